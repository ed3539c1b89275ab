/*
 * Implements MetroCatalogApi by forwarding network lookups to four injected repositories and
 * resolving line colours from remote-config JSON. The suspend methods pass straight through to
 * TransitRepository, TransitRepository2, PortletRepository or WsRepository, with some results
 * wrapped by toSuccessHandler. Colour and ramp-code data are read by key from RemoteConfigSource
 * and parsed with Gson through the TypeToken subclasses. The colour lists are parsed once when the
 * instance is built, while ramp codes are re-read on each call. The four colour accessors share
 * findMetroColor's lookup and return fixed colours when the metro list is null.
 */
package com.melnenex.datamodule.repositories

import android.graphics.Color
import app.portlet.repository.PortletRepository
import app.portlet.repository.TransitRepository
import app.portlet.repository.TransitRepository2
import app.portlet.repository.WsRepository
import app.remote.MetroCatalogApi
import com.google.gson.Gson
import com.melnenex.datamodule.datasources.contentProvider.remoteCofig.RemoteConfigSource
import com.melnenex.datamodule.extensions.CommonExtensionsKt.toSuccessHandler
import com.melnenex.domain.usecase.models.transportInfo.FgcColor
import com.melnenex.domain.usecase.models.transportInfo.MetroColor

class TransportInfoRepository(
    private val transitApi: TransitRepository,
    private val transitApiV1: TransitRepository2,
    private val portletApi: PortletRepository,
    private val wsApi: WsRepository,
    private val remoteConfigDataSource: RemoteConfigSource,
    private val gson: Gson
) : MetroCatalogApi {
    override suspend fun getMetroLineByCode(code: String) =
        portletApi.loadMetroSchedule(code)

    override suspend fun getMetroStationById(id: Int) =
        toSuccessHandler(transitApi.fetchMetroStationEntrances(id))

    override suspend fun getMetroStationByName(name: String) =
        portletApi.loadFunicularSchedule(name)

    override suspend fun getMetroLineById(id: Int) =
        toSuccessHandler(transitApi.fetchMetroStations(id))

    override suspend fun getMetroStations(lines: List<String>) =
        toSuccessHandler(transitApi.fetchMetroLinesWithFilter(lines))

    /**
     * Reads and parses the remote-config entry on every call, so config changes reach this method
     * but not the colour lists.
     */
    override fun getMetroLines(): List<String> {
        val searchTerm = "ramp_access_codes"
        val jsonString = remoteConfigDataSource.getJsonString(searchTerm)
        return gson.fromJson(jsonString, RampAccessCodeListTypeToken().type)
    }

    override suspend fun getMetroEquipments(
        lineCode: String,
        stationCode: String
    ) = transitApiV1.fetchMetroEquipments(lineCode, stationCode)

    override suspend fun getMetroStationElevators(
        lineCode: String,
        stationCode: String
    ) = wsApi.fetchMetroStationElevators(lineCode, stationCode)

    /**
     * Initialised once during construction, after the constructor properties are assigned. It is
     * null when Gson yields null, and the colour accessors then return their fixed fallbacks.
     */
    private val metroColors: List<MetroColor>? = kotlin.run {
        val searchTerm = "metro_colors"
        val jsonString = remoteConfigDataSource.getJsonString(searchTerm)
        gson.fromJson(jsonString, MetroColorListTypeToken().type)
    }

    private val fgcColors: List<FgcColor>? = kotlin.run {
        val searchTerm = "fgc_colors"
        val jsonString = remoteConfigDataSource.getJsonString(searchTerm)
        gson.fromJson(jsonString, FgcColorListTypeToken().type)
    }

    /**
     * The list must contain a "default" entry, otherwise first throws NoSuchElementException when
     * neither the exact nor the base code matches.
     */
    private fun findMetroColor(colors: List<MetroColor>, metroLine: String): MetroColor {
        colors.firstOrNull { it.metroLine == metroLine }?.let { return it }
        // Line variants fall back to their base line code, then to the "default" entry
        val baseLine = when (metroLine.length) {
            3 -> metroLine.substring(0, 2)
            4 -> metroLine.substring(0, 3)
            else -> metroLine
        }
        return colors.firstOrNull { it.metroLine == baseLine }
            ?: colors.first { it.metroLine == "default" }
    }

    override fun normalizeMetroName(metroLine: String): String {
        val colors = metroColors ?: return "#ffffff"
        return findMetroColor(colors, metroLine).textColor
    }

    override fun metroLabel(metroLine: String): String {
        val colors = metroColors ?: return "#F3F4F8"
        return findMetroColor(colors, metroLine).backgroundColor
    }

    override fun indexOfMetroLine(metroLine: String): Int {
        val colors = metroColors ?: return Color.parseColor("#F3F4F8")
        // The stored colour is prefixed with "#" before parsing. parseColor throws
        // IllegalArgumentException if the result is not a valid colour.
        return Color.parseColor("#" + findMetroColor(colors, metroLine).backgroundColor)
    }

    override fun indexOfMetroStation(metroLine: String): Int {
        val colors = metroColors ?: return Color.parseColor("#ffffff")
        return Color.parseColor("#" + findMetroColor(colors, metroLine).textColor)
    }
}
