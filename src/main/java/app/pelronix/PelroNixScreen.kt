/*
 * Shows a screen for turning a driver notification on or off, with an extra confirmation dialog.
 * The screen collects the view model state and chooses the title, body text and button label from
 * its driverNotificationActive flag. A button tap goes to onAnalyticsToggle, which logs an event
 * and raises the modifiedTapConfirmation flag. That flag makes the dialog appear. Accepting the
 * dialog calls onTogglePelroNix, which asks the view model for the opposite value; cancelling it
 * calls clearPending. Either way the flag drops again.
 */
package app.pelronix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import app.analytics.AnalyticsTracker
import app.base.BaseScreenCO as BaseScreen
import app.resources.DrawableIds
import app.resources.ResourceIds2
import app.ui.screens.SimpleScreenWithIconAndButtonKt
import com.belsanex.tmbmobile.ui.configuration.accesibility.pelroNix.ConfigurationPelroNixIntent
import com.belsanex.tmbmobile.ui.configuration.accesibility.pelroNix.ConfigurationPelroNixState
import com.belsanex.tmbmobile.ui.configuration.accesibility.pelroNix.ConfigurationPelroNixViewModel
import dialogs.DialogWithSeparatorKt

@Composable
fun PelroNixScreen(
    viewModel: ConfigurationPelroNixViewModel,
    analyticsPresenter: AnalyticsTracker
) {
    // Each new value from stateFlow recomposes the screen, so every string and label below is
    // chosen again from the latest flag.
    val state by viewModel.stateFlow.collectAsState()
    val drawableImage = painterResource(DrawableIds.pelroNixDialogImage)
    // The wording follows the current value: an active notification gets the deactivate title and
    // text, and an inactive one gets the activate versions.
    val text = stringResource(
        if (state.driverNotificationActive) ResourceIds2.deactivatePelroNix
        else ResourceIds2.activatePelroNixTitle
    )
    val textLong = stringResource(
        if (state.driverNotificationActive) ResourceIds2.deactivatePelroNixText
        else ResourceIds2.activatePelroNixText
    )
    val accept = stringResource(ResourceIds2.dialogAccept)
    // This flag decides whether the dialog is shown. rememberSaveable keeps it across activity
    // recreation, so an open dialog stays open after a rotation.
    val modifiedTapConfirmation = rememberSaveable { mutableStateOf(false) }
    val saving = rememberSaveable { mutableStateOf(false) }

    // The effect restarts every time the flag changes and copies it into saving, which is the
    // boolean handed to the button screen.
    LaunchedEffect(state.driverNotificationActive) {
        saving.value = state.driverNotificationActive
    }
    // The content casts screenState to ConfigurationPelroNixState, so BaseScreen must supply that
    // type or the cast throws ClassCastException.
    BaseScreen(
        viewModel = viewModel,
        onCreate = {
            dispatchInitialIntent(viewModel)
        }
    ) { screenState ->
        PelroNixContent(
            drawableImage,
            text,
            textLong,
            accept,
            modifiedTapConfirmation,
            viewModel,
            ResourceIds2.deactivatePelroNix,
            ResourceIds2.activatePelroNix,
            analyticsPresenter,
            saving,
            screenState as ConfigurationPelroNixState
        )
    }
}

/**
 * This runs from BaseScreen's onCreate callback and sends the Dismiss intent to the view model.
 */
private fun dispatchInitialIntent(viewModel: ConfigurationPelroNixViewModel) {
    viewModel.onIntent(ConfigurationPelroNixIntent.Dismiss)
}

/** Contenido de la pantalla: diálogo de confirmación y botón de acción. */
@Composable
private fun PelroNixContent(
    drawableImage: Painter,
    text: String,
    textLong: String,
    accept: String,
    modifiedTapConfirmation: MutableState<Boolean>,
    viewModel: ConfigurationPelroNixViewModel,
    pelroNixActiveResId: Int,
    pelroNixInactiveResId: Int,
    analyticsTracker: AnalyticsTracker,
    saving: MutableState<Boolean>,
    state: ConfigurationPelroNixState
) {
    // Both dialog callbacks reset the flag to false, so the dialog leaves the composition on the
    // next recomposition after either choice.
    if (modifiedTapConfirmation.value) {
        DialogWithSeparatorKt.dialogWithSeparator(
            drawableImage,
            text,
            textLong,
            accept,
            "",
            {
                onTogglePelroNix(
                    state,
                    viewModel,
                    modifiedTapConfirmation
                )
            },
            {
                clearPending(
                    modifiedTapConfirmation
                )
            },
            null, currentComposer, 0, 128
        )
    }

    // The button label comes from the caller's arguments: true selects deactivatePelroNix and
    // false selects activatePelroNix.
    SimpleScreenWithIconAndButtonKt.SimpleScreenWithIconAndButtonCO(
        null,
        ResourceIds2.pelroNixTitle,
        DrawableIds.pelroNixIcon,
        ResourceIds2.pelroNixText,
        ResourceIds2.pelroNixDescription,
        if (state.driverNotificationActive) pelroNixActiveResId else pelroNixInactiveResId,
        saving.value,
        {
            onAnalyticsToggle(
                state,
                analyticsTracker,
                modifiedTapConfirmation
            )
        },
        currentComposer, 0, 1
    )
}

/** Cierra el diálogo y pide al view model el estado contrario al actual. */
private fun onTogglePelroNix(
    state: ConfigurationPelroNixState,
    viewModel: ConfigurationPelroNixViewModel,
    modifiedTapConfirmation: MutableState<Boolean>
) {
    modifiedTapConfirmation.value = false
    // The request inverts the state captured when the dialog was composed. For example, if the
    // flag was true when Accept is pressed, the intent carries active = false.
    if (state.driverNotificationActive) {
        viewModel.onIntent(
            ConfigurationPelroNixIntent.SetDriverNotificationActive(
                active = false
            )
        )
    } else {
        viewModel.onIntent(
            ConfigurationPelroNixIntent.SetDriverNotificationActive(
                active = true
            )
        )
    }
}

private fun clearPending(modifiedTapConfirmation: MutableState<Boolean>) {
    modifiedTapConfirmation.value = false
}

/** Muestra el diálogo de confirmación y registra el evento. */
private fun onAnalyticsToggle(
    state: ConfigurationPelroNixState,
    analyticsTracker: AnalyticsTracker,
    modifiedTapConfirmation: MutableState<Boolean>
) {
    // Raising the flag shows the dialog on the next recomposition. The event label is chosen from
    // the value before any change: active logs the deactivate label.
    modifiedTapConfirmation.value = true
    if (state.driverNotificationActive) {
        analyticsTracker.trackCustomEvent(
            "beacons",
            "Desactivar avis conductor",
            null,
            null
        )
    } else {
        analyticsTracker.trackCustomEvent(
            "beacons",
            "Activar avis conductor",
            null,
            null
        )
    }
}
