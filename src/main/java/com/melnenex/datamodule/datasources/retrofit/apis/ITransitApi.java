/*
 * Declares the Retrofit endpoints for transit data: metro and bus lines, stations, stops,
 * entrances, transfers, schedules, alerts, search, live arrival predictions, occupancy estimates
 * and a driver notification POST. All but one method is a Kotlin suspend function, which shows up
 * here as a trailing Continuation parameter and an Object return. Each one yields a Retrofit
 * Response, so callers can check the HTTP status before reading the body. Most map queries return
 * a FeatureCollectionResponseDTO around a typed feature DTO, while the prediction endpoints return
 * BaseServerResponseDTO. Relative paths resolve against the base URL of the Retrofit instance that
 * builds this interface, and the interface holds no state.
 */
package com.melnenex.datamodule.datasources.retrofit.apis;

import com.melnenex.domain.repositories.models.commonsResponse.FeatureCollectionResponseDTO;
import com.melnenex.domain.repositories.models.jotmbe.BaseServerResponseDTO;
import com.melnenex.domain.repositories.models.jotmbe.IBusDTO;
import com.melnenex.domain.repositories.models.jotmbe.TransitSearchResultDTO;
import com.melnenex.domain.repositories.models.transit.BusAlertResponseDTO;
import com.melnenex.domain.repositories.models.transit.BusDTO;
import com.melnenex.domain.repositories.models.transit.BusRouteDTO;
import com.melnenex.domain.repositories.models.transit.BusScheduleDTO;
import com.melnenex.domain.repositories.models.transit.BusStopDTO;
import com.melnenex.domain.repositories.models.transit.BusStopEstimatedOccupationDTO;
import com.melnenex.domain.repositories.models.transit.BusStopLineDTO;
import com.melnenex.domain.repositories.models.transit.BusStopScheduleDTO;
import com.melnenex.domain.repositories.models.transit.BusTimeResponseDTO;
import com.melnenex.domain.repositories.models.transit.BusTransferDTO;
import com.melnenex.domain.repositories.models.transit.MetroAlertResponseDTO;
import com.melnenex.domain.repositories.models.transit.MetroDTO;
import com.melnenex.domain.repositories.models.transit.MetroEntranceDTO;
import com.melnenex.domain.repositories.models.transit.MetroStationDTO;
import com.melnenex.domain.repositories.models.transit.MetroStationEstimatedOccupationDTO;
import com.melnenex.domain.repositories.models.transit.MetroTransferDTO;
import com.melnenex.domain.repositories.models.transit.NearBusStopDTO;
import com.melnenex.domain.repositories.models.transit.NearbyPoiDTO;
import com.melnenex.domain.repositories.models.transit.SuggestLocationStopResponseDTO;
import com.melnenex.domain.repositories.models.transit.beacons.DriverNotificationRequestDTO;
import com.melnenex.domain.repositories.models.transit.beacons.PredictionByStopDataDTO;
import com.melnenex.domain.repositories.models.tripPlanner.TransportInfoDTO;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Methods that take cacheControlHeader let the caller set the Cache-Control request header on each
 * call. Retrofit leaves out a header whose value is null, so passing null sends no Cache-Control
 * header at all.
 */
public interface ITransitApi {

  /**
   * The propertyName list is fixed in the relative URL and chooses which feature properties are
   * requested. cqlFilter is added as cql_filter and URL-encoded by Retrofit, so pass the raw
   * expression. A null filter drops the parameter entirely.
   */
  @GET("transit/linies/metro/estacions?propertyName=CODI_ESTACIO,NOM_ESTACIO,GEOMETRY,ORDRE_ESTACIO,ID_TIPUS_ACCESSIBILITAT,CODI_LINIA,NOM_LINIA,COLOR_LINIA,CODI_GRUP_ESTACIO")
  Object getMetroStationsWithFilter(@Header("Cache-Control") String cacheControlHeader, @Query("cql_filter") String cqlFilter, Continuation<? super Response<FeatureCollectionResponseDTO<MetroStationDTO>>> continuation);

