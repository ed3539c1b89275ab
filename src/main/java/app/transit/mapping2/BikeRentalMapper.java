/*
 * Converts nearby bike-rental data-transfer objects into use-case model objects, copying scalar
 * fields unchanged. mapBikeRental is the entry point: it keeps the timestamp and passes the info
 * list to mapBikeRentalInfos. That method maps each entry through mapBikeRentalInfo, which in turn
 * maps the optional rental-apps block down to its Android store and discovery URIs. The methods
 * keep no state and can be called in any order.
 */
package app.transit.mapping2;

import com.melnenex.domain.repositories.models.transit.NearbyBikeRentalAndroidDTO;
import com.melnenex.domain.repositories.models.transit.NearbyBikeRentalAppsDTO;
import com.melnenex.domain.repositories.models.transit.NearbyBikeRentalDTO;
import com.melnenex.domain.repositories.models.transit.NearbyBikeRentalInfoDTO;
import com.melnenex.domain.usecase.models.nearby.NearbyBikeRentalAndroidBO;
import com.melnenex.domain.usecase.models.nearby.NearbyBikeRentalAppsBO;
import com.melnenex.domain.usecase.models.nearby.NearbyBikeRentalBO;
import com.melnenex.domain.usecase.models.nearby.NearbyBikeRentalInfoBO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class BikeRentalMapper {
   public static final NearbyBikeRentalBO mapBikeRental(NearbyBikeRentalDTO dto) {
      return new NearbyBikeRentalBO(dto.getTimeStamp(), mapBikeRentalInfos(dto.getInfo()));
   }

   public static final NearbyBikeRentalAndroidBO mapBikeRentalAndroid(NearbyBikeRentalAndroidDTO dto) {
      return new NearbyBikeRentalAndroidBO(dto.getStoreUri(), dto.getDiscoveryUri());
   }

   public static final NearbyBikeRentalAppsBO mapBikeRentalApps(NearbyBikeRentalAppsDTO dto) {
      return new NearbyBikeRentalAppsBO(mapBikeRentalAndroid(dto.getAndroidRental()));
   }

   public static final NearbyBikeRentalInfoBO mapBikeRentalInfo(NearbyBikeRentalInfoDTO dto) {
      String systemId = dto.getSystemId();
      String language = dto.getLanguage();
      String timeZone = dto.getTimeZone();
      NearbyBikeRentalAppsDTO rentalApps = dto.getRentalApps();
      Object mappedApps;
      // A missing rental-apps block stays null in the result rather than becoming an empty object,
      // so callers must handle a null apps field.
      if (rentalApps != null) {
         mappedApps = mapBikeRentalApps(rentalApps);
      } else {
         mappedApps = null;
      }

      return new NearbyBikeRentalInfoBO(systemId, language, timeZone, (NearbyBikeRentalAppsBO)mappedApps);
   }

   /**
    * Keeps input order and makes exactly one result per entry, so an empty list gives an empty
    * list; the list is iterated with no null check.
    */
   public static final List mapBikeRentalInfos(List list) {
      Iterable iterable = (Iterable)list;
      // collectionSizeOrDefault returns the size of any Collection and 10 otherwise, so a List
      // input sizes the ArrayList exactly.
      Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10)));
      Iterator iterator = iterable.iterator();

      while(iterator.hasNext()) {
         mapped.add(mapBikeRentalInfo((NearbyBikeRentalInfoDTO)iterator.next()));
      }

      return (List)mapped;
   }
}
