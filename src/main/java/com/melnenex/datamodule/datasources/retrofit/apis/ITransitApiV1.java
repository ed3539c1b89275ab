/*
 * Declares the Retrofit endpoints for transit data: live bike and vehicle availability, waiting
 * times, nearby points of interest, core line, route, stop, transfer and schedule listings, and a
 * driver notification post. Every method ends with a Continuation and returns Object, which is how
 * a Kotlin suspend function looks from Java, so Retrofit runs each call as a coroutine and resumes
 * it with a Response whose body is parsed into the named DTO. Because callers get a Response and
 * not a bare body, non-2xx statuses come back as values they must check, while network failures
 * still surface as exceptions. Paths are relative to the base URL of the Retrofit instance that
 * builds this interface, except sendDriverNotification, which is given a full URL.
 */
package com.melnenex.datamodule.datasources.retrofit.apis;

import com.melnenex.domain.repositories.models.commonsResponse.FeatureCollectionResponseDTO;
import com.melnenex.domain.repositories.models.transit.BikeFleetsDTO;
import com.melnenex.domain.repositories.models.transit.BikeStationDisponibilityDTO;
import com.melnenex.domain.repositories.models.transit.BusTimeResponseDTO;
import com.melnenex.domain.repositories.models.transit.CoreLineTransfersResponseDTO;
import com.melnenex.domain.repositories.models.transit.CoreStopTransfersResponseDTO;
import com.melnenex.domain.repositories.models.transit.LineDTO;
import com.melnenex.domain.repositories.models.transit.LineRouteDTO;
import com.melnenex.domain.repositories.models.transit.LineStopDTO;
import com.melnenex.domain.repositories.models.transit.MetroEquipmentsDTO;
import com.melnenex.domain.repositories.models.transit.MetroTimeResponseDTO;
import com.melnenex.domain.repositories.models.transit.NearbyBikeRentalDTO;
import com.melnenex.domain.repositories.models.transit.NearbyPoiDTO;
import com.melnenex.domain.repositories.models.transit.StopDetailDTO;
import com.melnenex.domain.repositories.models.transit.TransitTimeResponseDTO;
import com.melnenex.domain.repositories.models.transit.beacons.BusFleetResponseDTO;
import com.melnenex.domain.repositories.models.transit.beacons.DriverNotificationRequestDTO;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 *  Service that allows to get the information about the transports of the network (Transit core data)
 * */
public interface ITransitApiV1 {

    /**
     * The operator namespace fills the {operador} segment and is percent-encoded by Retrofit, so a
     * value containing a slash cannot add extra path segments.
     */
    @GET("itransit/{operador}/info")
    Object getBikeInfoByOperator(@Path("operador") String bikeNameSpace,
                                 Continuation<? super Response<NearbyBikeRentalDTO>> continuation);

    /**
     * The same {bikeShareId} placeholder holds a station id here and a fleet id in the next
     * method; only the literal segment, estacions or flota, tells the server which kind of id it
     * is.
     */
    @GET("itransit/{operador}/estacions/{bikeShareId}")
    Object getBikeStationDisponibility(@Path("operador") String bikeNameSpace,
                                       @Path("bikeShareId") String stationId,
                                       Continuation<? super Response<BikeStationDisponibilityDTO>> continuation);

    @GET("itransit/{operador}/flota/{bikeShareId}")
    Object getBikeFleetDisponibility(@Path("operador") String bikeNameSpace,
                                     @Path("bikeShareId") String fleetId,
                                     Continuation<? super Response<BikeFleetsDTO>> continuation);

    /**
     * Shares its URL shape with getBikeStationDisponibility, so with namespace "bicing" and the
     * same id both methods would hit the same resource; only the DTO used to parse the reply
     * differs.
     */
    @GET("itransit/{transitNameSpace}/estacions/{estacions}")
    Object getTransitWaitingTimes(@Path("transitNameSpace") String namespace,
                                  @Path("estacions") String stationId_GTFS,
                                  Continuation<? super Response<TransitTimeResponseDTO>> continuation);

    /**
     * The fixed temps_teoric=true stays in the relative URL, and Retrofit appends the estacions
     * value after it, giving itransit/metro/estacions?temps_teoric=true&estacions=<group>.
     */
    @GET("itransit/metro/estacions?temps_teoric=true")
    Object getMetroStationWaitingTimes(@Query("estacions") String group,
                                       Continuation<? super Response<MetroTimeResponseDTO>> continuation);
    /**
     * The boolean is sent as its text form, so passing false produces temps_teoric=false, unlike
     * the metro call above, where the flag is hard-coded to true.
     */
    @GET("itransit/{transitNameSpace}/parades")
    Object getBusStopWaitingTimes(@Path("transitNameSpace") String namespace,
                                  @Query("parades") String busStopCodes,
                                  @Query("temps_teoric") boolean show_theorical_waiting,
                                  Continuation<? super Response<BusTimeResponseDTO>> continuation);

