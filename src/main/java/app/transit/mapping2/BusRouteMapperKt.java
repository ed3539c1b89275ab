/*
 * Converts bus route data into BusRouteBO, reusing the stop converter for the route's stops and
 * ShapeMapper for the route geometry. toBusRouteBOList maps each route in order.
 */
package app.transit.mapping2;

import com.melnenex.domain.repositories.models.commonsResponse.FeatureGeometryDTO;
import com.melnenex.domain.repositories.models.transit.BusRouteDTO;
import com.melnenex.domain.repositories.models.transit.BusStopDTO;
import com.melnenex.domain.usecase.models.transportInfo.BusRouteBO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import location.ShapeMapper;

public abstract class BusRouteMapperKt {

    public static final BusRouteBO toBusRouteBO(BusRouteDTO dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        List<BusStopDTO> busStops = dto.getBusStops();
        // A null stop list stays null; an empty one becomes an empty list.
        List busStops2 = busStops != null ? BusStopMapperKt.toBusStopBOList(busStops) : null;
        String routeId = dto.getRouteId();
        String routeType = dto.getRouteType();
        Long directionId = dto.getDirectionId();
        String source = dto.getSource();
        String destination = dto.getDestination();
        FeatureGeometryDTO geometry = dto.getGeometry();
        // A missing geometry and a geometry without a line both give null locations, so the result
        // does not show which case occurred.
        List line = geometry != null ? geometry.getLine() : null;
        // Identifiers, route type, direction and endpoints pass through unchanged.
        return new BusRouteBO(busStops2, routeId, routeType, directionId, source, destination, line != null ? ShapeMapper.toLocationList(line) : null);
    }

    public static final List<BusRouteBO> toBusRouteBOList(List<BusRouteDTO> dtoList) {
        Intrinsics.checkNotNullParameter(dtoList, "<this>");
        Iterable iterable = dtoList;
        // Presized to the input size; order is kept.
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            BusRouteDTO it = (BusRouteDTO) item;
            result.add(toBusRouteBO(it));
        }
        return (List) result;
    }
}
