/*
 * Renders an accessibility settings screen with ten on/off switches, one per bus-detection
 * situation, and keeps each switch in step with a view model in both directions. Each switch is
 * backed by a saveable local Boolean that starts false. A keyed LaunchedEffect copies the matching
 * non-null field from the view model's state into that Boolean. A toggle writes the Boolean, sends
 * the matching ConfigurationNotificationsIntent and records an analytics event. The private update
 * and set helpers at the end are the only path by which state from the view model reaches the
 * local Booleans, and a chain of FocusRequesters links the toolbar and all switches into one
 * closed traversal loop.
 */
package vellelia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import animation.scrim
import animation.spacing1
import animation.spacing2
import animation.spacing20
import animation.spacing6
import animation.surface
import animation.white
import app.ui.focus.focusNavigation as focusTraversal
import app.analytics.AnalyticsTracker
import app.base.BaseScreenCO as BaseScreen
import app.composables.redSwitch
import app.composables.whiteToolBar
import app.resources.ResourceIds2
import com.belsanex.tmbmobile.ui.configuration.accesibility.notifications.main.ConfigurationNotificationsIntent
import com.belsanex.tmbmobile.ui.configuration.accesibility.notifications.main.ConfigurationNotificationsState
import com.belsanex.tmbmobile.ui.configuration.accesibility.notifications.main.ConfigurationNotificationsViewModel

