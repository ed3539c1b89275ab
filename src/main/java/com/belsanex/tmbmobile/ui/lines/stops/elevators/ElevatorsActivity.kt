/*
 * Shows the elevator details of one metro station that reaches this screen inside its launching
 * Intent. createIntent stores the element code, element name and station object as extras under
 * fixed keys. onCreate reads the station back into metroElevator, or finishes the activity when
 * that extra is absent. The Compose content hook draws ElevatorsScreen with the view model and the
 * station only once metroElevator is set. getScreenAnalytics reads the code and name extras again
 * to tag the screen.
 */
package com.belsanex.tmbmobile.ui.lines.stops.elevators

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.base2.BaseComposeActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsStationBO
import ui.elevators.composables.ElevatorsScreen
import extensions.getSerializableIntentExtra
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources.ResourceIds2

class ElevatorsActivity : BaseComposeActivity() {

    companion object ElevatorsLauncher {

        /**
         * The three keys must match the ones read in loadElevatorFromIntent and
         * getScreenAnalytics; the station object is read back through getSerializableIntentExtra.
         */
        fun createIntent(
            elementCode: String,
            elementName: String,
            activity: Activity,
            metroElevator: MetroStationElevatorsStationBO,
        ): Intent {
            val intent = Intent(activity, ElevatorsActivity::class.java)
            intent.putExtra("arg_element_code", elementCode)
            intent.putExtra("arg_element_name", elementName)
            intent.putExtra("arg_elevator", metroElevator)
            return intent
        }
    }

    // region Properties

    private var metroElevator: MetroStationElevatorsStationBO? = null
    val highPriority: Boolean = false

    private val viewModel: ElevatorsViewModel by viewModel<ElevatorsViewModel>()

    private var elementCode: String = ""
    private var elementName: String = ""

    // endregion

    override fun getTabs(): List<Any> = emptyList()

    // region Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the extra is missing, finish() only schedules closing and onCreate still returns
        // normally; metroElevator then stays null, so renderContent draws nothing.
        loadElevatorFromIntent()
    }

    private fun loadElevatorFromIntent() {
        if (intent.hasExtra("arg_elevator")) {
            // The `as` cast throws if the stored extra is null or of another type.
            metroElevator = intent.getSerializableIntentExtra("arg_elevator") as MetroStationElevatorsStationBO
        } else {
            finish()
        }
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO? {
        // When an extra is absent, the field keeps its previous value instead of being
        // overwritten.
        intent.getStringExtra("arg_element_code")?.let { elementCode = it }
        intent.getStringExtra("arg_element_name")?.let { elementName = it }

        val metadata = mapOf(
            "codi_estacio" to elementCode,
            "nom_estacio" to elementName
        )

        // The title joins the section and subsection strings with " - ", for example "A - B".
        val screenTitle = getString(ResourceIds2.analytics_section) + " - " + getString(ResourceIds2.analytics_subsection)
        val screenName = getString(ResourceIds2.analytics_screen_name)
        return ScreenAnalyticsVO(
            firebaseScreen = screenTitle,
            contentGroup = screenName,
            parameters = metadata
        )
    }

    // endregion

    // BaseComposeActivity (Java) declares its content hook with the Composer the Compose compiler
    // adds, which a Kotlin @Composable can't override: the hook runs renderContent.
    @Suppress("UNCHECKED_CAST")
    override fun ComposableView(composer: Composer, changed: Int) =
        (screen as (Composer, Int) -> Unit)(composer, changed)

    private val screen: @Composable () -> Unit = { renderContent() }

    @Composable
    fun renderContent() {
        // Nothing is emitted while the station is null.
        metroElevator?.let {
            ElevatorsScreen(viewModel = viewModel, metroElevator = it)
        }
    }
}
