/*
 * Converts nearby bus stop, metro station and station details into their real-time view objects,
 * one output per input. Each mapper returns a new list with the same order and size as its input.
 * The group methods in RealTimeGroups call them once per distance band.
 */
package app.transport.realtime;

import com.belsanex.tmbmobile.models.realTime.RealTimeBusStopVO;
import com.belsanex.tmbmobile.models.realTime.RealTimeMetroStationVO;
import com.belsanex.tmbmobile.models.realTime.RealTimeStationVO;
import com.melnenex.domain.usecase.models.nearby.details.NearbyBusStopDetailBO;
import com.melnenex.domain.usecase.models.nearby.details.NearbyMetroStationDetailBO;
import com.melnenex.domain.usecase.models.nearby.details.NearbyStationDetailBO;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public abstract class RealTimeMapper {

    public static final List toBusStopVOs(List nearByDetailBOS) {
        Iterable details = nearByDetailBOS;
        // The result is presized to the input size when the input is a Collection, otherwise to
        // 10; an element of another type fails the cast with ClassCastException.
        ArrayList busStopVOs = new ArrayList(CollectionsKt.collectionSizeOrDefault(details, 10));
        for (Object item : details) {
            NearbyBusStopDetailBO busStopDetailBO = (NearbyBusStopDetailBO) item;
            // The detail with the constructor's defaults written out (its id, name and code, not
            // selected, a marker at its POI, no view); all three mappers pass the same set.
            busStopVOs.add(new RealTimeBusStopVO(busStopDetailBO, busStopDetailBO.getId(), busStopDetailBO.getName(), busStopDetailBO.getCode(), false, new com.belsanex.tmbmobile.models.realTime.RealTimeMarkerVO(busStopDetailBO.getPoi()), null));
        }
        return busStopVOs;
    }

    /**
     * Generic station variant, built from NearbyStationDetailBO in the same way as toBusStopVOs.
     */
    public static final List toStationVOs(List nearByDetailBOS) {
        Iterable details = nearByDetailBOS;
        ArrayList stationVOs = new ArrayList(CollectionsKt.collectionSizeOrDefault(details, 10));
        for (Object item : details) {
            NearbyStationDetailBO stationDetailBO = (NearbyStationDetailBO) item;
            stationVOs.add(new RealTimeStationVO(stationDetailBO, stationDetailBO.getId(), stationDetailBO.getName(), stationDetailBO.getCode(), false, new com.belsanex.tmbmobile.models.realTime.RealTimeMarkerVO(stationDetailBO.getPoi()), null));
        }
        return stationVOs;
    }

    /**
     * Metro variant; an empty input gives an empty list, which RealTimeGroups then treats as an
     * empty band.
     */
    public static final List toMetroStationVOs(List nearByDetailBOS) {
        Iterable details = nearByDetailBOS;
        ArrayList metroStationVOs = new ArrayList(CollectionsKt.collectionSizeOrDefault(details, 10));
        for (Object item : details) {
            NearbyMetroStationDetailBO metroStationDetailBO = (NearbyMetroStationDetailBO) item;
            metroStationVOs.add(new RealTimeMetroStationVO(metroStationDetailBO, metroStationDetailBO.getId(), metroStationDetailBO.getName(), metroStationDetailBO.getCode(), false, new com.belsanex.tmbmobile.models.realTime.RealTimeMarkerVO(metroStationDetailBO.getPoi()), null));
        }
        return metroStationVOs;
    }
}
