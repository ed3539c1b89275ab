package com.belsanex.tmbmobile.ui.lines.stops.entrances

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.base2.BaseComposeActivity
import app.metro.entrances.MetroStationEntrancesScreenCO
import app.resources.ResourceIds2
import app.transit2.MetroEntranceMappingsKt
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.melnenex.domain.usecase.models.transportInfo.MetroEntranceBO
import extensions.getSerializableIntentExtra

/**
 * A metro station's entrances (opened from the stop details): the map with a marker for each
 * entrance and the list of entrances grouped by access (MetroStationEntrancesScreenCO). Expects the
 * entrances under "arg_entrances" and closes itself when they are absent, as the elevators screen
 * beside it does.
 */
class MetroStationEntrancesActivity : BaseComposeActivity() {

    companion object {
        // The stop details pass the effect's entrances, a list of MetroEntranceBO.
        @JvmStatic
        fun createIntent(elementCode: String, elementName: String, activity: Activity, metroEntrances: List<*>): Intent {
            val intent = Intent(activity, MetroStationEntrancesActivity::class.java)
            intent.putExtra(ARG_ELEMENT_CODE, elementCode)
            intent.putExtra(ARG_ELEMENT_NAME, elementName)
            intent.putExtra(ARG_ENTRANCES, ArrayList(metroEntrances))
            return intent
        }

        private const val ARG_ELEMENT_CODE = "arg_element_code"
        private const val ARG_ELEMENT_NAME = "arg_element_name"
        private const val ARG_ENTRANCES = "arg_entrances"
    }

    private var entrances: List<MetroEntranceBO>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra(ARG_ENTRANCES)) {
            entrances = (intent.getSerializableIntentExtra(ARG_ENTRANCES) as List<*>).filterIsInstance<MetroEntranceBO>()
        } else {
            finish()
        }
    }

    // BaseComposeActivity (Java) declares its content hook with the Composer the Compose compiler
    // adds, which a Kotlin @Composable can't override: the hook runs the screen's composable lambda.
    @Suppress("UNCHECKED_CAST")
    override fun ComposableView(composer: Composer, changed: Int) =
        (screen as (Composer, Int) -> Unit)(composer, changed)

    private val screen: @Composable () -> Unit = {
        // Null when the activity was started without the entrances and is finishing.
        entrances?.let { MetroStationEntrancesScreenCO(MetroEntranceMappingsKt.groupByEntrance(it)) }
    }

    override fun getTabs(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO(
        firebaseScreen = getString(ResourceIds2.analytics_section) + " - " + getString(ResourceIds2.analytics_subsection),
        contentGroup = getString(ResourceIds2.analytics_screen_name),
        parameters = mapOf(
            "codi_estacio" to (intent.getStringExtra(ARG_ELEMENT_CODE) ?: ""),
            "nom_estacio" to (intent.getStringExtra(ARG_ELEMENT_NAME) ?: ""),
        ),
    )
}