/**
 * Takes the view model, which supplies stateFlow and accepts intents, and the tracker, which
 * receives one custom event per switch toggle. The opt-in allows the experimental Material3 API
 * used by the components below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfigurationVelleLiaScreen(
    viewModel: ConfigurationNotificationsViewModel,
    analyticsPresenter: AnalyticsTracker
) {
    // collectAsState turns the view model's flow into Compose State. Every readState call below
    // reads its value during composition, so each new emission recomposes this function and lets
    // the effect keys see the new fields.
    val uiState = viewModel.stateFlow.collectAsState()
    // Ten saveable Booleans, one per switch, each false until the view model supplies a non-null
    // value. rememberSaveable keeps them across configuration changes and saved-state restoration,
    // so a local toggle survives a rotation even before any new state arrives.
    val busNotDetected = rememberSaveable { mutableStateOf(false) }
    val farBus = rememberSaveable { mutableStateOf(false) }
    val stoppedFarBus = rememberSaveable { mutableStateOf(false) }
    val farOpenDoors = rememberSaveable { mutableStateOf(false) }
    val farCloseDoors = rememberSaveable { mutableStateOf(false) }
    val nearBus = rememberSaveable { mutableStateOf(false) }
    val nearStoppedBus = rememberSaveable { mutableStateOf(false) }
    val nearOpenDoors = rememberSaveable { mutableStateOf(false) }
    val nearCloseDoors = rememberSaveable { mutableStateOf(false) }
    val nowNotDetected = rememberSaveable { mutableStateOf(false) }
    // Keyed on the field's current value, so the effect restarts only when that value differs from
    // the one it last launched with. Inside the coroutine it re-reads the same field and skips
    // null, which leaves the local switch unchanged. Example: the field goes from null to true,
    // the key changes, the effect runs and busNotDetected becomes true, checking the switch. A
    // later emission of null restarts the effect but writes nothing, so the switch stays on.
    LaunchedEffect(key1 = readState(uiState).setBusNotDetectedActive) {
        val reminderActive = readState(uiState).setBusNotDetectedActive
        if (reminderActive != null) {
            updateBusNotDetected(busNotDetected, reminderActive)
        }
    }
    // Same pattern for the far-bus field. Because the effect fires only when the emitted value
    // changes, a user toggle that the state does not follow with a new value leaves the switch at
    // the user's choice. A later different value from the state overwrites it.
    LaunchedEffect(key1 = readState(uiState).setFarBusActive) {
        val reminderActive = readState(uiState).setFarBusActive
        if (reminderActive != null) {
            updateFarBus(farBus, reminderActive)
        }
    }
    LaunchedEffect(key1 = readState(uiState).setStoppedFarBusActive) {
        val reminderActive = readState(uiState).setStoppedFarBusActive
        if (reminderActive != null) {
            updateStoppedFarBus(stoppedFarBus, reminderActive)
        }
    }
    // Each effect touches only its own Boolean, so the order of these effects does not change the
    // result. If several fields change in one emission, several effects restart in the same
    // recomposition.
    LaunchedEffect(key1 = readState(uiState).setFarOpenDoorsBusActive) {
        val reminderActive = readState(uiState).setFarOpenDoorsBusActive
        if (reminderActive != null) {
            updateFarOpenDoors(farOpenDoors, reminderActive)
        }
    }
    LaunchedEffect(key1 = readState(uiState).setFarCloseDoorsBusActive) {
        val reminderActive = readState(uiState).setFarCloseDoorsBusActive
        if (reminderActive != null) {
            updateFarCloseDoors(farCloseDoors, reminderActive)
        }
    }
    LaunchedEffect(key1 = readState(uiState).setNearBusActive) {
        val reminderActive = readState(uiState).setNearBusActive
        if (reminderActive != null) {
            updateNearBus(nearBus, reminderActive)
        }
    }
    LaunchedEffect(key1 = readState(uiState).setNearStoppedBusActive) {
        val reminderActive = readState(uiState).setNearStoppedBusActive
        if (reminderActive != null) {
            updateNearStoppedBus(nearStoppedBus, reminderActive)
        }
    }
    LaunchedEffect(key1 = readState(uiState).setNearOpenDoorsBusActive) {
        val reminderActive = readState(uiState).setNearOpenDoorsBusActive
        if (reminderActive != null) {
            updateNearOpenDoors(nearOpenDoors, reminderActive)
        }
    }
    LaunchedEffect(key1 = readState(uiState).setNearCloseDoorsBusActive) {
        val reminderActive = readState(uiState).setNearCloseDoorsBusActive
        if (reminderActive != null) {
            updateNearCloseDoors(nearCloseDoors, reminderActive)
        }
    }
    // Last of the ten effects. Each one pairs one state field with one local Boolean and one
    // update helper. Adding a situation therefore means adding a state field, a Boolean, an
    // effect, a focus reference and a switch together.
    LaunchedEffect(key1 = readState(uiState).setNowNotDetectedBusActive) {
        val reminderActive = readState(uiState).setNowNotDetectedBusActive
        if (reminderActive != null) {
            updateNowNotDetected(nowNotDetected, reminderActive)
        }
    }
    // Focus order for accessibility traversal: toolbar first, then every switch, wrapping around
    val (
        toolbarFocus,
        busNotDetectedFocus,
        farBusFocus,
        stoppedFarBusFocus,
        farOpenDoorsFocus,
        farCloseDoorsFocus,
        nearBusFocus,
        nearStoppedBusFocus,
        nearOpenDoorsFocus,
        nearCloseDoorsFocus,
        nowNotDetectedFocus
    ) = remember { FocusRequester.createRefs() }
    // The screen body is passed as BaseScreen's trailing lambda, whose single parameter is
    // ignored. onStart sends the OnCancel intent to the same view model that receives the switch
    // intents.
    BaseScreen(viewModel = viewModel, onStart = {
        viewModel.handleIntent(ConfigurationNotificationsIntent.OnCancel)
    }) { _ ->
        Scaffold(
            topBar = {
                whiteToolBar(
                    title = stringResource(id = ResourceIds2.warningBusNotDetected),
                    modifier = Modifier.focusTraversal(toolbarFocus, nowNotDetectedFocus, busNotDetectedFocus)
                )
            },
            content = { paddingValues ->
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(color = scrim)
                        .verticalScroll(rememberScrollState())
                        .padding(paddingValues)
                ) {
                    // This white column holds the switches and sits over the scrim-coloured outer
                    // column. The outer column applies the Scaffold's padding after
                    // verticalScroll, so that padding lies inside the scrolled content rather than
                    // around the scroll viewport.
                    Column(
                        Modifier
                            .fillMaxHeight()
                            .background(color = white)
                    ) {
                        // First switch in focus order, with the toolbar before it and farBus after
                        // it. A toggle first writes the local Boolean so the switch redraws at
                        // once, then sends the intent with that new value, then logs Activar when
                        // the switch is now on and Desactivar when it is off. Example: tapping an
                        // unchecked switch passes it = true, so the intent carries true and the
                        // event action is Activar.
                        redSwitch(
                            modifier = Modifier
                                .padding(horizontal = spacing20, vertical = spacing6)
                                .focusTraversal(busNotDetectedFocus, toolbarFocus, farBusFocus),
                            text = stringResource(id = ResourceIds2.warningBusNotDetected),
                            checked = busNotDetected.value,
                            onCheckedChange = {
                                busNotDetected.value = it
                                viewModel.handleIntent(
                                    ConfigurationNotificationsIntent.OnSetBusNotDetectedActive(busNotDetected.value)
                                )
                                analyticsPresenter.trackCustomEvent(
                                    "config_app",
                                    if (busNotDetected.value) "Activar" else "Desactivar",
                                    null,
                                    listOf("app_settings" to "Accessibilitat | Situacions | Bus no detectat")
                                )
                            }
                        )
                        // Nine dividers separate the ten switches, and none follows the last one.
                        // Each is inset horizontally by spacing20, has spacing2 above it and is
                        // spacing1 thick.
                        Divider(
                            Modifier
                                .padding(horizontal = spacing20)
                                .padding(top = spacing2),
                            thickness = spacing1,
                            color = surface
                        )

                        // Every switch uses the same event category, config_app, and only the
                        // app_settings label differs. When editing a block, keep its label, its
                        // intent type and its local Boolean referring to the same situation.
                        redSwitch(
                            modifier = Modifier
                                .padding(horizontal = spacing20, vertical = spacing6)
                                .focusTraversal(farBusFocus, busNotDetectedFocus, stoppedFarBusFocus),
                            text = stringResource(id = ResourceIds2.warningFarBus),
                            checked = farBus.value,
                            onCheckedChange = {
                                farBus.value = it
                                viewModel.handleIntent(
                                    ConfigurationNotificationsIntent.OnSetFarBusActive(farBus.value)
                                )
                                analyticsPresenter.trackCustomEvent(
                                    "config_app",
                                    if (farBus.value) "Activar" else "Desactivar",
                                    null,
                                    listOf("app_settings" to "Accessibilitat | Situacions | Bus lluny")
                                )
                            }
                        )
                        Divider(
                            Modifier
                                .padding(horizontal = spacing20)
                                .padding(top = spacing2),
                            thickness = spacing1,
                            color = surface
                        )

                        redSwitch(
                            modifier = Modifier
                                .padding(horizontal = spacing20, vertical = spacing6)
                                .focusTraversal(stoppedFarBusFocus, farBusFocus, farOpenDoorsFocus),
                            text = stringResource(id = ResourceIds2.warningStoppedFarBus),
                            checked = stoppedFarBus.value,
                            onCheckedChange = {
                                stoppedFarBus.value = it
                                viewModel.handleIntent(
                                    ConfigurationNotificationsIntent.OnSetStoppedFarBusActive(stoppedFarBus.value)
                                )
                                analyticsPresenter.trackCustomEvent(
                                    "config_app",
                                    if (stoppedFarBus.value) "Activar" else "Desactivar",
                                    null,
                                    listOf("app_settings" to "Accessibilitat | Situacions | Bus lluny i aturat")
                                )
                            }
                        )
                        Divider(
                            Modifier
                                .padding(horizontal = spacing20)
                                .padding(top = spacing2),
                            thickness = spacing1,
                            color = surface
                        )

                        redSwitch(
                            modifier = Modifier
                                .padding(horizontal = spacing20, vertical = spacing6)
                                .focusTraversal(farOpenDoorsFocus, stoppedFarBusFocus, farCloseDoorsFocus),
                            text = stringResource(id = ResourceIds2.warningFarOpenDoors),
                            checked = farOpenDoors.value,
                            onCheckedChange = {
                                farOpenDoors.value = it
                                viewModel.handleIntent(
                                    ConfigurationNotificationsIntent.OnSetFarOpenDoorsBusActive(farOpenDoors.value)
                                )
                                analyticsPresenter.trackCustomEvent(
                                    "config_app",
                                    if (farOpenDoors.value) "Activar" else "Desactivar",
                                    null,
                                    listOf("app_settings" to "Accessibilitat | Situacions | Bus lluny amb portes obertes")
                                )
                            }
                        )
                        Divider(
                            Modifier
                                .padding(horizontal = spacing20)
                                .padding(top = spacing2),
                            thickness = spacing1,
                            color = surface
                        )

                        // The second and third focusTraversal arguments of neighbouring switches
                        // must mirror each other: this switch names farOpenDoors as previous and
                        // nearBus as next, and those two name it back. A mismatch breaks the loop
                        // in one direction.
                        redSwitch(
                            modifier = Modifier
                                .padding(horizontal = spacing20, vertical = spacing6)
                                .focusTraversal(farCloseDoorsFocus, farOpenDoorsFocus, nearBusFocus),
                            text = stringResource(id = ResourceIds2.warningFarCloseDoors),
                            checked = farCloseDoors.value,
                            onCheckedChange = {
                                farCloseDoors.value = it
                                viewModel.handleIntent(
                                    ConfigurationNotificationsIntent.OnSetFarCloseDoorsBusActive(farCloseDoors.value)
                                )
                                analyticsPresenter.trackCustomEvent(
                                    "config_app",
                                    if (farCloseDoors.value) "Activar" else "Desactivar",
                                    null,
                                    listOf("app_settings" to "Accessibilitat | Situacions | Bus lluny ha tancat portes")
                                )
                            }
                        )
                        Divider(
                            Modifier
                                .padding(horizontal = spacing20)
                                .padding(top = spacing2),
                            thickness = spacing1,
                            color = surface
                        )

                        redSwitch(
                            modifier = Modifier
                                .padding(horizontal = spacing20, vertical = spacing6)
                                .focusTraversal(nearBusFocus, farCloseDoorsFocus, nearStoppedBusFocus),
                            text = stringResource(id = ResourceIds2.warningNearBus),
                            checked = nearBus.value,
                            onCheckedChange = {
                                nearBus.value = it
                                viewModel.handleIntent(
                                    ConfigurationNotificationsIntent.OnSetNearBusActive(nearBus.value)
                                )
                                analyticsPresenter.trackCustomEvent(
                                    "config_app",
                                    if (nearBus.value) "Activar" else "Desactivar",
                                    null,
                                    listOf("app_settings" to "Accessibilitat | Situacions | Bus a prop")
                                )
                            }
                        )
                        Divider(
                            Modifier
                                .padding(horizontal = spacing20)
                                .padding(top = spacing2),
                            thickness = spacing1,
                            color = surface
                        )

                        redSwitch(
                            modifier = Modifier
                                .padding(horizontal = spacing20, vertical = spacing6)
                                .focusTraversal(nearStoppedBusFocus, nearBusFocus, nearOpenDoorsFocus),
                            text = stringResource(id = ResourceIds2.warningNearStoppedBus),
                            checked = nearStoppedBus.value,
                            onCheckedChange = {
                                nearStoppedBus.value = it
                                viewModel.handleIntent(
                                    ConfigurationNotificationsIntent.OnSetNearStoppedBusActive(nearStoppedBus.value)
                                )
                                analyticsPresenter.trackCustomEvent(
                                    "config_app",
                                    if (nearStoppedBus.value) "Activar" else "Desactivar",
                                    null,
                                    listOf("app_settings" to "Accessibilitat | Situacions | Bus a prop i aturat")
                                )
                            }
                        )
                        Divider(
                            Modifier
                                .padding(horizontal = spacing20)
                                .padding(top = spacing2),
                            thickness = spacing1,
                            color = surface
                        )

                        redSwitch(
                            modifier = Modifier
                                .padding(horizontal = spacing20, vertical = spacing6)
                                .focusTraversal(nearOpenDoorsFocus, nearStoppedBusFocus, nearCloseDoorsFocus),
                            text = stringResource(id = ResourceIds2.warningNearOpenDoors),
                            checked = nearOpenDoors.value,
                            onCheckedChange = {
                                nearOpenDoors.value = it
                                viewModel.handleIntent(
                                    ConfigurationNotificationsIntent.OnSetNearOpenDoorsBusActive(nearOpenDoors.value)
                                )
                                analyticsPresenter.trackCustomEvent(
                                    "config_app",
                                    if (nearOpenDoors.value) "Activar" else "Desactivar",
                                    null,
                                    listOf("app_settings" to "Accessibilitat | Situacions | Bus a prop amb portes obertes")
                                )
                            }
                        )
                        Divider(
                            Modifier
                                .padding(horizontal = spacing20)
                                .padding(top = spacing2),
                            thickness = spacing1,
                            color = surface
                        )

                        // The intent and the analytics call read nearCloseDoors.value after the
                        // assignment, so both see the new checked value passed to the lambda, not
                        // the old one.
                        redSwitch(
                            modifier = Modifier
                                .padding(horizontal = spacing20, vertical = spacing6)
                                .focusTraversal(nearCloseDoorsFocus, nearOpenDoorsFocus, nowNotDetectedFocus),
                            text = stringResource(id = ResourceIds2.warningNearCloseDoors),
                            checked = nearCloseDoors.value,
                            onCheckedChange = {
                                nearCloseDoors.value = it
                                viewModel.handleIntent(
                                    ConfigurationNotificationsIntent.OnSetNearCloseDoorsBusActive(nearCloseDoors.value)
                                )
                                analyticsPresenter.trackCustomEvent(
                                    "config_app",
                                    if (nearCloseDoors.value) "Activar" else "Desactivar",
                                    null,
                                    listOf("app_settings" to "Accessibilitat | Situacions | Bus a prop ha tancat les portes")
                                )
                            }
                        )
                        Divider(
                            Modifier
                                .padding(horizontal = spacing20)
                                .padding(top = spacing2),
                            thickness = spacing1,
                            color = surface
                        )

                        // Last switch. Its next focus is the toolbar, and the toolbar's previous
                        // is this switch, which closes the traversal loop in both directions.
                        redSwitch(
                            modifier = Modifier
                                .padding(horizontal = spacing20, vertical = spacing6)
                                .focusTraversal(nowNotDetectedFocus, nearCloseDoorsFocus, toolbarFocus),
                            text = stringResource(id = ResourceIds2.warningNowNotDetected),
                            checked = nowNotDetected.value,
                            onCheckedChange = {
                                nowNotDetected.value = it
                                viewModel.handleIntent(
                                    ConfigurationNotificationsIntent.OnSetNowNotDetectedBusActive(nowNotDetected.value)
                                )
                                analyticsPresenter.trackCustomEvent(
                                    "config_app",
                                    if (nowNotDetected.value) "Activar" else "Desactivar",
                                    null,
                                    listOf("app_settings" to "Accessibilitat | Situacions | Bus ja no es detecta")
                                )
                            }
                        )
                    }
                }
            }
        )
    }
}

/**
 * Unwraps the collected State. Calling it during composition registers a read, so the caller
 * recomposes on each new state value.
 */