  @GET("transit/linies/metro?propertyName=NOM_LINIA,CODI_LINIA,DESC_LINIA,COLOR_LINIA,COLOR_TEXT_LINIA,ORIGEN_LINIA,DESTI_LINIA,GEOMETRY,ORDRE_FAMILIA,ORDRE_LINIA")
  Object getMetroLinesWithFilter(@Header("Cache-Control") String cacheControlHeader, @Query("cql_filter") String cqlFilter, Continuation<? super Response<FeatureCollectionResponseDTO<MetroDTO>>> continuation);

  @GET("transit/linies/metro/{lineId}/estacions?propertyName=CODI_ESTACIO,NOM_ESTACIO,GEOMETRY,ORDRE_ESTACIO,ID_TIPUS_ACCESSIBILITAT,CODI_LINIA,NOM_LINIA,COLOR_LINIA,CODI_GRUP_ESTACIO")
  Object getMetroStations(@Header("Cache-Control") String cacheControlHeader, @Path("lineId") int lineId, Continuation<? super Response<FeatureCollectionResponseDTO<MetroStationDTO>>> continuation);

  /**
   * The operator and family filter is fixed in the URL here. The next method hits the same path
   * but takes the filter from the caller instead.
   */
  @GET("transit/linies/metro/{lineId}/estacions/corresp?propertyName=CODI_ESTACIO,CODI_OPERADOR,NOM_LINIA,CODI_LINIA,DESC_LINIA,ORDRE_LINIA,ORDRE_FAMILIA&cql_filter=(ID_OPERADOR IN (1,3,4,5) OR (ID_OPERADOR=2 AND CODI_FAMILIA IN (1,3,5,6,7,9,11)))")
  Object getMetroTransfers(@Header("Cache-Control") String cacheControlHeader, @Path("lineId") int lineId, Continuation<? super Response<FeatureCollectionResponseDTO<MetroTransferDTO>>> continuation);

  @GET("transit/linies/metro/{lineId}/estacions/corresp?propertyName=CODI_ESTACIO,CODI_OPERADOR,NOM_LINIA,CODI_LINIA,DESC_LINIA,ORDRE_LINIA,ORDRE_FAMILIA")
  Object getMetroStationTransfersWithFilter(@Header("Cache-Control") String cacheControlHeader, @Path("lineId") int lineId, @Query("cql_filter") String cqlFilter, Continuation<? super Response<FeatureCollectionResponseDTO<MetroTransferDTO>>> continuation);

  /**
   * There is no propertyName here, so the request does not narrow the returned properties, unlike
   * the entrance queries below.
   */
  @GET("transit/linies/metro/estacions/{metroStationCode}/corresp")
  Object getTransfersForMetroStation(@Header("Cache-Control") String cacheControlHeader, @Path("metroStationCode") int metroStationCode, Continuation<? super Response<FeatureCollectionResponseDTO<MetroTransferDTO>>> continuation);

  @GET("transit/linies/metro/estacions/accessos?propertyName=CODI_ESTACIO,ID_ACCES,NOM_ACCES,ID_TIPUS_ACCESSIBILITAT,NUM_ASCENSORS,GEOMETRY,CODI_LINIA,NOM_LINIA")
  Object getMetroStationEntrancesWithFilter(@Header("Cache-Control") String cacheControlHeader, @Query("cql_filter") String cqlFilter, Continuation<? super Response<FeatureCollectionResponseDTO<MetroEntranceDTO>>> continuation);

  /**
   * This requests the same properties as getMetroStationEntrancesWithFilter but selects the
   * station by path rather than by cql_filter, so both map into MetroEntranceDTO.
   */
  @GET("transit/linies/metro/estacions/{metroStationCode}/accessos?propertyName=CODI_ESTACIO,ID_ACCES,NOM_ACCES,ID_TIPUS_ACCESSIBILITAT,NUM_ASCENSORS,GEOMETRY,CODI_LINIA,NOM_LINIA")
  Object getMetroStationEntrancesWithStationCode(@Header("Cache-Control") String cacheControlHeader, @Path("metroStationCode") int metroStationCode, Continuation<? super Response<FeatureCollectionResponseDTO<MetroEntranceDTO>>> continuation);

