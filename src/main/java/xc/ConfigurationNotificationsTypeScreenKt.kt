/*
 * Renders an accessibility notifications settings screen with two switches, one for mobile
 * notifications and one for vibration, whose values live in local saveable state and are copied in
 * from ConfigurationNotificationsViewModel's state flow. Location permission results from
 * permissionsManager set permissionsGranted, and an effect keyed on that flag either asks the view
 * model to refresh or forces both settings off. Switch changes are accepted only while both
 * location permissions are granted; each accepted change is sent to the view model as an intent
 * and recorded through trackAppSettings, otherwise a location permission request is launched. The
 * toolbar and both switches share three FocusRequesters that form a focus cycle.
 */
package xc

import android.Manifest
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.belsanex.tmbmobile.ui.configuration.accesibility.notifications.main.ConfigurationNotificationsIntent
import com.belsanex.tmbmobile.ui.configuration.accesibility.notifications.main.ConfigurationNotificationsViewModel
import app.composables.redSwitch
import app.composables.whiteToolBar
import animation.scrim
import animation.spacing12
import animation.spacing16
import animation.spacing20
import animation.white
import app.resources.ResourceIds2
import app.ui.focus.focusNavigation
import app.analytics.AnalyticsTracker
import app.ui.util.PermissionUtils
import app.permissions.permissionsManager

