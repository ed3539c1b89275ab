/*
 * Declares Retrofit suspend-style endpoints for estimated occupation per metro or bus line, metro
 * elevators and arrival times, AMB bus waiting times, and the latest published app version. Each
 * method takes a trailing Continuation and returns Object, so Retrofit runs it as a coroutine and
 * resumes with a Response, whose HTTP status the caller must check before reading the body.
 */
package com.melnenex.datamodule.datasources.retrofit.apis;

import com.melnenex.domain.repositories.models.appversion.AppVersionDTO;
import com.melnenex.domain.repositories.models.commonsResponse.FeatureCollectionResponseDTO;
import com.melnenex.domain.repositories.models.transit.BusStopEstimatedOccupationDTO;
import com.melnenex.domain.repositories.models.transit.BusTimeResponseDTO;
import com.melnenex.domain.repositories.models.transit.MetroStationEstimatedOccupationDTO;
import com.melnenex.domain.repositories.models.ws.IMetroStationLineTimeOccupationDTO;
import com.melnenex.domain.repositories.models.ws.MetroStationElevatorsResponseDTO;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IWSApi {

    /**
     * Every int argument is written into the URL as decimal text; lineId fills the path, while
     * day, hour index and direction are query parameters.
     */
    @GET("ocupacio/estacions/linia/{lineId}")
    Object getOccupationMetroStation(@Path("lineId") int lineId,
                                     @Query("dia_setmana") int day,
                                     @Query("index_hora") int timeIndex,
                                     @Query("id_sentit") int direction,
                                     Continuation<? super Response<FeatureCollectionResponseDTO<MetroStationEstimatedOccupationDTO>>> continuation);

    /**
     * Takes the same query names as the metro occupation call but targets the parades resource and
     * parses bus-stop occupation.
     */
    @GET("ocupacio/parades/linia/{lineId}")
    Object getOccupationBusStop(@Path("lineId") int lineId,
                                @Query("dia_setmana") int day,
                                @Query("index_hora") int timeIndex,
                                @Query("id_sentit") int direction,
                                Continuation<? super Response<FeatureCollectionResponseDTO<BusStopEstimatedOccupationDTO>>> continuation);


    //region Metro API
    @GET("itransit/metro/ascensors")
    Object getMetroStationElevators(@Query("estacio") String stationId,
                                    @Query("locale") String locale,
                                    Continuation<? super Response<MetroStationElevatorsResponseDTO>> continuation);
    /**
     * Both ids are ints in the path, and the reply body is a plain JSON array, not a feature
     * collection.
     */
    @GET("imetro/linia/{lineId}/estacio/{stationId}")
    Object getMetroStationTimeApproach(@Path("lineId") int lineId,
                                       @Path("stationId") int stationId,
                                       Continuation<? super Response<List<IMetroStationLineTimeOccupationDTO>>> continuation);
    /**
     * Sends all station ids as one estacions string, whose formatting the caller builds, and
     * expects an array of the same DTO as the single-station call.
     */
    @GET("imetro/estacio")
    Object getMetroStationsTimeApproachList(@Query("estacions") String stationIds,
                                            Continuation<? super Response<List<IMetroStationLineTimeOccupationDTO>>> continuation);
    //endregion

    @GET("itransit/bus/parades?operador=6")
    Object getAMBWaitingTimesForStops(@Query("parades") String stationCodes,
                                    Continuation<? super Response<BusTimeResponseDTO>> continuation);

    /**
     * encoded = true puts apiVersionPath in the URL without percent-encoding, so any slashes in it
     * remain path separators. Because the template has no slash before os, the value must end with
     * one: "v2/" gives v2/os/android/package/app/appcode/<app>/version/<version>.
     */
    @GET("{apiVersionPath}os/android/package/app/appcode/{appName}/version/{version}")
    Object getLastAppVersion(@Path(value = "apiVersionPath", encoded = true) String apiVersionPath,
                             @Path("appName") String appCode,
                             @Path("version") String currentVersion,
                             Continuation<? super Response<AppVersionDTO>> continuation);

}
