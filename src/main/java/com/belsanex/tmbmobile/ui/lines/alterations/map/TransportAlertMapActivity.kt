package com.belsanex.tmbmobile.ui.lines.alterations.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.composables.TmbAppTheme
import app.network.ApiModule
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO
import transport.alert.map.TransportAlertMapScreenKt

/**
 * The map of one bus alert, opened from its map link on the alterations screen: the notice's map
 * picture (the same address the link shows, by the alert's code) on the first commit's zoomable
 * screen (transport/alert/map/TransportAlertMapScreenKt).
 */
class TransportAlertMapActivity : BaseActivity() {

    companion object {
        private const val ARG_ALERT = "arg_alert"
        private const val MAP_URL = "https://apps.transit.example/alteracions/preview/maps/notice/code/"

        fun createIntent(activity: Activity, alert: BusAlertBO): Intent =
            Intent(activity, TransportAlertMapActivity::class.java).putExtra(ARG_ALERT, alert)

        /** The alert's map picture, on the backend the app is pointed at. */
        fun mapUrl(alert: BusAlertBO): String = ApiModule.baseUrl(MAP_URL + alert.code.orEmpty())
    }

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val alert = intent.getSerializableExtra(ARG_ALERT) as BusAlertBO
        setContent {
            TmbAppTheme {
                TransportAlertMapScreenKt.transportAlertMapImage(mapUrl(alert), currentComposer, 0)
            }
        }
    }
}
