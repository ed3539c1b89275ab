/*
 * Renders a screen with explanatory text, four images and a help link, and lets the user switch
 * the cyvaZo notification setting held by CyvaZoViewModel through a confirmation dialog. The view
 * model's stateFlow drives every state-dependent string. A saveable showSwitchConfirmation flag
 * decides whether the dialog is composed: the bottom button sets it, and either dialog callback
 * clears it. Confirming sends SetCyvaZoNotificationActive with the opposite of the current
 * cyvaZoActive value, and the new state flowing back updates the labels. Analytics go to
 * AnalyticsTracker both on the button click and while the dialog is shown, and six FocusRequesters
 * chain the focusable elements into a loop.
 */
package app.cyvazo

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import animation.appRedButtonWhiteText
import animation.bodyMedium as bodyTextStyle
import animation.spacing20 as contentPadding
import animation.titleLargeBold as headerTextStyle
import animation.spacing24 as headerTopPadding
import animation.spacing12 as itemSpacing
import animation.spacing8 as linkIconSpacing
import animation.bodyMediumBold as linkTextStyle
import app.analytics.AnalyticsTracker
import app.base.BaseScreenCO as BaseScreen
import animation.error as linkColor
import animation.background as screenBackgroundColor
import app.composables.whiteToolBar
import dialogs.DialogWithSeparatorKt
import app.ui.focus.focusNavigation as gradientModifier
import app.resources.DrawableIds
import app.resources.ResourceIds2
import app.ui.util.IntentUtils
import com.belsanex.tmbmobile.ui.configuration.accesibility.cyvaZo.ConfigurationCyvaZoIntent
import com.belsanex.tmbmobile.ui.configuration.accesibility.cyvaZo.ConfigurationCyvaZoState
import com.belsanex.tmbmobile.ui.configuration.accesibility.cyvaZo.CyvaZoViewModel