  @GET("transit/linies/bus?propertyName=NOM_LINIA,DESC_LINIA,CODI_LINIA,ORDRE_LINIA,COLOR_LINIA,COLOR_TEXT_LINIA,CODI_FAMILIA,NOM_FAMILIA,ORIGEN_LINIA,DESTI_LINIA,ORDRE_FAMILIA,ORDRE_LINIA")
  Object getBusLinesWithFilter(@Header("Cache-Control") String cacheControlHeader, @Query("cql_filter") String cqlFilter, Continuation<? super Response<FeatureCollectionResponseDTO<BusDTO>>> continuation);

  /**
   * This is the same path and property list as getBusLinesWithFilter, but with a family filter
   * built into the URL, so the caller cannot change or remove it.
   */
  @GET("transit/linies/bus?propertyName=NOM_LINIA,DESC_LINIA,CODI_LINIA,ORDRE_LINIA,COLOR_LINIA,COLOR_TEXT_LINIA,CODI_FAMILIA,NOM_FAMILIA,ORIGEN_LINIA,DESTI_LINIA,ORDRE_FAMILIA,ORDRE_LINIA&cql_filter=(CODI_FAMILIA%20IN(1,3,5,6,7,9,11))")
  Object getBusResume(@Header("Cache-Control") String cacheControlHeader, Continuation<? super Response<FeatureCollectionResponseDTO<BusDTO>>> continuation);

  @GET("transit/linies/bus/{lineId}/horaris?propertyName=ID_TIPUS_DIA,ID_SENTIT,PRIMERA_SORTIDA,ULTIMA_SORTIDA")
  Object getBusSchedule(@Header("Cache-Control") String cacheControlHeader, @Path("lineId") int lineId, Continuation<? super Response<FeatureCollectionResponseDTO<BusScheduleDTO>>> continuation);

  /**
   * The schedule rows for one stop come back with day type, direction and line ordering fields,
   * which callers can use to group and sort them.
   */
  @GET("transit/linies/bus/parades/{stopCode}/horespas?propertyName=CODI_PARADA,LITERAL,ORDRE_LITERAL,ID_TIPUS_DIA,SENTIT,NOM_LINIA,ORDRE_FAMILIA,ORDRE_LINIA,TIPUS_PAQUET&cql_filter=(CODI_FAMILIA+IN+(1,3,5,6,7,9,11))")
  Object getBusSchedulesForStop(@Header("Cache-Control") String cacheControlHeader, @Path("stopCode") int stopCode, Continuation<? super Response<FeatureCollectionResponseDTO<BusStopScheduleDTO>>> continuation);

  @GET("transit/linies/bus/parades/{stopCode}/corresp?propertyName=DIST_AGR,CODI_PARADA,CODI_LINIA,NOM_LINIA,DESC_LINIA,CODI_OPERADOR,NOM_OPERADOR,SENTIT,CODI_FAMILIA,ORDRE_LINIA,ORDRE_FAMILIA&cql_filter=(ID_OPERADOR+IN+(1,3,4,5)+OR+(ID_OPERADOR=2+AND+CODI_FAMILIA+IN+(1,3,5,6,7,9,11)))")
  Object getBusTransfersForStop(@Header("Cache-Control") String cacheControlHeader, @Path("stopCode") int stopCode, Continuation<? super Response<FeatureCollectionResponseDTO<BusTransferDTO>>> continuation);

  /**
   * This uses the same property list and filter as getBusTransfersForStop but is keyed by line
   * rather than stop, so both decode into BusTransferDTO.
   */
  @GET("transit/linies/bus/{lineId}/parades/corresp?propertyName=DIST_AGR,CODI_PARADA,CODI_LINIA,NOM_LINIA,DESC_LINIA,CODI_OPERADOR,NOM_OPERADOR,SENTIT,CODI_FAMILIA,ORDRE_LINIA,ORDRE_FAMILIA&cql_filter=(ID_OPERADOR+IN+(1,3,4,5)+OR+(ID_OPERADOR=2+AND+CODI_FAMILIA+IN+(1,3,5,6,7,9,11)))")
  Object getBusTransfers(@Header("Cache-Control") String cacheControlHeader, @Path("lineId") int lineId, Continuation<? super Response<FeatureCollectionResponseDTO<BusTransferDTO>>> continuation);