private fun readState(state: State<ConfigurationNotificationsState>) = state.value

/**
 * Assigns the snapshot-backed Boolean, which recomposes the switch that reads it. Only
 * updateBusNotDetected calls it. onCheckedChange assigns .value directly, so logic added to any
 * set helper affects only values coming from the view model, not user toggles.
 */
private fun setBusNotDetected(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Each remaining set helper has the same one-line body and exactly one caller, its update
 * counterpart.
 */
private fun setFarBus(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun setStoppedFarBus(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun setFarOpenDoors(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun setFarCloseDoors(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun setNearBus(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun setNearStoppedBus(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun setNearOpenDoors(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun setNearCloseDoors(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun setNowNotDetected(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Called only from the effect for setBusNotDetectedActive, after its null check, so value is
 * always a concrete Boolean from the view model. It passes the value unchanged to
 * setBusNotDetected.
 */
private fun updateBusNotDetected(state: MutableState<Boolean>, value: Boolean) {
    setBusNotDetected(state, value)
}

private fun updateFarBus(state: MutableState<Boolean>, value: Boolean) {
    setFarBus(state, value)
}

private fun updateStoppedFarBus(state: MutableState<Boolean>, value: Boolean) {
    setStoppedFarBus(state, value)
}

private fun updateFarOpenDoors(state: MutableState<Boolean>, value: Boolean) {
    setFarOpenDoors(state, value)
}

private fun updateFarCloseDoors(state: MutableState<Boolean>, value: Boolean) {
    setFarCloseDoors(state, value)
}

private fun updateNearBus(state: MutableState<Boolean>, value: Boolean) {
    setNearBus(state, value)
}

private fun updateNearStoppedBus(state: MutableState<Boolean>, value: Boolean) {
    setNearStoppedBus(state, value)
}

private fun updateNearOpenDoors(state: MutableState<Boolean>, value: Boolean) {
    setNearOpenDoors(state, value)
}

private fun updateNearCloseDoors(state: MutableState<Boolean>, value: Boolean) {
    setNearCloseDoors(state, value)
}

/**
 * Last update helper, reached only from the effect for setNowNotDetectedBusActive. Like the other
 * nine, it passes the value unchanged to its set helper.
 */
private fun updateNowNotDetected(state: MutableState<Boolean>, value: Boolean) {
    setNowNotDetected(state, value)
}
