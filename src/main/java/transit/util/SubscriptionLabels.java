/*
 * Maps a subscription's transport and element type to a fixed display label by comparing the pair
 * in turn with known (transport, element) pairs. METRO routes and stops, BUS or BUS_AMB routes and
 * stops, BAD routes and stops, and FGC and RODALIES stops each get a label. Every other pair
 * yields the empty string, including all TRAMBAIX and TRAMBESOS pairs, FGC and RODALIES routes,
 * and any pair holding null.
 */
package transit.util;

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionTransportElementTypeBO;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class SubscriptionLabels {

    public static final String getSubscriptionLabel(JotmbeSubscriptionBO jotmbeSubscriptionBO) {
        // A null subscription throws here, before any field is read.
        Intrinsics.checkNotNullParameter(jotmbeSubscriptionBO, "<this>");
        Pair<JotmbeSubscriptionTransportElementTypeBO, JotmbeSubscriptionElementTypeBO> pair = TuplesKt.to(jotmbeSubscriptionBO.getTransport(), jotmbeSubscriptionBO.getElementType());
        // Pairs compare by value through Kotlin Pair equality, so a freshly built pair matches any
        // pair holding the same two enum constants.
        if (Intrinsics.areEqual(pair, TuplesKt.to(JotmbeSubscriptionTransportElementTypeBO.METRO, JotmbeSubscriptionElementTypeBO.ROUTE))) {
            return "Metro linea";
        }
        if (Intrinsics.areEqual(pair, TuplesKt.to(JotmbeSubscriptionTransportElementTypeBO.METRO, JotmbeSubscriptionElementTypeBO.STOP))) {
            return "Metro estacio";
        }
        // The negated tests send matches to the tail: BUS with ROUTE skips every inner check and
        // lands on "Bus linea" at the end.
        if (!Intrinsics.areEqual(pair, TuplesKt.to(JotmbeSubscriptionTransportElementTypeBO.BUS, JotmbeSubscriptionElementTypeBO.ROUTE))) {
            // BUS_AMB with ROUTE likewise falls out of this block to "Bus linea", so both
            // transports share one route label.
            if (!Intrinsics.areEqual(pair, TuplesKt.to(JotmbeSubscriptionTransportElementTypeBO.BUS_AMB, JotmbeSubscriptionElementTypeBO.ROUTE))) {
                if (Intrinsics.areEqual(pair, TuplesKt.to(JotmbeSubscriptionTransportElementTypeBO.BAD, JotmbeSubscriptionElementTypeBO.ROUTE))) {
                    return "Bus a demanda zona";
                }
                if (Intrinsics.areEqual(pair, TuplesKt.to(JotmbeSubscriptionTransportElementTypeBO.BAD, JotmbeSubscriptionElementTypeBO.STOP))) {
                    return "Bus a demanda parada";
                }
                // BUS or BUS_AMB with STOP fails both negated tests and returns "Bus parada"
                // below.
                if (!Intrinsics.areEqual(pair, TuplesKt.to(JotmbeSubscriptionTransportElementTypeBO.BUS, JotmbeSubscriptionElementTypeBO.STOP))) {
                    if (!Intrinsics.areEqual(pair, TuplesKt.to(JotmbeSubscriptionTransportElementTypeBO.BUS_AMB, JotmbeSubscriptionElementTypeBO.STOP))) {
                        if (Intrinsics.areEqual(pair, TuplesKt.to(JotmbeSubscriptionTransportElementTypeBO.FGC, JotmbeSubscriptionElementTypeBO.STOP))) {
                            return "FGC estacio";
                        }
                        if (Intrinsics.areEqual(pair, TuplesKt.to(JotmbeSubscriptionTransportElementTypeBO.FGC, JotmbeSubscriptionElementTypeBO.ROUTE))) {
                            // FGC routes get no label, unlike FGC stops.
                            return "";
                        }
                        if (Intrinsics.areEqual(pair, TuplesKt.to(JotmbeSubscriptionTransportElementTypeBO.RODALIES, JotmbeSubscriptionElementTypeBO.STOP))) {
                            return "Rodalies estacio";
                        }
                        if (Intrinsics.areEqual(pair, TuplesKt.to(JotmbeSubscriptionTransportElementTypeBO.RODALIES, JotmbeSubscriptionElementTypeBO.ROUTE))) {
                            return "";
                        }
                        if (Intrinsics.areEqual(pair, TuplesKt.to(JotmbeSubscriptionTransportElementTypeBO.TRAMBAIX, JotmbeSubscriptionElementTypeBO.STOP))) {
                            return "";
                        }
                        if (Intrinsics.areEqual(pair, TuplesKt.to(JotmbeSubscriptionTransportElementTypeBO.TRAMBESOS, JotmbeSubscriptionElementTypeBO.STOP))) {
                            return "";
                        }
                        if (Intrinsics.areEqual(pair, TuplesKt.to(JotmbeSubscriptionTransportElementTypeBO.TRAMBAIX, JotmbeSubscriptionElementTypeBO.ROUTE))) {
                            return "";
                        }
                        Intrinsics.areEqual(pair, TuplesKt.to(JotmbeSubscriptionTransportElementTypeBO.TRAMBESOS, JotmbeSubscriptionElementTypeBO.ROUTE));
                        return "";
                    }
                }
                // Only BUS and BUS_AMB stops reach this line.
                return "Bus parada";
            }
        }
        return "Bus linea";
    }
}
