/*
 * Picks the key strings for a line stop's code and name from its transit namespace. Bus, bad and
 * amb use the parada keys; metro, fgc, tbesos, tbaix and rodalies use the estacio keys; any other
 * namespace gets the empty string.
 */
package transit.util;

import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import kotlin.jvm.internal.Intrinsics;

public abstract class TransitStopUtils {

    public static final String getStopCodeKey(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        TransitNamespaceTypeBO transitNamespace = lineStopBO.getTransitNamespace();
        // Switching on a null namespace throws NullPointerException, so the empty-string default
        // only covers non-null values outside these cases.
        switch (transitNamespace) {
            case bus:
            case bad:
            case amb:
                return "codi_parada";
            case metro:
            case fgc:
            case tbesos:
            case tbaix:
            case rodalies:
                return "codi_estacio";
            default:
                return "";
        }
    }

    public static final String getStopNameKey(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        TransitNamespaceTypeBO transitNamespace = lineStopBO.getTransitNamespace();
        // Groups namespaces exactly as getStopCodeKey does, so code and name keys always come in
        // matching pairs.
        switch (transitNamespace) {
            case bus:
            case bad:
            case amb:
                return "nom_parada";
            case metro:
            case fgc:
            case tbesos:
            case tbaix:
            case rodalies:
                return "nom_estacio";
            default:
                return "";
        }
    }
}