    /**
     * Both values go in the query string; a null for either one leaves that parameter out of the
     * request entirely.
     */
    @GET("equipaments/metro")
    Object getMetroEquipments(@Query("estacio") String serviceCode,
                              @Query("locale") String language,
                              Continuation<? super Response<MetroEquipmentsDTO>> continuation);

    /**
     * The boxed Boolean lets a caller pass null, and Retrofit then drops boost from the query,
     * while true or false send it explicitly; bbox and resolution are passed through as
     * already-formatted strings.
     */
    @GET("itransit/nearby")
    Object getNearbyPois(@Query("bbox") String bbox,
                         @Query("resolution") String resolutionLevel,
                         @Query("boost") Boolean showStopsWithElevators,
                         Continuation<? super Response<FeatureCollectionResponseDTO<NearbyPoiDTO>>> continuation);

    /**
     * Coordinates travel as strings, so their precision and formatting are fixed by the caller;
     * lon comes before lat here, which is easy to swap by mistake.
     */
    @GET("itransit/nearby/radius")
    Object getPoisFromLatLong(@Query("lon") String longitude,
                              @Query("lat") String latitude,
                              @Query("tipus_elements") String transitElements,
                              @Query("namespaces") String transitNamespace,
                              Continuation<? super Response<FeatureCollectionResponseDTO<NearbyPoiDTO>>> continuation);

    /**
     * Free-text search uses the same type and namespace filters as the radius query, but takes q
     * in place of coordinates.
     */
    @GET("itransit/nearby/search")
    Object searchNearbyPois(@Query("q") String query,
                            @Query("tipus_elements") String transitElements,
                            @Query("namespaces") String transitNamespace,
                            Continuation<? super Response<FeatureCollectionResponseDTO<NearbyPoiDTO>>> continuation);

    @GET("itransit/bus/flota/{busNumber}")
    Object getBusInfo(@Path("busNumber") String busNumber,
                      Continuation<? super Response<BusFleetResponseDTO>> continuation);


    //region GET - Core

        //region LINE
    @GET("transit/core/linies")
    Object getCoreLines(Continuation<? super Response<FeatureCollectionResponseDTO<LineDTO>>> continuation);

    /**
     * Requests the same path template as getCoreLineStops but parses the features as
     * StopDetailDTO, so the two methods differ only in how the reply body is read.
     */
    @GET("transit/core/linies/{namespace}/{lineCode}/recs/elements")
    Object getStopsDetails(@Path("namespace") String namespace,
                           @Path("lineCode") String line,
                           Continuation<? super Response<FeatureCollectionResponseDTO<StopDetailDTO>>> continuation);

    /**
     * Same path as getCoreLines with a cql_filter query added; a null filter is omitted by
     * Retrofit, which makes the request identical to getCoreLines.
     */
    @GET("transit/core/linies")
    Object getCoreLinesWithFilter(@Query("cql_filter") String filter,
            Continuation<? super Response<FeatureCollectionResponseDTO<LineDTO>>> continuation);

    /**
     * This method and the ones below hard-code the namespace segment that the templated line
     * methods take as a parameter, and each one returns the full unfiltered line collection for
     * it.
     */
    @GET("transit/core/linies/bus")
    Object getBusCoreLines(Continuation<? super Response<FeatureCollectionResponseDTO<LineDTO>>> continuation);

    @GET("transit/core/linies/metro")
    Object getMetroCoreLines(Continuation<? super Response<FeatureCollectionResponseDTO<LineDTO>>> continuation);

    @GET("transit/core/linies/fgc")
    Object getFGCCoreLines(Continuation<? super Response<FeatureCollectionResponseDTO<LineDTO>>> continuation);

    @GET("transit/core/linies/rodalies")
    Object getRodaliesCoreLines(Continuation<? super Response<FeatureCollectionResponseDTO<LineDTO>>> continuation);

    @GET("transit/core/linies/amb")
    Object getBusAmbCoreLines(Continuation<? super Response<FeatureCollectionResponseDTO<LineDTO>>> continuation);

    @GET("transit/core/linies/tbesos")
    Object getTramBesosCoreLines(Continuation<? super Response<FeatureCollectionResponseDTO<LineDTO>>> continuation);

    @GET("transit/core/linies/tbaix")
    Object getTramBaixCoreLines(Continuation<? super Response<FeatureCollectionResponseDTO<LineDTO>>> continuation);

    /**
     * Uses the literal bad segment where other calls place a namespace, and returns the zones as
     * LineDTO features.
     */
    @GET("transit/core/linies/bad/zones")
    Object getBaDZones(Continuation<? super Response<FeatureCollectionResponseDTO<LineDTO>>> continuation);

