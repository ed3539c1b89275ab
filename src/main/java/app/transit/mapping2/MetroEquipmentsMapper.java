/*
 * Maps the metro equipment response into use-case objects in three nested steps. The response
 * keeps its timestamp and maps each line; each line keeps its code and name and maps its stations;
 * each station keeps its code and name and maps its equipment entries. Lists keep input order,
 * with one output element per input element. The station name is the only field given a default.
 */
package app.transit.mapping2;

import com.melnenex.domain.repositories.models.transit.MetroEquipmentsDTO;
import com.melnenex.domain.repositories.models.transit.MetroEquipmentsLinesDTO;
import com.melnenex.domain.repositories.models.transit.MetroEquipmentsStationDTO;
import com.melnenex.domain.repositories.models.transit.MetroEquipmentsStationEquipmentsDTO;
import com.melnenex.domain.usecase.models.transportInfo.MetroEquipmentsBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroEquipmentsLinesBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroEquipmentsStationBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroEquipmentsStationEquipmentsBO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MetroEquipmentsMapper {
   public static final MetroEquipmentsBO mapEquipments(MetroEquipmentsDTO dto) {
      long timestamp = dto.getTimestamp();
      Iterable lines = (Iterable)dto.getLines();
      // The ArrayList takes the source list's size when it is a Collection and 10 otherwise; the
      // same pattern repeats at the line and station levels.
      Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10)));
      Iterator iterator = lines.iterator();

      while(iterator.hasNext()) {
         mapped.add(mapEquipmentsLine((MetroEquipmentsLinesDTO)iterator.next()));
      }

      return new MetroEquipmentsBO(timestamp, (List)mapped);
   }

   public static final MetroEquipmentsLinesBO mapEquipmentsLine(MetroEquipmentsLinesDTO dto) {
      int lineCode = dto.getLineCode();
      String lineName = dto.getLineName();
      Iterable stations = (Iterable)dto.getStations();
      Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(stations, 10)));
      Iterator iterator = stations.iterator();

      while(iterator.hasNext()) {
         mapped.add(mapEquipmentsStation((MetroEquipmentsStationDTO)iterator.next()));
      }

      return new MetroEquipmentsLinesBO(lineCode, lineName, (List)mapped);
   }

   public static final MetroEquipmentsStationBO mapEquipmentsStation(MetroEquipmentsStationDTO dto) {
      int stationCode = dto.getStationCode();
      String stationName = dto.getStationName();
      // A missing station name becomes the empty string, so the station object always gets a
      // non-null name, while the line name is passed through as received.
      if (stationName == null) {
         stationName = "";
      }

      Iterable equipment = (Iterable)dto.getEquipment();
      Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(equipment, 10)));
      Iterator iterator = equipment.iterator();

      while(iterator.hasNext()) {
         mapped.add(mapStationEquipment((MetroEquipmentsStationEquipmentsDTO)iterator.next()));
      }

      return new MetroEquipmentsStationBO(stationCode, stationName, (List)mapped);
   }

   /**
    * Copies code, name and quantity as they are, with no range or null checks.
    */
   public static final MetroEquipmentsStationEquipmentsBO mapStationEquipment(MetroEquipmentsStationEquipmentsDTO dto) {
      return new MetroEquipmentsStationEquipmentsBO(dto.getEquipmentCode(), dto.getEquipmentName(), dto.getQuantity());
   }
}
