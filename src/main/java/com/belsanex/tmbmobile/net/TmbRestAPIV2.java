/*
 * A Retrofit interface that declares the app's GET calls for bus and metro line data, service
 * alerts, trip planning and geocoding. Methods that return a value run synchronously on the
 * caller's thread and yield the parsed body. The void methods take a Callback as their last
 * argument and run asynchronously, handing the result to that callback. Each line-data path
 * carries a fixed query string that picks the returned properties with propertyName and the
 * ordering with sortBy. The {future_path} segments use @EncodedPath, so the caller's text goes
 * into the URL without URL encoding and any slashes in it survive.
 */
package com.belsanex.tmbmobile.net;

import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusAlert;
import com.belsanex.tmbmobile.model.BusAlertData;
import com.belsanex.tmbmobile.model.BusResume;
import com.belsanex.tmbmobile.model.BusRoute;
import com.belsanex.tmbmobile.model.BusSchedule;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.BusTransfer;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.MetroAlert;
import com.belsanex.tmbmobile.model.MetroAlertData;
import com.belsanex.tmbmobile.model.MetroEntrance;
import com.belsanex.tmbmobile.model.MetroResume;
import com.belsanex.tmbmobile.model.MetroSchedule;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.MetroTransfer;
import com.belsanex.tmbmobile.model.SuggestedRoutesResponse;
import com.belsanex.tmbmobile.model.api.response.BaseServerResponse;
import com.belsanex.tmbmobile.model.api.response.FeatureCollectionResponse;
import com.belsanex.tmbmobile.model.api.response.GeocoderResponse;
import com.belsanex.tmbmobile.model.api.response.GetArrivalTimesResponse;

import retrofit.Callback;
import retrofit.http.EncodedPath;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Retrofit builds the implementation of this interface at runtime, and each method maps to one
 * request. On network or conversion errors, the synchronous methods throw a RetrofitError, while
 * the asynchronous ones report the error through the callback.
 */
public interface TmbRestAPIV2 {
    /* Buses */

    @GET("/transit/linies/bus/{line_code}?propertyName=NOM_LINIA,DESC_LINIA,CODI_LINIA," +
            "ORDRE_LINIA&sortBy=ORDRE_LINIA&cql_filter=(CODI_FAMILIA+IN+(1,3,5,6,7))")
    FeatureCollectionResponse<Bus>
    getBusResume(@Path("line_code") long lineCode);

    /**
     * This query uses the same CODI_FAMILIA filter and ORDRE_LINIA sort as the single-line query
     * above, so the list of all lines and a lookup of one line draw on the same families and
     * order.
     */
    @GET("/transit/linies/bus?propertyName=NOM_LINIA,DESC_LINIA,CODI_LINIA,ORDRE_LINIA" +
            "&sortBy=ORDRE_LINIA&cql_filter=(CODI_FAMILIA+IN+(1,3,5,6,7))")
    FeatureCollectionResponse<BusResume>
    getBusResume();

    /**
     * The lineCode argument fills the {code} segment under /ibus/stops, and numberOfPredictions is
     * sent as a query parameter. The call runs asynchronously and delivers a
     * GetArrivalTimesResponse to the callback.
     */
    @GET("/ibus/stops/{code}")
    void getArrivalTimes(@Path("code") String lineCode,
                                                         @Query("numberOfPredictions") int numberOfPredictions,
                                                         Callback<GetArrivalTimesResponse> callback);

    /**
     * The routes of one line are sorted by ID_SENTIT, so the directions come back in a stable
     * order. ID_RECORREGUT is requested so the routes can be matched with the stops returned by
     * getBusLineStops.
     */
    @GET("/transit/linies/bus/{line_code}/recs?propertyName=GEOMETRY,ID_RECORREGUT,ORIGEN_SENTIT,"
            + "DESTI_SENTIT,ID_SENTIT,SENTIT&sortBy=ID_SENTIT")
    FeatureCollectionResponse<BusRoute>
    getBusLineRoutes(@Path("line_code") long lineCode);

