/*
 * Converts metro arrival-time data into use-case objects through the nesting response, lines,
 * stations, journeys, next trains and train info. mapTimeResponse is the entry point, and each
 * level copies its own codes and names, then maps its child list through the next method in input
 * order. Two steps go beyond copying. The next trains of each journey are sorted by left time.
 * Missing values are handled in set ways: missing lines become an empty list, missing trains stay
 * null, and a missing theoretical flag reads as false.
 */
package app.transit.mapping2;

import com.melnenex.domain.repositories.models.transit.MetroTimeJourneyDTO;
import com.melnenex.domain.repositories.models.transit.MetroTimeLineDTO;
import com.melnenex.domain.repositories.models.transit.MetroTimeResponseDTO;
import com.melnenex.domain.repositories.models.transit.MetroTimeStationDTO;
import com.melnenex.domain.repositories.models.transit.MetroTimeTrainDTO;
import com.melnenex.domain.repositories.models.transit.MetroTimeTrainInfoDTO;
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeJourneyBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeLineBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeResponseBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeStationBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeTrainBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeTrainInfoBO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public abstract class MetroTimeMapper {
   public static final MetroTimeLineBO mapTimeLine(MetroTimeLineDTO dto) {
      Integer lineCode = dto.getLineCode();
      String lineName = dto.getLineName();
      Iterable stations = (Iterable)dto.getStations();
      Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(stations, 10)));
      Iterator iterator = stations.iterator();

      while(iterator.hasNext()) {
         mapped.add(mapTimeStation((MetroTimeStationDTO)iterator.next()));
      }

      return new MetroTimeLineBO(lineCode, lineName, (List)mapped);
   }

   public static final MetroTimeJourneyBO mapTimeJourney(MetroTimeJourneyDTO dto) {
      int lineCode = dto.getLineCode();
      String lineName = dto.getLineName();
      String journeyCode = dto.getJourneyCode();
      String journeyDestiny = dto.getJourneyDestiny();
      List trains = dto.getNextTrains();
      // Unlike the response's lines, a null train list stays null, so a journey with no train data
      // stays distinct from one with an empty list.
      if (trains != null) {
         Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)trains, 10)));
         Iterator iterator = trains.iterator();

         while(iterator.hasNext()) {
            mapped.add(mapTimeTrain((MetroTimeTrainDTO)iterator.next()));
         }

         // Next trains ordered by their left time
         trains = CollectionsKt.sortedWith((Iterable)((List)mapped), (Comparator)(new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
               // Sorts ascending by leftTime, and Kotlin's sortedWith is stable and returns a new
               // list; for example, left times 300, 120, 120 come out as 120, 120, 300, with the
               // two 120s in their original order.
               return ComparisonsKt.compareValues(((MetroTimeTrainBO)first).getLeftTime(), ((MetroTimeTrainBO)second).getLeftTime());
            }
         }));
      } else {
         trains = null;
      }

      return new MetroTimeJourneyBO(lineCode, lineName, journeyCode, journeyDestiny, trains);
   }

   public static final MetroTimeResponseBO mapTimeResponse(MetroTimeResponseDTO dto) {
      Date timestamp = dto.getTimestamp();
      List lines = dto.getLines();
      List result;
      // A null lines list becomes an empty list, so the response always holds a non-null list.
      if (lines != null) {
         Iterable iterable = (Iterable)lines;
         Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10)));
         Iterator iterator = iterable.iterator();

         while(iterator.hasNext()) {
            mapped.add(mapTimeLine((MetroTimeLineDTO)iterator.next()));
         }

         result = (List)mapped;
      } else {
         result = CollectionsKt.emptyList();
      }

      return new MetroTimeResponseBO(timestamp, result);
   }

   public static final MetroTimeStationBO mapTimeStation(MetroTimeStationDTO dto) {
      int lineCode = dto.getLineCode();
      int trackCode = dto.getTrackCode();
      int stationCode = dto.getStationCode();
      // The journeys list is iterated without a null check, unlike the train list inside each
      // journey.
      Iterable journeys = (Iterable)dto.getMetroTimeJourneys();
      Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(journeys, 10)));
      Iterator iterator = journeys.iterator();

      while(iterator.hasNext()) {
         mapped.add(mapTimeJourney((MetroTimeJourneyDTO)iterator.next()));
      }

      return new MetroTimeStationBO(lineCode, trackCode, stationCode, (List)mapped);
   }

   public static final MetroTimeTrainBO mapTimeTrain(MetroTimeTrainDTO dto) {
      String serviceCode = dto.getServiceCode();
      // Both times are copied as received, and only leftTime is used for the ordering in
      // mapTimeJourney.
      long timeApproach = dto.getTimeApproach();
      long leftTime = dto.getLeftTime();
      MetroTimeTrainInfoDTO trainInfo = dto.getMetroTimeTrainInfo();
      Object mappedInfo;
      if (trainInfo != null) {
         mappedInfo = mapTimeTrainInfo(trainInfo);
      } else {
         mappedInfo = null;
      }

      Boolean teoricTime = dto.getTeoricTime();
      boolean isTeoric;
      // A null theoretical flag becomes false instead of failing on unboxing, so only an explicit
      // true marks a time as theoretical.
      if (teoricTime != null) {
         isTeoric = teoricTime;
      } else {
         isTeoric = false;
      }

      return new MetroTimeTrainBO(serviceCode, timeApproach, leftTime, (MetroTimeTrainInfoBO)mappedInfo, isTeoric);
   }

   /**
    * Copies both occupancy values unchanged, with no checks.
    */
   public static final MetroTimeTrainInfoBO mapTimeTrainInfo(MetroTimeTrainInfoDTO dto) {
      return new MetroTimeTrainInfoBO(dto.getOcuppation(), dto.getOcuppationCars());
   }
}
