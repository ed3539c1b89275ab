/*
 * Implements BikeSharingApi by splitting calls between two sources. The suspend search and lookup
 * methods forward their arguments to the TransitRepository2 instance, and two of them wrap the
 * result with toSuccessHandler. The plain getters read string values from RemoteConfigSource. No
 * state is kept between calls beyond the two injected dependencies.
 */
package com.melnenex.datamodule.repositories

import app.portlet.repository.TransitRepository2
import app.remote.BikeSharingApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melnenex.datamodule.datasources.contentProvider.remoteCofig.RemoteConfigSource
import com.melnenex.datamodule.extensions.CommonExtensionsKt.toSuccessHandler

class TransitRepositoryImpl(
    private val transitApi: TransitRepository2,
    private val remoteConfigDataSource: RemoteConfigSource,
) : BikeSharingApi {
    companion object {
        /**
         * Fallback returned by getBikeOperatorName when the remote config value is empty.
         */
        private const val BIKE_SHARING_ZOOM = "15"
    }

    /**
     * The result is passed through toSuccessHandler, whereas getBikeInfoByOperator and
     * getPoisFromLatLong return the api result as is.
     */
    override suspend fun searchBikes(
        vehicleId: String,
        operatorId: String,
        hasBikeChargingPile: Boolean?,
    ) =
        toSuccessHandler(transitApi.fetchNearbyPois(vehicleId, operatorId, hasBikeChargingPile))

    override suspend fun getBikeStations(
        stationType: String,
        lat: String,
        lng: String,
    ) = toSuccessHandler(transitApi.searchNearbyPois(stationType, lat, lng))

    /**
     * An empty remote value falls back to "15"; any non-empty string is returned unchanged.
     */
    override fun getBikeOperatorName(): String {
        val zoom = remoteConfigDataSource.getString("nearby_zoom_level_default")
        return zoom.ifEmpty {
            BIKE_SHARING_ZOOM
        }
    }

    override suspend fun getBikeInfoByOperator(operator: String) =
        transitApi.fetchBikeInfoByOperator(operator)

    override suspend fun getPoisFromLatLong(
        platformIds: String,
        tagId: String,
        lng: String,
        lat: String,
    ) = transitApi.fetchPoisFromLatLong(platformIds, tagId, lng, lat)

    override fun getBikeOperatorId(): String {
        return remoteConfigDataSource.getString("nearby_zoom_level_bus")
    }

    override fun getBikeBaseUrl(): String {
        return remoteConfigDataSource.getString("nearby_zoom_level_bike")
    }

    /**
     * Expects the config value to be a JSON array of strings, and returns an empty list when the
     * value is empty instead of parsing it.
     */
    override fun getBikeOperators(): List<String> {
        val mapStations =
            remoteConfigDataSource.remoteConfig.getString("nearby_caldatro_stations_plus")
        if (mapStations.isEmpty()) {
            return listOf()
        }
        val type = object : TypeToken<List<String>>() {}.type // Create a Type object
        // Malformed JSON makes Gson throw, and the !! throws if parsing yields null.
        return Gson().fromJson<List<String>>(
            mapStations,
            type
        )!! // Parse the JSON stored in the string and return a list of strings
    }
}