    /**
     * The stops come back sorted by ORDRE along the line, and each carries ID_RECORREGUT, which
     * lets a caller group them under the routes from getBusLineRoutes.
     */
    @GET("/transit/linies/bus/{line_code}/parades?propertyName=GEOMETRY,CODI_PARADA,"
            + "NOM_PARADA,NOM_FAMILIA,ID_RECORREGUT,ORDRE&sortBy=ORDRE")
    FeatureCollectionResponse<BusStop>
    getBusLineStops(@Path("line_code") long lineCode);

    /**
     * Each row pairs a stop code with another line and its operator. Sorting by CODI_PARADA keeps
     * all transfers of one stop next to each other.
     */
    @GET("/transit/linies/bus/{line_code}/parades/corresp?propertyName=CODI_PARADA,NOM_LINIA,"
            + "CODI_OPERADOR&sortBy=CODI_PARADA")
    FeatureCollectionResponse<BusTransfer>
    getBusLineTransfers(@Path("line_code") long lineCode);

    /**
     * The rows are sorted by ORDRE_LITERAL, which is not in propertyName, so the sort field does
     * not need to appear in the returned properties.
     */
    @GET("/transit/linies/bus/{line_code}/parades/horespas?propertyName=LITERAL,HORARI,"
            + "ID_TIPUS_DIA,ID_SENTIT,CODI_PARADA,"
            + "CODI_LINIA,DESC_TIPUS_DIA,SENTIT&sortBy=ORDRE_LITERAL")
    FeatureCollectionResponse<BusSchedule>
    getBusLineSchedule(@Path("line_code") long lineCode);

    /**
     * The alerts come wrapped in BaseServerResponse rather than a FeatureCollectionResponse, so
     * they are read through a different envelope from the line data.
     */
    @GET("/alerts/bus/channels/WEB")
    BaseServerResponse<BusAlertData>
            getBusAlterations();

    /* Metro */

    @GET("/transit/linies/metro{future_path}?propertyName=NOM_LINIA,CODI_LINIA,DESC_LINIA,"
            + "CODI_OPERADOR,ORDRE_LINIA&sortBy=ORDRE_LINIA")
    FeatureCollectionResponse<MetroResume>
            getMetroResume(@EncodedPath("future_path") String futurePath);

    /**
     * {future_path} is inserted between the line code and the query string. This variant also
     * requests GEOMETRY, which the all-lines summary omits.
     */
    @GET("/transit/linies/metro/{line_code}{future_path}?propertyName=GEOMETRY,NOM_LINIA,CODI_LINIA,"
            + "DESC_LINIA,CODI_OPERADOR,ORDRE_LINIA&sortBy=ORDRE_LINIA")
    FeatureCollectionResponse<Metro>
    getMetroResume(@EncodedPath("future_path") String futurePath,
                                          @Path("line_code") String lineCode);

    /**
     * This returns the entrances of a single station, identified by both its line code and its
     * station code.
     */
    @GET("/transit/linies/metro/{line_code}/estacions/{station_code}/accessos{future_path}?propertyName=CODI_ESTACIO,ID_ACCES,"
            + "NOM_ACCES,ID_TIPUS_ACCESSIBILITAT,NUM_ASCENSORS,GEOMETRY&sortBy=CODI_ESTACIO")
    FeatureCollectionResponse<MetroEntrance>
    getMetroStationEntrances(@EncodedPath("future_path") String futurePath,
                                                 @Path("line_code") String lineCode,
                                                 @Path("station_code") String stationCode);

    /**
     * This requests the same properties as the single-station query but covers every station of
     * the line, so both map to MetroEntrance.
     */
    @GET("/transit/linies/metro/{line_code}/estacions/accessos{future_path}?propertyName=CODI_ESTACIO,ID_ACCES,"
            + "NOM_ACCES,ID_TIPUS_ACCESSIBILITAT,NUM_ASCENSORS,GEOMETRY&sortBy=CODI_ESTACIO")
    FeatureCollectionResponse<MetroEntrance>
    getMetroLineEntrances(@EncodedPath("future_path") String futurePath,
                                                 @Path("line_code") String lineCode);

