/*
 * Converts bus stop data into BusStopBO, passing the optional location through ShapeMapper. The
 * list form maps each stop in order and is also what the route converter uses for a route's stops.
 */
package app.transit.mapping2;

import com.melnenex.domain.repositories.models.commonsResponse.LocationDTO;
import com.melnenex.domain.repositories.models.transit.BusStopDTO;
import com.melnenex.domain.usecase.models.transportInfo.BusStopBO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import location.ShapeMapper;

public abstract class BusStopMapperKt {

  public static final BusStopBO toBusStopBO(BusStopDTO dto) {
    LocationDTO location;
    Intrinsics.checkNotNullParameter(dto, "<this>");
    String routeId = dto.getRouteId();
    int code = dto.getCode();
    String name = dto.getName();
    Integer order = dto.getOrder();
    location = dto.getLocation();
    // A null location stays null, and line name and stop points are passed through without
    // conversion.
    return new BusStopBO(routeId, code, name, order, location != null ? ShapeMapper.toLocation(location) : null, dto.getLineName(), dto.getStopPoints());
  }

  public static final List<BusStopBO> toBusStopBOList(List<BusStopDTO> dtoList) {
    // Rejects a null list; an empty list yields an empty list.
    Intrinsics.checkNotNullParameter(dtoList, "<this>");
    Iterable iterable = dtoList;
    Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (Object item : iterable) {
      BusStopDTO it = (BusStopDTO) item;
      result.add(toBusStopBO(it));
    }
    return (List) result;
  }
}
