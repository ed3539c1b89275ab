/*
 * Checks whether a nearby stop's details match one of the stop subscriptions. The first match is
 * wrapped as a STOP subscription; null is returned when nothing matches.
 */
package app.nearby2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnenex.domain.usecase.models.nearby.details.NearByDetailBO;
import com.melnenex.domain.usecase.models.nearby.details.NearByDetailKt;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionContainerBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;

import kotlin.jvm.internal.Intrinsics;

public abstract class SubscriptionMatchKt {

    @Nullable
    public static final IJotmbeSubscriptionBO findStopSubscription(@NonNull final JotmbeSubscriptionContainerBO god,
                                                                   @NonNull final NearByDetailBO details) {

        LineStopBO match = null;
        for (final LineStopBO it : god.getStopSubscriptions()) {
            // Codes are compared with null-safe equality, and namespaces after converting the
            // detail's namespace to the subscription type. The loop breaks on the first hit, so
            // among duplicates the earliest in the list wins.
            if (Intrinsics.areEqual(it.getCode(), details.getCode())
                && it.getTransitNamespace() == NearByDetailKt.toTransitNamespaceTypeBO(details.getTransitNamespace())) {
                match = it;
                break;
            }
        }

        if (match == null) return null;

        return new IJotmbeSubscriptionBO.STOP(match);
    }
}