/**
 * Feature(configuration) >> presentation >> Composable pantalla(ConfigurationNotificationsTypeScreen)
 *
 * @brief Pantalla de [ConfigurationNotificationsViewModel] dentro del feature de configuración.
 *
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterial3Api::class)
@Composable
fun ConfigurationNotificationsTypeScreenCO(
    viewModel: ConfigurationNotificationsViewModel,
    analyticsPresenter: AnalyticsTracker,
) {
    val context = LocalContext.current
    // collectAsState recomposes the screen on every new view model state, and the effect keys
    // below are read from it.
    val configurationState = viewModel.stateFlow.collectAsState()
    // Null when the context is not an Activity, in which case tapping a switch without permissions
    // does nothing.
    val activity = context as? Activity

    // The switches render these local values, the effects below copy the view model state into
    // them, and rememberSaveable keeps them across configuration changes.
    var notifyMobileEnabled by rememberSaveable { mutableStateOf(false) }
    var vibrationEnabled by rememberSaveable { mutableStateOf(false) }

    // Both fine and coarse location must be granted, so granting only one leaves
    // permissionsGranted false.
    val requiredPermissions = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )
    var permissionsGranted by rememberSaveable { mutableStateOf(false) }

    // For example, a result holding only ACCESS_COARSE_LOCATION sets permissionsGranted to false,
    // because containsAll needs both entries of requiredPermissions.
    permissionsManager(
        requiredPermissions,
    ) { grantedPermissions ->
        permissionsGranted = grantedPermissions.containsAll(requiredPermissions)
    }

    // Reruns whenever permissionsGranted flips. The saved value starts false, so unless a saved
    // true is restored, the first run sends false for both settings to the view model.
    LaunchedEffect(permissionsGranted) {

        if (permissionsGranted) {
            // With permissions, the refresh intent is sent first and OnBackPressed right after it,
            // in this order.
            viewModel.handleIntent(ConfigurationNotificationsIntent.OnRefresh)
            viewModel.handleIntent(ConfigurationNotificationsIntent.OnBackPressed)
        } else {
            // Without permissions, both settings are forced off in the view model, and the state
            // collected back turns both switches off through the effects below.
            viewModel.handleIntent(ConfigurationNotificationsIntent.OnSetAccesibilityVibrationActive(false))
            viewModel.handleIntent(ConfigurationNotificationsIntent.OnSetAccesibilityNotificationsActive(false))
        }
    }
    // The effect is keyed on this nullable flag, so it reruns only when the flag changes.
    val mobilePushActive = configurationState.value.setAccesibilityNotificationsActive
    // Establecer el estado del 'switch' basado en el estado recibido del VM
    LaunchedEffect(mobilePushActive) {
        // A null flag is skipped, so the switch keeps its local value until the view model
        // provides one.
        configurationState.value.setAccesibilityNotificationsActive?.let {
            notifyMobileEnabled = it // Recupera el estado de la configuración del VM
        }
    }
    val vibrationActive = configurationState.value.setAccesibilityVibrationActive
    // Same pattern for vibration: the effect reruns when the flag changes and ignores null.
    LaunchedEffect(vibrationActive) {
        configurationState.value.setAccesibilityVibrationActive?.let {
            vibrationEnabled = it
        }
    }

    // Orden de foco cíclico: barra superior, switch de notificaciones, switch de vibración
    var colorStops = remember { FocusRequester.createRefs() }
    // createRefs yields three FocusRequesters. Going by the first focusNavigation argument below,
    // the first belongs to the toolbar, the second to the notifications switch and the third to
    // the vibration switch.
    val topColor = colorStops.component1()
    val bottomColor = colorStops.component2()
    val dividerColor = colorStops.component3()

    // Each focusNavigation call passes its own requester first, then the requester of the element
    // before it and of the one after it in the cycle toolbar, notifications switch, vibration
    // switch. For example, the toolbar passes topColor, dividerColor and then bottomColor.
    Scaffold(
        topBar = {
            whiteToolBar(
                title = stringResource(id = ResourceIds2.notificationsTypeTitle),
                modifier = Modifier.focusNavigation(
                    topColor,
                    dividerColor,
                    bottomColor,
                ),
            )
        },
        content = { paddingValues ->

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(scrim)
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The outer column scrolls and applies the Scaffold padding inside its scroll
                // content, with the scrim showing in this top gap above the white inner column
                // that holds the switches.
                Spacer(modifier = Modifier.height(spacing16))

                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .background(white),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Tapping while permissionsGranted is false leaves checked unchanged and
                    // requests location permission instead.
                    redSwitch(
                        modifier =
                            Modifier
                                .padding(
                                    horizontal = spacing20,
                                    vertical = spacing12,
                                )
                                .focusNavigation(bottomColor, topColor, dividerColor),
                        text = stringResource(id = ResourceIds2.notifyMobileSwitchText),
                        checked = notifyMobileEnabled,
                        onCheckedChange = {
                            if (permissionsGranted) {
                                // Local state is updated before the intent, so both the intent and
                                // the analytics call carry the new value.
                                notifyMobileEnabled = it
                                viewModel.handleIntent(
                                    ConfigurationNotificationsIntent.OnSetAccesibilityNotificationsActive(
                                        notifyMobileEnabled,
                                    ),
                                )
                                // Records an "Activar" or a "Desactivar" event with this label,
                                // depending on the new value.
                                analyticsPresenter.trackAppSettings(
                                    notifyMobileEnabled,
                                    "Accessibilitat | Notificacions | Envia’m notificacio al mobil",
                                )
                            } else {
                                // The let call only guards against a null activity, and the
                                // request uses the captured activity.
                                activity?.let {
                                    PermissionUtils.requestLocationPermission(activity)
                                }
                            }
                        },
                    )
                    redSwitch(
                        modifier =
                            Modifier
                                .padding(
                                    horizontal = spacing20,
                                    vertical = spacing12,
                                )
                                .focusNavigation(dividerColor, bottomColor, topColor),
                        text = stringResource(id = ResourceIds2.vibrationSwitchText),
                        checked = vibrationEnabled,
                        onCheckedChange = {
                            if (permissionsGranted) {
                                // Same sequence as the notifications switch: local state first,
                                // then the view model intent, then analytics.
                                vibrationEnabled = it
                                viewModel.handleIntent(
                                    ConfigurationNotificationsIntent.OnSetAccesibilityVibrationActive(vibrationEnabled),
                                )
                                analyticsPresenter.trackAppSettings(
                                    vibrationEnabled,
                                    "Accessibilitat | Notificacions | Vibra per cada canvi de situacio",
                                )
                            } else {
                                activity?.let {
                                    PermissionUtils.requestLocationPermission(activity)
                                }
                            }
                        },
                    )
                }
            }
        },
    )
}

/**
 * For example, enabled = true with a setting label sends trackCustomEvent("config_app", "Activar", null,
 * [("app_settings", label)]). With enabled = false, the action is "Desactivar".
 */
private fun AnalyticsTracker.trackAppSettings(enabled: Boolean, setting: String) {
    trackCustomEvent(
        "config_app",
        if (enabled) "Activar" else "Desactivar",
        null,
        listOf("app_settings" to setting),
    )
}