    /**
     * The stations come back sorted by ORDRE_ESTACIO, which is their order along the line.
     */
    @GET("/transit/linies/metro/{line_code}/estacions{future_path}?propertyName=CODI_ESTACIO,NOM_ESTACIO,"
            + "ORDRE_ESTACIO,GEOMETRY&sortBy=ORDRE_ESTACIO")
    FeatureCollectionResponse<MetroStation>
            getMetroStations(@EncodedPath("future_path") String futurePath,
                                                  @Path("line_code") String lineCode);

    /**
     * Unlike the station and entrance queries, this path takes no {future_path} segment.
     */
    @GET("/transit/linies/metro/{line_code}/estacions/corresp?propertyName=CODI_ESTACIO,CODI_OPERADOR,"
            + "NOM_LINIA&sortBy=CODI_ESTACIO")
    FeatureCollectionResponse<MetroTransfer>
    getMetroLineTransfers(@Path("line_code") String lineCode);

    /**
     * Each row gives the first and last departure for one day type, sorted by ID_TIPUS_DIA.
     */
    @GET("/transit/linies/metro/{line_code}/horaris?propertyName=ID_TIPUS_DIA,DESC_TIPUS_DIA,"
            + "PRIMERA_SORTIDA,ULTIMA_SORTIDA&sortBy=ID_TIPUS_DIA")
    FeatureCollectionResponse<MetroSchedule>
            getMetroLineSchedule(@Path("line_code") String lineCode);

    /**
     * Like the bus alerts, these use the BaseServerResponse envelope and run synchronously.
     */
    @GET("/alerts/metro/channels/WEB")
    BaseServerResponse<MetroAlertData>
            getMetroAlterations();

    /* Planner */

    @GET("/planner/plan")
    void plan(@Query("fromPlace") String place1,
            @Query("toPlace") String place2,
            @Query("date") String date, @Query("time") String time,
            @Query("arriveBy") Boolean arriveBy, @Query("mode") String modes,
            @Query("maxWalkDistance") int maxWalkDistance,
            @Query("showIntermediateStops") Boolean showIntermediateStops,
            @Query("maxTransfers") int maxTransfers,
            @Query("preferredAgencies") String preferredAgencies,
            Callback<SuggestedRoutesResponse> routesCallback);

    /* Geocoder */

    @GET("/geocode/icc/localitzaToponim")
    void geocodePlaceName(@Query("nomMunicipi") String nomMunicipi,
                                                     @Query("nom") String nom,
                                                     @Query("coordenadesGeografiques") Boolean coordenadesGeografiques,
                                                     Callback<GeocoderResponse> callback);

    /**
     * The portal number is passed as a String. Retrofit leaves out any query parameter whose value
     * is null, so a null coordenadesGeografiques sends no value at all.
     */
    @GET("/geocode/icc/localitzaAdreca")
    void geocodeAddress(@Query("poblacio") String poblacio,
                                                   @Query("viaNom") String viaNom,
                                                   @Query("portal") String portal,
                                                   @Query("coordenadesGeografiques") Boolean coordenadesGeografiques,
                                                   Callback<GeocoderResponse> callback);

    /**
     * This locates the crossing of two streets, viaNom1 and viaNom2, within the town given by
     * poblacio.
     */
    @GET("/geocode/icc/localitzaCruilla")
    void geocodeCross(@Query("poblacio") String poblacio,
                                                 @Query("viaNom1") String viaNom1,
                                                 @Query("viaNom2") String viaNom2,
                                                 @Query("coordenadesGeografiques") Boolean coordenadesGeografiques,
                                                 Callback<GeocoderResponse> callback);
}
