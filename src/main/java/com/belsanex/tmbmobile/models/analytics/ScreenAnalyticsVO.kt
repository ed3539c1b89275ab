package com.belsanex.tmbmobile.models.analytics

import androidx.annotation.Keep

/**
 *Clase ScreenAnalyticsVO.
 *
 * @param firebaseScreen Estadistica de analytics firebase <String>.
 * @param contentGroup Estadistica de analytics infogr√†fica <String>.
 * @param parameters Mapa con los parametros <Map<String, String>>.
 *
 */
@Keep
data class ScreenAnalyticsVO(
        val firebaseScreen: String,
        val contentGroup: String,
        var parameters: Map<String, String>? = null
) {

    /**
     * Placeholder with both names blank and parameters null; being a data class, every call
     * returns an equal instance.
     */
    companion object {
        fun empty(): ScreenAnalyticsVO = ScreenAnalyticsVO("", "")

        /** The FGC tab's name for empty(). */
        fun create(): ScreenAnalyticsVO = empty()

        /** The metro and bus real-time tabs' names for empty(). */
        fun realTimeMetro(): ScreenAnalyticsVO = empty()

        val realTimeMap: ScreenAnalyticsVO get() = empty()

        /** The view-based NTIU activation screens' names for empty(). */
        fun defaultScreen(): ScreenAnalyticsVO = empty()

        fun withoutNeedOfUserInfoCheck(): ScreenAnalyticsVO = empty()
    }

}