    /**
     * The zone code becomes a path segment under bad, so this lists one zone's entries, again
     * typed as LineDTO.
     */
    @GET("transit/core/linies/bad/{zoneCode}/zones")
    Object getSoldaTix(@Path("zoneCode") String zone,
                      Continuation<? super Response<FeatureCollectionResponseDTO<LineDTO>>> continuation);

    /**
     * Combines a single zone in the path with a cql_filter, and the reply is read as stops
     * (LineStopDTO) rather than lines.
     */
    @GET("transit/core/linies/bad/{zoneCode}/zones/elements")
    Object getSoldaTixStop(@Path("zoneCode") String zoneName,
                                  @Query("cql_filter") String filter,
                                  Continuation<? super Response<FeatureCollectionResponseDTO<LineStopDTO>>> continuation);

    /**
     * The zone-independent form of getSoldaTixStop; with no zone segment, only the cql_filter
     * narrows the stops returned.
     */
    @GET("transit/core/linies/bad/zones/elements")
    Object getSoldaTixStopsWithFilter(@Query("cql_filter") String filter,
                                 Continuation<? super Response<FeatureCollectionResponseDTO<LineStopDTO>>> continuation);

        //endregion


        //region ROUTE
    @GET("transit/core/linies/{transitNameSpace}/{lineCode}/recs")
    Object getCoreLineRoutes(@Path("transitNameSpace") String namespace,
                             @Path("lineCode") String line,
                             Continuation<? super Response<FeatureCollectionResponseDTO<LineRouteDTO>>> continuation);

        //endregion


        //region STOP
    @GET("transit/core/linies/{transitNameSpace}/{lineCode}/recs/elements")
    Object getCoreLineStops(@Path("transitNameSpace") String namespace,
                            @Path("lineCode") String routeCode,
                            Continuation<? super Response<FeatureCollectionResponseDTO<LineStopDTO>>> continuation);

    /**
     * No line code appears in this path, so the cql_filter alone selects which stops of the
     * namespace come back; a null filter is dropped from the query.
     */
    @GET("transit/core/linies/{transitNameSpace}/recs/elements")
    Object getCoreLineStopsWithFilter(@Path("transitNameSpace") String namespace,
                                      @Query("cql_filter") String filter,
                                      Continuation<? super Response<FeatureCollectionResponseDTO<LineStopDTO>>> continuation);
        //endregion


        //region TRANSFER
    @GET("transit/core/corresp/{transitNameSpace}/{elementType}")
    Object getCoreStopTransfers(@Path("transitNameSpace") String namespace,
                                @Path("elementType") String element,
                                @Query("codi_element") String stopCode,
                                @Query("mode") String filter,
                                Continuation<? super Response<CoreStopTransfersResponseDTO>> continuation);

    /**
     * Line transfers for one line code; mode is sent as a query filter and is omitted when null.
     */
    @GET("transit/core/corresp/{transitNameSpace}/{elementType}/linia")
    Object getCoreLineTransfers(@Path("transitNameSpace") String namespace,
                                @Path("elementType") String element_type,
                                @Query("codi_linia") String lineCode,
                                @Query("mode") String filter,
                                Continuation<? super Response<CoreLineTransfersResponseDTO>> continuation);

    /**
     * Hits the same URL as getCoreLineTransfers and adds codi_element and codi_trajecte; if both
     * are null Retrofit omits them and the request matches getCoreLineTransfers exactly.
     */
    @GET("transit/core/corresp/{transitNameSpace}/{elementType}/linia")
    Object getCoreLineTransfersForStop(@Path("transitNameSpace") String namespace,
                                @Path("elementType") String element_type,
                                @Query("codi_linia") String lineCode,
                                @Query("mode") String filter,
                                @Query("codi_element") String stopCode,
                                @Query("codi_trajecte") String route,
                                Continuation<? super Response<CoreLineTransfersResponseDTO>> continuation);

    /**
     * The date is inserted verbatim as a path segment after encoding, so its format is entirely
     * the caller's responsibility; namespace and stop code go in the query.
     */
    @GET("transit/core/horaris/{date}")
    Object getCoreStopSchedule(@Path("date") String date,
                               @Query("transit_namespace_element") String namespace,
                               @Query("codi_element") String stopCode,
                               Continuation<? super Response<FeatureCollectionResponseDTO<LineStopDTO>>> continuation);
        //endregion

    //endregion

    /**
     * Send a driver notification to the backend
     *
     * @param url full URL of the notification endpoint
     * @param busInfo [DriverNotificationRequestDTO]
     */
    @POST
    Object sendDriverNotification(@Url String url,
                                  @Body DriverNotificationRequestDTO busInfo,
                                  Continuation<? super Response<Unit>> continuation);


}