/**
 * Showing request bus ramp configuration screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfigurationCyvaZoScreenCO(
    viewModel: CyvaZoViewModel,
    analyticsPresenter: AnalyticsTracker
) {
    val context = LocalContext.current
    // Null when the context is not an Activity, in which case the help link's click handler does
    // nothing.
    val activity = context as? Activity
    // Each new state emission recomposes the screen, so the title, the dialog text and the button
    // label always follow the current cyvaZoActive value.
    val uiState: ConfigurationCyvaZoState by viewModel.stateFlow.collectAsState()

    var checked by rememberSaveable { mutableStateOf(false) }
    // Saveable, so an open confirmation dialog survives configuration changes; only the bottom
    // button sets it to true and both dialog callbacks reset it.
    var showSwitchConfirmation by rememberSaveable { mutableStateOf(false) }

    // Keyed on cyvaZoActive, so this re-runs only when that value changes and copies it
    // into checked.
    LaunchedEffect(uiState.cyvaZoActive) {
        checked = uiState.cyvaZoActive
    }

    val confirmText = stringResource(ResourceIds2.dialogConfirm)
    // When cyvaZoActive is true the dialog offers deactivation, otherwise activation; in the
    // active case the same cyvaZoDeactivate string also labels the bottom button.
    val title = if (uiState.cyvaZoActive) {
        stringResource(ResourceIds2.cyvaZoDeactivate)
    } else {
        stringResource(ResourceIds2.cyvaZoActivateDialogTitle)
    }
    val text = if (uiState.cyvaZoActive) {
        stringResource(ResourceIds2.cyvaZoDeactivateDialogText)
    } else {
        stringResource(ResourceIds2.cyvaZoActivateDialogText)
    }
    val icon = painterResource(DrawableIds.cyvaZoDialogIcon)
    // These hold resource ids, not strings; stringResource resolves them inside the bottom bar,
    // where the active state picks one.
    val titleHelpText = ResourceIds2.cyvaZoActivate
    val textHelpText = ResourceIds2.cyvaZoDeactivate
    // Resolved from cyvaZoHelpUrl and passed to IntentUtils.openUrl when the help link row is
    // clicked.
    val urlAssistencePhone = stringResource(ResourceIds2.cyvaZoHelpUrl)

    // Focus traversal order: toolbar, the four images, bottom button
    val (toolbarFocus, firstImageFocus, secondImageFocus, thirdImageFocus, fourthImageFocus, buttonFocus) =
        remember { FocusRequester.createRefs() }

    // The onStart callback hands ConfigurationCyvaZoIntent.Dismiss to the view model, and the
    // trailing lambda is the screen content given to BaseScreen.
    BaseScreen(
        viewModel = viewModel,
        onStart = { viewModel.handleIntent(ConfigurationCyvaZoIntent.Dismiss) }
    ) {
        // The dialog exists in composition only while the flag is true, so hiding it just means
        // clearing the flag.
        if (showSwitchConfirmation) {
            // Called during composition, so this config_app event is sent each time this block
            // composes with the dialog open, not once per click. The activate argument is the
            // negation of the current state, the change the dialog proposes: with cyvaZoActive
            // true it reports "Desactivar".
            sendConfigAnalytics(
                analyticsPresenter,
                !uiState.cyvaZoActive,
                "Accessibilitat | Demana la rampa quan arribi el teu bus"
            )
            // The first lambda is the confirm action and the second the dismiss action, and both
            // close the dialog before anything else.
            DialogWithSeparatorKt.dialogWithSeparator(
                icon,
                title,
                text,
                confirmText,
                "",
                {
                    showSwitchConfirmation = false
                    // Sends the opposite of the current value: with cyvaZoActive true it sends
                    // SetCyvaZoNotificationActive(false), otherwise true, matching the change the
                    // dialog text described.
                    if (uiState.cyvaZoActive) {
                        viewModel.handleIntent(ConfigurationCyvaZoIntent.SetCyvaZoNotificationActive(false))
                    } else {
                        viewModel.handleIntent(ConfigurationCyvaZoIntent.SetCyvaZoNotificationActive(true))
                    }
                },
                {
                    // Dismissing only hides the dialog; no intent is sent and the setting stays as
                    // it was.
                    showSwitchConfirmation = false
                },
                null, currentComposer, 0, 128
            )
        }

        // Scaffold hands its content the paddingValues that account for the top and bottom bars.
        // In the bottom bar, navigationBarsPadding keeps the button above the system navigation
        // bar, and the two padding calls give its bottom edge twice contentPadding. Its click
        // opens the dialog and tracks a "beacons" event whose label comes from the state before
        // any change.
        Scaffold(
            topBar = {
                // Navigation top bar
                whiteToolBar(
                    title = stringResource(ResourceIds2.cyvaZoToolbarTitle),
                    modifier = Modifier.gradientModifier(
                        toolbarFocus,
                        buttonFocus,
                        firstImageFocus
                    )
                )
            },
            bottomBar = {
                appRedButtonWhiteText(
                    text = stringResource(
                        if (!uiState.cyvaZoActive) {
                            // Inactive shows the activate label and active shows cyvaZoDeactivate.
                            titleHelpText
                        } else {
                            textHelpText
                        }
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(horizontal = contentPadding, vertical = contentPadding)
                        .padding(bottom = contentPadding)
                        .gradientModifier(
                            buttonFocus,
                            fourthImageFocus,
                            toolbarFocus
                        ),
                    onClick = {
                        showSwitchConfirmation = true
                        analyticsPresenter.trackCustomEvent(
                            "beacons",
                            if (uiState.cyvaZoActive) {
                                "Desactivar avis conductor rampa"
                            } else {
                                "Activar avis conductor rampa"
                            },
                            null,
                            null
                        )
                    },
                    enabled = true
                )
            }
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(screenBackgroundColor)
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The enclosing column paints the background before applying paddingValues, so the
                // colour also fills the area behind the bars, and its content scrolls vertically.
                Text(
                    text = stringResource(ResourceIds2.cyvaZoHeader),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = headerTopPadding)
                        .padding(horizontal = contentPadding),
                    textAlign = TextAlign.Center,
                    style = headerTextStyle
                )
                Text(
                    text = stringResource(ResourceIds2.cyvaZoDescription),
                    modifier = Modifier.padding(horizontal = contentPadding, vertical = itemSpacing),
                    textAlign = TextAlign.Center,
                    style = bodyTextStyle
                )
                // Centres the four images in one row; the first three add end padding of
                // itemSpacing and the last adds none, so no gap trails the final image.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = contentPadding, vertical = itemSpacing),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    // Every gradientModifier call passes the element's own requester, followed by
                    // its neighbours in the ring toolbar, four images, button. The toolbar's call
                    // names the button and the button's call names the toolbar, which closes the
                    // loop.
                    Image(
                        painter = painterResource(id = DrawableIds.cyvaZoFirstImage),
                        contentDescription = stringResource(id = ResourceIds2.cyvaZoFirstImageDescription),
                        modifier = Modifier
                            .padding(end = itemSpacing)
                            .gradientModifier(
                                firstImageFocus,
                                toolbarFocus,
                                secondImageFocus
                            )
                    )
                    Image(
                        painter = painterResource(id = DrawableIds.cyvaZoSecondImage),
                        contentDescription = stringResource(id = ResourceIds2.cyvaZoSecondImageDescription),
                        modifier = Modifier
                            .padding(end = itemSpacing)
                            .gradientModifier(
                                secondImageFocus,
                                firstImageFocus,
                                thirdImageFocus
                            )
                    )
                    Image(
                        painter = painterResource(id = DrawableIds.cyvaZoThirdImage),
                        contentDescription = stringResource(id = ResourceIds2.cyvaZoThirdImageDescription),
                        modifier = Modifier
                            .padding(end = itemSpacing)
                            .gradientModifier(
                                thirdImageFocus,
                                secondImageFocus,
                                fourthImageFocus
                            )
                    )
                    Image(
                        painter = painterResource(id = DrawableIds.cyvaZoFourthImage),
                        contentDescription = stringResource(id = ResourceIds2.cyvaZoFourthImageDescription),
                        modifier = Modifier.gradientModifier(
                            fourthImageFocus,
                            thirdImageFocus,
                            buttonFocus
                        )
                    )
                }
                Text(
                    text = stringResource(ResourceIds2.cyvaZoMoreInfo),
                    modifier = Modifier.padding(horizontal = contentPadding, vertical = itemSpacing),
                    textAlign = TextAlign.Center,
                    style = bodyTextStyle
                )
                // The whole row, text and icon together, is one click target that opens
                // urlAssistencePhone through IntentUtils.openUrl.
                Row(
                    modifier = Modifier
                        .padding(horizontal = contentPadding, vertical = itemSpacing)
                        .clickable {
                            // Skipped when activity is null, because openUrl needs an Activity.
                            activity?.let { activity ->
                                IntentUtils.openUrl(activity, urlAssistencePhone)
                            }
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = ResourceIds2.cyvaZoHelpLinkText),
                        modifier = Modifier.padding(end = linkIconSpacing),
                        color = linkColor,
                        style = linkTextStyle
                    )
                    Image(
                        painter = painterResource(id = DrawableIds.linkIcon),
                        contentDescription = ""
                    )
                }
            }
        }
    }
}

/**
 * Sends one config_app event whose action is "Activar" when activate is true and "Desactivar"
 * otherwise. It carries a single app_settings parameter holding screenName, and its third argument
 * is always null.
 */
private fun sendConfigAnalytics(
    analyticsPresenter: AnalyticsTracker,
    activate: Boolean,
    screenName: String
) {
    analyticsPresenter.trackCustomEvent(
        "config_app",
        if (activate) "Activar" else "Desactivar",
        null,
        listOf(Pair("app_settings", screenName))
    )
}