  /**
   * The leading slash makes Retrofit resolve this path from the host root and discard any path
   * segment of the base URL, unlike every other relative path in this interface.
   */
  @GET("/v1/alerts/bus/channels/TMBAPP")
  Object getBusAlterations(@Header("Cache-Control") String cacheControlHeader, Continuation<? super Response<BusAlertResponseDTO>> continuation);

  /**
   * This method has no header parameter, so its Cache-Control cannot be set per call, and the
   * result decodes into MetroAlertResponseDTO rather than a feature collection.
   */
  @GET("alerts/metro/channels/WEB")
  Object getMetroAlterations(Continuation<? super Response<MetroAlertResponseDTO>> continuation);

  @GET("transit/linies/bus/{lineId}/trajectes/parades?propertyName=GEOMETRY,CODI_PARADA,NOM_PARADA,ORDRE,CODI_TRAJECTE,DESTI_TRAJECTE")
  Object getBusStops(@Header("Cache-Control") String cacheControlHeader, @Path("lineId") int lineId, Continuation<? super Response<FeatureCollectionResponseDTO<BusStopDTO>>> continuation);

  /**
   * The entity list is fixed in the URL, and the user's text goes in q, which Retrofit
   * URL-encodes.
   */
  @GET("search?entitats=Parades,Estacions")
  Object getSuggestTransportByQuery(@Header("Cache-Control") String cacheControlHeader, @Query("q") String query, Continuation<? super Response<TransportInfoDTO>> continuation);

  /**
   * The stop and station lookups take String ids and share SuggestLocationStopResponseDTO, so one
   * mapper can handle either result.
   */
  @GET("transit/parades/{stopid}")
  Object getSuggestLocationStop(@Header("Cache-Control") String cacheControlHeader, @Path("stopid") String stopId, Continuation<? super Response<FeatureCollectionResponseDTO<SuggestLocationStopResponseDTO>>> continuation);

  @GET("transit/linies/metro/estacions/{stationid}")
  Object getSuggestLocationStation(@Header("Cache-Control") String cacheControlHeader, @Path("stationid") String stationId, Continuation<? super Response<FeatureCollectionResponseDTO<SuggestLocationStopResponseDTO>>> continuation);

  /**
   * stopId fills {id_stop} and lineId fills {id_line}. For example, getPrevisions(12, 34, 2)
   * requests ibus/extended/12/34?numberOfPredictions=2.
   */
  @GET("ibus/extended/{id_stop}/{id_line}")
  Object getPrevisions(@Path("id_stop") int stopId, @Path("id_line") int lineId, @Query("numberOfPredictions") int numberOfPredictions, Continuation<? super Response<BaseServerResponseDTO<PredictionByStopDataDTO>>> continuation);

  @GET("transit/elements/superficie/{longitude}/{latitude}/{distance}")
  Object searchItemsNearLocation(@Header("Cache-Control") String cacheControlHeader, @Path("latitude") double latitude, @Path("longitude") double longitude, @Path("distance") int distance, Continuation<? super Response<FeatureCollectionResponseDTO<TransitSearchResultDTO>>> continuation);

  /**
   * This method has no Continuation parameter, so unlike the rest it is not a suspend function and
   * returns the Response directly. All stop codes travel in the single parades query string.
   */
  @GET("itransit/bus/parades")
  Response<BusTimeResponseDTO> getBusWaitingTimes(@Query("parades") String stops);

  /**
   * The prediction count is fixed at 2 in the URL. The stops string fills one path segment, which
   * Retrofit encodes as a single value.
   */
  @GET("ibus/stops/{stops}?numberOfPredictions=2")
  Object getWaitingTimesForStops(@Header("Cache-Control") String cacheControlHeader, @Path("stops") String stops, Continuation<? super Response<BaseServerResponseDTO<IBusDTO>>> continuation);

  /**
   * As in searchItemsNearLocation, longitude comes before latitude in the URL despite the
   * parameter order. Only CODI and NOM are requested for each nearby stop.
   */
  @GET("transit/elements/superficie/PARADES/{longitude}/{latitude}/{radius}?propertyName=CODI,NOM")
  Object getNearStops(@Header("Cache-Control") String cacheControlHeader, @Path("latitude") double latitude, @Path("longitude") double longitude, @Path("radius") int radius, Continuation<? super Response<FeatureCollectionResponseDTO<NearBusStopDTO>>> continuation);

