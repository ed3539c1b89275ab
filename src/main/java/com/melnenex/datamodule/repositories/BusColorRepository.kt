/*
 * Supplies per-line display colors from a JSON list read from remote config at construction, and
 * passes stop, line and route lookups by id through to the transit repository. The four color
 * methods share one lookup order over that list: the first entry whose group is a prefix of the
 * code, then for all-digit codes the "especial" entry above 200 or the "conventional" entry
 * otherwise, then "especial". Two return the stored background or text string and two parse it
 * with a leading '#' into an Android color int. A missing list or a thrown exception yields fixed
 * fallback colors.
 */
package com.melnenex.datamodule.repositories

import android.graphics.Color
import android.text.TextUtils
import app.portlet.repository.PortletRepository
import app.portlet.repository.TransitRepository
import app.portlet.repository.TransitRepository2
import app.portlet.repository.WsRepository
import app.remote.TransitLineCatalog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melnenex.datamodule.datasources.contentProvider.remoteCofig.RemoteConfigSource
import com.melnenex.datamodule.extensions.CommonExtensionsKt.toSuccessHandler
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.usecase.models.transportInfo.BusColor

class BusColorRepository(
    private val transitApi: TransitRepository,
    private val transitApiV1: TransitRepository2,
    private val wsApi: WsRepository,
    private val apiPortlet: PortletRepository,
    private val remoteConfigDataSource: RemoteConfigSource,
    private val gson: Gson,
) : TransitLineCatalog {
    /**
     * Parsed only here, so this instance never sees later config changes; a null result sends
     * every color method to its fallback.
     */
    private var busColors: List<BusColor>? = gson.fromJson<List<BusColor>>(remoteConfigDataSource.getJsonString("bus_colors"), BusColorListType().type)

    /**
     * The three lookups hand the id to a transitApi call and wrap its return with
     * toSuccessHandler; no color data is involved.
     */
    override suspend fun getStopById(id: Int): ResultHandler<*> =
        toSuccessHandler(transitApi.fetchBusSchedule(id))

    override suspend fun getLineById(id: Int): ResultHandler<*> =
        toSuccessHandler(transitApi.fetchBusStops(id))

    override suspend fun getLineStops(id: Int): ResultHandler<*> =
        toSuccessHandler(transitApi.fetchBusRoutes(id))

    override fun normalizeLineCode(busCode: String): String {
        // Copied to a local because Kotlin will not smart-cast a mutable property after the null
        // check.
        val colors = busColors
        if (colors != null) {
            try {
                // forEach is inline, so this return leaves the whole method; list order decides
                // overlaps, e.g. groups "N" and "N1" both match "N12" and the earlier entry wins.
                colors.forEach { busColor ->
                    if (busCode.startsWith(busColor.busGroup)) {
                        return busColor.backgroundColor
                    }
                }
                // Only codes that matched no group get here: "250" takes the "especial" color,
                // while "15" and "200" take "conventional".
                if (TextUtils.isDigitsOnly(busCode)) {
                    if (busCode.toInt() > 200) {
                        return colors.first {
                            it.busGroup.equals("especial", true)
                            }.backgroundColor
                    } else {
                        return colors.first {
                            it.busGroup.equals("conventional", true)
                            }.backgroundColor
                    }
                }
                return colors.first {
                        it.busGroup.equals("especial", true)
                    }.backgroundColor
            } catch (e: Exception) {
                // falls through to the default color
            }
        }
        // Reached when no list was parsed or when the lookup threw, e.g. no "especial" entry
        // exists (first throws NoSuchElementException) or a digit string is too large for Int.
        return "#DC241F"
    }

    /**
     * Same selection as normalizeLineCode, applied to backgroundColor and parsed; a value
     * parseColor rejects throws IllegalArgumentException and the catch returns red.
     */
    override fun indexOfLine(busCode: String): Int {
        val colors = busColors
        if (colors != null) {
            try {
                colors.forEach { busColor ->
                    if (busCode.startsWith(busColor.busGroup)) {
                        return Color.parseColor("#" + busColor.backgroundColor)
                    }
                }
                if (TextUtils.isDigitsOnly(busCode)) {
                    return if (busCode.toInt() > 200) {
                        Color.parseColor(
                            "#" + colors.first {
                                it.busGroup.equals("especial", true)
                            }.backgroundColor
                        )
                    } else {
                        Color.parseColor(
                            "#" +  colors.first {
                                it.busGroup.equals("conventional", true)
                            }.backgroundColor
                        )
                    }
                }
                return Color.parseColor(
                    "#" + colors.first {
                        it.busGroup.equals("especial", true)
                    }.backgroundColor
                )
            } catch (e: Exception) {
                return Color.parseColor("#DC241F")
            }
        }
        return Color.parseColor("#DC241F")
    }

    /**
     * Read from remote config on every call, unlike the cached color list.
     */
    override fun getLines(): List<String> =
        remoteConfigDataSource.getStringList("bus_id_list_special_schedule")

    /**
     * Same selection applied to textColor; a thrown lookup gives red, but a missing list gives
     * white.
     */
    override fun stripLinePrefix(busCode: String): String {
        val colors = busColors
        if (colors != null) {
            try {
                colors.forEach { busColor ->
                    if (busCode.startsWith(busColor.busGroup)) {
                        return busColor.textColor
                    }
                }
                if (TextUtils.isDigitsOnly(busCode)) {
                    return if (busCode.toInt() > 200) {
                        colors.first {
                                it.busGroup.equals("especial", true)
                        }.textColor
                    } else {
                        colors.first {
                                it.busGroup.equals("conventional", true)
                        }.textColor
                    }
                }
                return colors.first {
                        it.busGroup.equals("especial", true)
                }.textColor
            } catch (e: Exception) {
                return "#DC241F"
            }
        }
        return "#ffffff"
    }


    /**
     * Parsed-int counterpart of stripLinePrefix, with the same red and white fallbacks.
     */
    override fun indexOfStop(busCode: String): Int {
        val colors = busColors
        if (colors != null) {
            try {
                colors.forEach { busColor ->
                    if (busCode.startsWith(busColor.busGroup)) {
                        return Color.parseColor("#" + busColor.textColor)
                    }
                }
                if (TextUtils.isDigitsOnly(busCode)) {
                    return if (busCode.toInt() > 200) {
                        Color.parseColor(
                            "#" + colors.first {
                                it.busGroup.equals("especial", true)
                            }.textColor
                        )
                    } else {
                        Color.parseColor(
                            "#" + colors.first  {
                                it.busGroup.equals("conventional", true)
                            }.textColor
                        )
                    }
                }
                return Color.parseColor(
                    "#" + colors.first {
                        it.busGroup.equals("especial", true)
                    }.textColor
                )
            } catch (e: Exception) {
                return Color.parseColor("#DC241F")
            }
        }
        return Color.parseColor("#ffffff")
    }

    /**
     * Subclassing TypeToken keeps the generic List<BusColor> type at runtime, so Gson builds
     * BusColor elements despite type erasure.
     */
    internal class BusColorListType : TypeToken<List<BusColor>>()
}
