// What the NTIU landing (NtiuLandingLayout) calls that the app holds under other forms: the
// request-support card as its buy-a-card card, the menu view model's link state and customer, and
// analytics events with their parameters as a map.
package app.support.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.analytics.AnalyticsTracker
import com.belsanex.tmbmobile.ui.menu.main.MainViewModel
import kotlinx.coroutines.flow.StateFlow
import menu.MenuState

@Composable
fun BuySupportCard(modifier: Modifier = Modifier, onClick: () -> Unit) =
    RequestSupportLayoutKt.RequestSupportLayout(modifier, onClick, currentComposer, 0, 0)

val MainViewModel.isLinked: Boolean get() = isLinked()

val MainViewModel.customerDalbeVanState: StateFlow<MenuState> get() = state

/** The tracker takes the parameters as (name, value) pairs. */
fun AnalyticsTracker.trackCustomEvent(eventName: String, action: String?, label: String?, params: Map<String, String>?) =
    trackCustomEvent(eventName, action, label, params?.toList())