  /**
   * boundingBox and resolution are sent as given, apart from URL encoding, and there is no
   * Cache-Control parameter for this call.
   */
  @GET("itransit/nearby")
  Object getNearbyPois(@Query("bbox") String boundingBox, @Query("resolution") String resolution, Continuation<? super Response<FeatureCollectionResponseDTO<NearbyPoiDTO>>> continuation);

  /**
   * This shares its path with getBusLinesForStopsWithFilter below. The two differ only in the
   * requested properties and the DTO the features decode into.
   */
  @GET("transit/linies/bus/trajectes/parades?propertyName=CODI_PARADA,NOM_PARADA,GEOMETRY,NOM_FAMILIA,ORDRE,ORIGEN_TRAJECTE,DESTI_TRAJECTE,CODI_TRAJECTE,NOM_LINIA")
  Object getBusStopsWithFilter(@Header("Cache-Control") String cacheControlHeader, @Query("cql_filter") String cqlFilter, Continuation<? super Response<FeatureCollectionResponseDTO<BusStopDTO>>> continuation);

  @GET("transit/linies/bus/trajectes/parades?propertyName=CODI_PARADA,NOM_LINIA,DESC_LINIA,CODI_LINIA,ORIGEN_TRAJECTE,DESTI_TRAJECTE,CODI_TRAJECTE")
  Object getBusLinesForStopsWithFilter(@Header("Cache-Control") String cacheControlHeader, @Query("cql_filter") String cqlFilter, Continuation<? super Response<FeatureCollectionResponseDTO<BusStopLineDTO>>> continuation);

  /**
   * The family filter is fixed in the URL, and the stop is picked by path, so callers only supply
   * stopCode.
   */
  @GET("transit/linies/bus/trajectes/parades/{stopCode}?propertyName=NOM_LINIA,DESC_LINIA,CODI_LINIA,ORIGEN_TRAJECTE,DESTI_TRAJECTE,CODI_TRAJECTE&cql_filter=(CODI_FAMILIA%20IN(1,3,5,6,7,9,11))")
  Object getBusLinesForStop(@Header("Cache-Control") String cacheControlHeader, @Path("stopCode") int stopCode, Continuation<? super Response<FeatureCollectionResponseDTO<BusStopLineDTO>>> continuation);

  @GET("ocupacio/estacions/linia/{lineId}")
  Object getOccupationMetroStation(@Path("lineId") int lineId, @Query("dia_setmana") int dayOfWeek, @Query("index_hora") int hourIndex, @Query("id_sentit") int directionId, Continuation<? super Response<FeatureCollectionResponseDTO<MetroStationEstimatedOccupationDTO>>> continuation);

  /**
   * This takes the same parameters as getOccupationMetroStation but queries bus stops for a line
   * and decodes into BusStopEstimatedOccupationDTO.
   */
  @GET("ocupacio/parades/linia/{lineId}")
  Object getOccupationBusStop(@Path("lineId") int lineId, @Query("dia_setmana") int dayOfWeek, @Query("index_hora") int hourIndex, @Query("id_sentit") int directionId, Continuation<? super Response<FeatureCollectionResponseDTO<BusStopEstimatedOccupationDTO>>> continuation);

  /**
   * The route geometries for a line come with direction and package fields, so callers can tell
   * apart the trips of the same line.
   */
  @GET("transit/linies/bus/{lineId}/trajectes/recs?propertyName=GEOMETRY,ORIGEN_TRAJECTE,DESTI_TRAJECTE,ID_SENTIT,TIPUS_PAQUET,CODI_PAQUET,CODI_TRAJECTE")
  Object getBusRoutes(@Header("Cache-Control") String cacheControlHeader, @Path("lineId") int lineId, Continuation<? super Response<FeatureCollectionResponseDTO<BusRouteDTO>>> continuation);

  @POST
  Object sendDriverNotification(@Url String url, @Body DriverNotificationRequestDTO driverNotificationRequestDTO, Continuation<? super Response<Unit>> continuation);
}
