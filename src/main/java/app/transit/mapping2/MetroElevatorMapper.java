/*
 * Turns the metro-station elevator response into use-case objects by walking a fixed nesting:
 * response, lines, stations, tracks, itineraries, blocks, elevators, and finally each elevator's
 * status. Each level has one method that copies its own scalar fields and maps its child list
 * through the next level's method, so calling mapElevators on the whole response drives the full
 * descent. Child lists are rebuilt in input order, with one output per input element. Only the
 * elevator status is treated as optional, and every list at the other levels is iterated without a
 * null check.
 */
package app.transit.mapping2;

import com.melnenex.domain.repositories.models.ws.MetroStationElevatorDTO;
import com.melnenex.domain.repositories.models.ws.MetroStationElevatorStatusDTO;
import com.melnenex.domain.repositories.models.ws.MetroStationElevatorsBlockDTO;
import com.melnenex.domain.repositories.models.ws.MetroStationElevatorsItineraryDTO;
import com.melnenex.domain.repositories.models.ws.MetroStationElevatorsLineDTO;
import com.melnenex.domain.repositories.models.ws.MetroStationElevatorsResponseDTO;
import com.melnenex.domain.repositories.models.ws.MetroStationElevatorsStationDTO;
import com.melnenex.domain.repositories.models.ws.MetroStationElevatorsTrackDTO;
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorStatusBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsBlockBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsItineraryBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsLineBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsStationBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsTrackBO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public abstract class MetroElevatorMapper {
   public static final MetroStationElevatorBO mapElevator(MetroStationElevatorDTO dto) {
      int number = dto.getNumber();
      MetroStationElevatorStatusDTO status = dto.getStatus();
      Object mappedStatus;
      // A null status stays null instead of becoming NO_INFO or UNKNOWN, so callers must tell "no
      // status object" apart from "status says no info".
      if (status != null) {
         mappedStatus = mapElevatorStatus(status);
      } else {
         mappedStatus = null;
      }

      return new MetroStationElevatorBO(number, (MetroStationElevatorStatusBO)mappedStatus);
   }

   /**
    * Maps each of the four listed DTO constants to the BO constant with the same name; a null
    * argument makes the switch throw NullPointerException.
    */
   public static final MetroStationElevatorStatusBO mapElevatorStatus(MetroStationElevatorStatusDTO dto) {
      switch (dto) {
         case OK:
            return MetroStationElevatorStatusBO.OK;
         case KO:
            return MetroStationElevatorStatusBO.KO;
         case NO_INFO:
            return MetroStationElevatorStatusBO.NO_INFO;
         case UNKNOWN:
            return MetroStationElevatorStatusBO.UNKNOWN;
         // Reached only if the DTO enum holds a constant that the cases above do not list, so
         // adding one there without adding it here makes mapping throw at run time.
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   public static final MetroStationElevatorsBO mapElevators(MetroStationElevatorsResponseDTO dto) {
      Iterable lines = (Iterable)dto.getLines();
      // collectionSizeOrDefault gives the exact size when lines is a Collection and 10 otherwise;
      // every level below uses the same sizing.
      Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10)));
      Iterator iterator = lines.iterator();

      while(iterator.hasNext()) {
         mapped.add(mapElevatorsLine((MetroStationElevatorsLineDTO)iterator.next()));
      }

      return new MetroStationElevatorsBO((List)mapped);
   }

   public static final MetroStationElevatorsBlockBO mapElevatorsBlock(MetroStationElevatorsBlockDTO dto) {
      String name = dto.getName();
      // A block with no elevators maps to a block with an empty list; an empty list at any other
      // level likewise yields an empty list in the result.
      Iterable elevators = (Iterable)dto.getElevators();
      Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(elevators, 10)));
      Iterator iterator = elevators.iterator();

      while(iterator.hasNext()) {
         mapped.add(mapElevator((MetroStationElevatorDTO)iterator.next()));
      }

      return new MetroStationElevatorsBlockBO(name, (List)mapped);
   }

   public static final MetroStationElevatorsItineraryBO mapElevatorsItinerary(MetroStationElevatorsItineraryDTO dto) {
      String name = dto.getName();
      Iterable blocks = (Iterable)dto.getBlocks();
      Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(blocks, 10)));
      Iterator iterator = blocks.iterator();

      while(iterator.hasNext()) {
         mapped.add(mapElevatorsBlock((MetroStationElevatorsBlockDTO)iterator.next()));
      }

      return new MetroStationElevatorsItineraryBO(name, (List)mapped);
   }

   public static final MetroStationElevatorsLineBO mapElevatorsLine(MetroStationElevatorsLineDTO dto) {
      Iterable stations = (Iterable)dto.getStations();
      Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(stations, 10)));
      Iterator iterator = stations.iterator();

      while(iterator.hasNext()) {
         mapped.add(mapElevatorsStation((MetroStationElevatorsStationDTO)iterator.next()));
      }

      return new MetroStationElevatorsLineBO((List)mapped);
   }

   public static final MetroStationElevatorsStationBO mapElevatorsStation(MetroStationElevatorsStationDTO dto) {
      Iterable tracks = (Iterable)dto.getTracks();
      Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(tracks, 10)));
      Iterator iterator = tracks.iterator();

      while(iterator.hasNext()) {
         mapped.add(mapElevatorsTrack((MetroStationElevatorsTrackDTO)iterator.next()));
      }

      // The elevators state is passed through unchanged, not computed from the mapped tracks.
      return new MetroStationElevatorsStationBO((List)mapped, dto.getElevatorsState());
   }

   /**
    * Tracks hold itineraries, so the descent continues through mapElevatorsItinerary and its
    * blocks down to single elevators; for example, a track with 2 itineraries of 3 blocks each
    * makes 6 calls to mapElevatorsBlock in total.
    */
   public static final MetroStationElevatorsTrackBO mapElevatorsTrack(MetroStationElevatorsTrackDTO dto) {
      String destination = dto.getDestination();
      Iterable itineraries = (Iterable)dto.getItineraries();
      Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(itineraries, 10)));
      Iterator iterator = itineraries.iterator();

      while(iterator.hasNext()) {
         mapped.add(mapElevatorsItinerary((MetroStationElevatorsItineraryDTO)iterator.next()));
      }

      return new MetroStationElevatorsTrackBO(destination, (List)mapped);
   }
}
