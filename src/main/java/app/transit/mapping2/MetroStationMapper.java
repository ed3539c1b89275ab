/*
 * Maps metro station data-transfer objects to use-case station objects one to one, copying code,
 * name, order, group, line and adaptation fields unchanged. The location is the only converted
 * field, going through ShapeMapper.mapLocation, and a missing location stays null. mapStations
 * applies mapStation to each element in input order.
 */
package app.transit.mapping2;

import com.melnenex.domain.repositories.models.commonsResponse.LocationDTO;
import com.melnenex.domain.repositories.models.transit.MetroStationDTO;
import com.melnenex.domain.usecase.models.transportInfo.MetroStationBO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import location.ShapeMapper;

public abstract class MetroStationMapper {
   public static final MetroStationBO mapStation(MetroStationDTO dto) {
      int code = dto.getCode();
      String name = dto.getName();
      int order = dto.getOrder();
      LocationDTO location = dto.getLocation();
      return new MetroStationBO(code, name, order, location != null ? ShapeMapper.mapLocation(location) : null, dto.getGroupCode(), dto.getLineCode(), dto.getLineName(), dto.getAdapted());
   }

   /**
    * An empty list yields an empty list; there is no check for a null list.
    */
   public static final List mapStations(List list) {
      Iterable iterable = (Iterable)list;
      Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10)));
      Iterator iterator = iterable.iterator();

      while(iterator.hasNext()) {
         mapped.add(mapStation((MetroStationDTO)iterator.next()));
      }

      return (List)mapped;
   }
}
