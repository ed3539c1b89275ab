/*
 * Retrofit declaration of GET endpoints for live transit data: bus stop and metro station
 * occupation estimates, metro arrival times, station elevator status, the latest app version and
 * waiting times at bus stops. Path and query parameters are int or String values that Retrofit
 * converts to text, so each call maps to one URL.
 */
package com.belsanex.tmbmobile.api;

import com.belsanex.tmbmobile.model.MetroStationElevatorsResponse;
import com.belsanex.tmbmobile.model.VersionResponse;
import com.belsanex.tmbmobile.model.api.BaseServerResponse;
import com.belsanex.tmbmobile.model.api.BusStopOccupation;
import com.belsanex.tmbmobile.model.api.IMetroStationLineTimeOccupation;
import com.belsanex.tmbmobile.model.api.MetroStationEstimatedOccupation;
import com.belsanex.tmbmobile.model.api.amb.AmbBusTimeResponse;
import com.belsanex.tmbmobile.model.response.FeatureCollectionResponse;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TMBWSApiInterface {

    /**
     * Occupation is looked up per line for one day of the week, hour index and direction. The
     * three ints are sent as the dia_setmana, index_hora and id_sentit query parameters.
     */
    @GET("ocupacio/parades/linia/{lineId}")
    Call<FeatureCollectionResponse<BusStopOccupation>> getOccupationBusStop(
            @Path("lineId") int lineId,
            @Query("dia_setmana") int dayOfWeek,
            @Query("index_hora") int hour,
            @Query("id_sentit") int direction
    );

    @GET("ocupacio/estacions/linia/{lineId}")
    Call<FeatureCollectionResponse<MetroStationEstimatedOccupation>> getOccupationMetroStation (
            @Path("lineId") int lineCode,
            @Query("dia_setmana") int dayOfWeek,
            @Query("index_hora") int hourIndex,
            @Query("id_sentit") int idIter
    );

    /**
     * All requested stations are sent as the single estacions string value.
     */
    @GET("imetro/estacio")
    Call<List<IMetroStationLineTimeOccupation>> getMetroStationsTimeApproachList(@Query("estacions") String stationsCodes);

    @GET("imetro/linia/{lineId}/estacio/{stationId}")
    Call<List<IMetroStationLineTimeOccupation>> getMetroStationTimeApproach(
            @Path("lineId") int lineCode,
            @Path("stationId") int stationCode
    );

    @GET("itransit/metro/ascensors")
    Call<MetroStationElevatorsResponse> getMetroStationElevators (@Query("estacio") String station, @Query("locale") String language);

    /**
     * The version string is a path segment, so Retrofit URL-encodes it; the reply comes wrapped in
     * BaseServerResponse.
     */
    @GET("apps/version/control/os/android/package/app/appcode/tmbapp/version/{version}")
    Call<BaseServerResponse<VersionResponse>> getLastAppVersion(@Path("version") String version);

    /**
     * The fixed operador=6 in the path is kept and parades is appended, so stops "123" gives
     * itransit/bus/parades?operador=6&parades=123.
     */
    @GET("itransit/bus/parades?operador=6")
    Call<AmbBusTimeResponse> getAMBWaitingTimesForStops(@Query("parades") String stops);
}
