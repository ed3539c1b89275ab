/*
 * Converts station, nearby and stop records into a StopDetailVO made from a transit namespace and
 * a stop code. Both trailing string fields are always set to the empty string. Nearby records
 * carry their own namespace enum, which is translated through TransitLineMappingKt. Station, stop
 * and line-stop records already hold the target namespace type and pass it through.
 */
package app.transit2;

import com.belsanex.tmbmobile.models.transportInfo.StationDetailVO;
import com.belsanex.tmbmobile.models.transportInfo.StopDetailVO;
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO;
import com.melnenex.domain.usecase.models.nearby.details.NearbyBusStopDetailBO;
import com.melnenex.domain.usecase.models.nearby.details.NearbyMetroStationDetailBO;
import com.melnenex.domain.usecase.models.nearby.details.NearbyStationDetailBO;
import com.melnenex.domain.usecase.models.transportInfo.ObriNiaStopBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import kotlin.jvm.internal.Intrinsics;

public abstract class StopDetailMappingsKt {

    public static final StopDetailVO fromStationDetail(StationDetailVO vo) {
        Intrinsics.checkNotNullParameter(vo, "<this>");
        // Namespace and code are copied straight from the station view object.
        return new StopDetailVO(vo.getTransitNamespaceTypeBO(), vo.getCode(), "", "");
    }

    public static final StopDetailVO fromNearbyPoi(NearbyPoiBO bo) {
        Intrinsics.checkNotNullParameter(bo, "<this>");
        // The nearby namespace goes through toTransitNamespaceType, so any unmatched value ends up
        // as other.
        return new StopDetailVO(TransitLineMappingKt.toTransitNamespaceType(bo.getTransitNamespace()), bo.getCode(), "", "");
    }

    public static final StopDetailVO fromNearbyBusStop(NearbyBusStopDetailBO bo) {
        Intrinsics.checkNotNullParameter(bo, "<this>");
        return new StopDetailVO(TransitLineMappingKt.toTransitNamespaceType(bo.getTransitNamespace()), bo.getCode(), "", "");
    }

    public static final StopDetailVO fromNearbyMetroStation(NearbyMetroStationDetailBO bo) {
        Intrinsics.checkNotNullParameter(bo, "<this>");
        // The namespace is fixed to metro, whatever the record holds, because this record type is
        // used only for metro stations.
        return new StopDetailVO(TransitNamespaceTypeBO.metro, bo.getCode(), "", "");
    }

    public static final StopDetailVO fromNearbyStation(NearbyStationDetailBO bo) {
        Intrinsics.checkNotNullParameter(bo, "<this>");
        return new StopDetailVO(TransitLineMappingKt.toTransitNamespaceType(bo.getTransitNamespace()), bo.getCode(), "", "");
    }

    public static final StopDetailVO fromObriNiaStop(ObriNiaStopBO bo) {
        Intrinsics.checkNotNullParameter(bo, "<this>");
        // These records already hold a TransitNamespaceTypeBO, which is passed on without
        // translation.
        return new StopDetailVO(bo.getTransitNamespace(), bo.getCode(), "", "");
    }

    public static final StopDetailVO fromLineStop(LineStopBO bo) {
        Intrinsics.checkNotNullParameter(bo, "<this>");
        return new StopDetailVO(bo.getTransitNamespace(), bo.getCode(), "", "");
    }

}
