/*
 * Builds LineDetailVO values from nearby, transfer and line records, and translates the nearby
 * namespace enum into TransitNamespaceTypeBO. Every builder puts a code string first, an empty
 * string second and a namespace third. The namespace translation is shared with
 * StopDetailMappingsKt, which uses it for its nearby stop details.
 */
package app.transit2;

import app.text.TextKt;

import com.belsanex.tmbmobile.models.transportInfo.LineDetailVO;
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO;
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO;
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferBO;
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import kotlin.jvm.internal.Intrinsics;

public abstract class TransitLineMappingKt {

    /**
     * The nearby record's code is used as the line code as it is, with no conversion.
     */
    public static final LineDetailVO fromNearbyPoi(NearbyPoiBO bo) {
        Intrinsics.checkNotNullParameter(bo, "<this>");
        return new LineDetailVO(bo.getCode(), "", toTransitNamespaceType(bo.getTransitNamespace()));
    }

    public static final LineDetailVO fromCoreLineTransfer(CoreLineTransferBO bo) {
        Intrinsics.checkNotNullParameter(bo, "<this>");
        // Transfer records hold the line code in a non-string form, so it is converted with
        // TextKt.toStringOrEmpty before use. The stop-transfer variant below does the same.
        return new LineDetailVO(TextKt.toStringOrEmpty(bo.getLineCode()), "", toTransitNamespaceType(bo.getTransitNamespace()));
    }

    public static final LineDetailVO fromCoreStopTransfer(CoreStopTransferBO bo) {
        Intrinsics.checkNotNullParameter(bo, "<this>");
        return new LineDetailVO(TextKt.toStringOrEmpty(bo.getLineCode()), "", toTransitNamespaceType(bo.getTransitNamespace()));
    }

    public static final LineDetailVO fromLine(LineBO bo) {
        Intrinsics.checkNotNullParameter(bo, "<this>");
        String stringOrEmpty = TextKt.toStringOrEmpty(bo.getCode());
        TransitNamespaceTypeBO transitNamespace = bo.getTransitNamespace();
        // A line with no namespace falls back to other, so the view object never receives null
        // here.
        if (transitNamespace == null) {
            transitNamespace = TransitNamespaceTypeBO.other;
        }
        return new LineDetailVO(stringOrEmpty, "", transitNamespace);
    }

    /**
     * Maps each nearby namespace one-to-one onto the namespace type of the same name. NONE and any
     * value without a case map to other.
     */
    public static final TransitNamespaceTypeBO toTransitNamespaceType(NearbyTransitNamespaceBO bo) {
        Intrinsics.checkNotNullParameter(bo, "<this>");
        switch (bo) {
            case BUS: return TransitNamespaceTypeBO.bus;
            case AMB: return TransitNamespaceTypeBO.amb;
            case METRO: return TransitNamespaceTypeBO.metro;
            case FGC: return TransitNamespaceTypeBO.fgc;
            case RODALIES: return TransitNamespaceTypeBO.rodalies;
            case TBAIX: return TransitNamespaceTypeBO.tbaix;
            case TBESOS: return TransitNamespaceTypeBO.tbesos;
            case BAD: return TransitNamespaceTypeBO.bad;
            case NONE: return TransitNamespaceTypeBO.other;
            default: return TransitNamespaceTypeBO.other;
        }
    }

}
