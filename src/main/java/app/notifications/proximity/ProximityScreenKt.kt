/*
 * Shows one settings screen where the user picks the next-bus proximity with a slider placed
 * between two icons, backed by ConfigurationNotificationsViewModel. The view model's state flow
 * feeds a saved local slider value through a LaunchedEffect. Every slider movement sends the value
 * back through an intent, so values travel both ways between view model and screen. Analytics are
 * sent only when a slider interaction finishes, and pausing the screen is passed to the view model
 * as its own intent.
 */
package app.notifications.proximity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import animation.bodyMedium
import animation.borderStrong
import animation.error
import animation.scrim
import animation.spacing12
import animation.spacing16
import animation.spacing20
import animation.white
import app.analytics.AnalyticsTracker
import app.base.BaseScreenCO as BaseScreen
import app.composables.whiteToolBar
import app.ui.focus.focusNavigation
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.configuration.accesibility.notifications.main.ConfigurationNotificationsIntent
import com.belsanex.tmbmobile.ui.configuration.accesibility.notifications.main.ConfigurationNotificationsViewModel

/**
 * Builds the screen inside BaseScreen and a Scaffold; its only logic is converting the slider
 * value to and from the view model's form and forwarding events.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterial3Api::class)
@Composable
fun ProximityScreen(
    viewModel: ConfigurationNotificationsViewModel,
    analyticsPresenter: AnalyticsTracker,
) {

    // Recomposes whenever the view model emits a new state, which can in turn rerun the effect
    // below.
    val state by viewModel.stateFlow.collectAsState()
    // Saveable so the slider position survives configuration changes; it starts at 0f, below the
    // slider's 65 to 99 range, until the effect copies a value from state.
    var proximity by rememberSaveable { mutableFloatStateOf(0f) }

    // Read into its own val so it can key the effect, which then reruns only when this field
    // changes rather than on every state emission.
    val setNextBusProximity = state.setNextBusProximity

    // Runs on first composition and again each time the proximity in state changes; a null value
    // leaves the slider where it is.
    LaunchedEffect(setNextBusProximity) {
        // The state keeps the proximity negated; the slider shows it positive
        state.setNextBusProximity?.let {
            // For example, a stored -80 becomes 80f on the slider.
            proximity = (it * -1).toFloat()
        }
    }

    // Remembered so both requesters stay the same objects across recompositions; they let focus
    // move between the toolbar title and the slider.
    val (titleFocusRequester, sliderFocusRequester) = remember { FocusRequester.createRefs() }

    // The pause callback forwards OnPause to the view model, the only lifecycle-driven intent this
    // screen sends.
    BaseScreen(
        viewModel = viewModel,
        onPause = {
            viewModel.handleIntent(ConfigurationNotificationsIntent.OnPause)
        },
    ) {

        // The toolbar title names the slider for both of its remaining focus targets, and the
        // slider names the title in turn, so focus navigation alternates between just these two
        // elements.
        Scaffold(
            topBar = {
                whiteToolBar(
                    title = stringResource(R.string.proximity_title),
                    modifier = Modifier.focusNavigation(
                        titleFocusRequester,
                        sliderFocusRequester,
                        sliderFocusRequester
                    ),
                )
            },
            content = { padding ->

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .background(scrim)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    // Explanatory text above the slider, drawn in the error color on the scrim
                    // background.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                vertical = spacing16,
                                horizontal = spacing20,
                            ),
                        text = stringResource(R.string.proximity_description),
                        style = bodyMedium,
                        color = error,
                    )

                    // White row holding the start icon, the slider and the end icon, centered
                    // vertically.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(white),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {

                        // Decorative marker at the low end of the slider.
                        Image(
                            modifier = Modifier
                                .padding(vertical = spacing12)
                                .padding(
                                    start = spacing20,
                                    end = spacing16
                                ),
                            painter = painterResource(R.drawable.ic_slider_start),
                            contentDescription = "",
                        )

                        // Continuous slider, since steps is 0, over 65 to 99. Each change updates
                        // the local value at once and sends the value truncated to Int, so
                        // dragging from 72.3 to 72.9 sends 72 more than once, and the view model
                        // gets many intents per drag. The analytics event fires once, in
                        // onValueChangeFinished, when the user releases the slider. The fixed
                        // 280.dp width leaves the rest of the row to the icons.
                        Slider(
                            value = proximity,
                            onValueChange = {
                                proximity = it
                                viewModel.handleIntent(
                                    ConfigurationNotificationsIntent.OnSetNextBusProximity(
                                        it.toInt()
                                    )
                                )
                            },
                            modifier = Modifier
                                .width(280.dp)
                                .padding(vertical = spacing12)
                                .padding(end = spacing16)
                                .focusNavigation(
                                    sliderFocusRequester,
                                    titleFocusRequester,
                                    titleFocusRequester
                                ),
                            valueRange = 65f..99f,
                            steps = 0,
                            onValueChangeFinished = {
                                analyticsPresenter.trackCustomEvent(
                                    "config_app",
                                    "Editar",
                                    null,
                                    listOf("app_settings" to "Accessibilitat | Proximitat")
                                )
                            },
                            colors = SliderDefaults.colors(
                                thumbColor = borderStrong,
                                activeTrackColor = borderStrong,
                                inactiveTickColor = borderStrong,
                            ),
                        )

                        // Marker at the high end of the slider, padded only on its outer edge
                        // because the slider already pads its own end.
                        Image(
                            modifier = Modifier
                                .padding(vertical = spacing12)
                                .padding(
                                    end = spacing20,
                                ),
                            painter = painterResource(R.drawable.ic_slider_end),
                            contentDescription = "",
                        )

                    }

                }

            }
        )

    }

}
