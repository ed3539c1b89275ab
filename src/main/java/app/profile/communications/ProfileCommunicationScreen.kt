/*
 * Renders the profile screen where the user switches two notification channels, news and
 * events-and-alerts, on or off, with explanatory text and links that open in a custom tab. Each
 * switch keeps a local saveable flag that copies any non-null value from the view model state. A
 * tap flips the local flag first, then sends a ToggleChannel intent and an analytics event that
 * both carry the new value. An error dialog appears while the update-error flag is set. Keyboard
 * focus runs in a closed loop: toolbar, news switch, news link, events switch, events link, footer
 * link, then back to the toolbar.
 */
package app.profile.communications

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.base.BaseScreen
import app.composables.ToolBar
import app.composables.redSwitch as SwitchRow
import app.composables.sectionBackgroundColor
import app.analytics.AnalyticsTracker
import dialogs.ErrorLoadInfoDialog
import app.notifications.NotificationCategory
import app.ui.util.IntentUtils
import app.animation.descriptionTextStyle
import app.animation.linkTextStyle
import animation.background as screenBackgroundColor
import app.animation.primaryTextColor
import animation.textSecondary as secondaryTextColor
import app.animation.dividerColor
import app.animation.horizontalSpacing
import app.animation.verticalSpacing
import app.animation.itemSpacing
import app.animation.iconSpacing
import app.animation.dividerThickness
import app.animation.sectionSpacing
import app.animation.footerVerticalPadding
import app.focus.focusOrder
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.menu.profile.communications.ProfileCommunicationsIntent
import com.belsanex.tmbmobile.ui.menu.profile.communications.ProfileCommunicationsViewModel
import ui.composables.html.LinkText

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileCommunicationScreen(
    viewModel: ProfileCommunicationsViewModel, analyticsPresenter: AnalyticsTracker,
) {
    // The safe cast yields null when the context is not an Activity, and every link click is then
    // silently ignored.
    val activity = LocalContext.current as? Activity
    // This outer state feeds the effects below. Inside BaseScreen the lambda's own state parameter
    // shadows it, and only the toolbar's loading flag is read from that one.
    val state by viewModel.stateFlow.collectAsState()

    // All three flags start false until the view model reports a value. rememberSaveable keeps the
    // user's last toggle across configuration changes.
    var newsEnabled by rememberSaveable { mutableStateOf(false) }
    var eventsAndAlertsEnabled by rememberSaveable { mutableStateOf(false) }
    var showUpdateChannelsError by rememberSaveable { mutableStateOf(false) }

    // Each effect is keyed on the state value, so it reruns only when that value changes. A null
    // value leaves the local flag untouched. For example, a newsStatus change from null to true
    // turns the switch on, and a later null keeps it on.
    LaunchedEffect(state.newsStatus) { state.newsStatus?.let { newsEnabled = it } }
    LaunchedEffect(state.eventsAndAlertsStatus) { state.eventsAndAlertsStatus?.let { eventsAndAlertsEnabled = it } }
    // Once true, the local flag drops back to false only when the state later reports false, so
    // the dialog stays up until then.
    LaunchedEffect(state.showUpdateChannelsError) { state.showUpdateChannelsError?.let { showUpdateChannelsError = it } }

    // The dialog is composed outside BaseScreen on every recomposition while the flag holds.
    if (showUpdateChannelsError) {
        ErrorLoadInfoDialog()
    }

    // Focus requesters linking the screen's focusable elements to each other
    val (toolbarFocus, newsSwitchFocus, newsLinkFocus, eventsSwitchFocus, eventsLinkFocus, footerLinkFocus) =
        remember { FocusRequester.createRefs() }

    // The second argument is the back action, and it routes through the view model as a BackClick
    // intent.
    BaseScreen(viewModel, { viewModel.handleIntent(ProfileCommunicationsIntent.BackClick) }) { state ->
        Scaffold(
            topBar = {
                ToolBar(
                    title = stringResource(R.string.communications_title),
                    isLoading = state.isLoading,
                    modifier = Modifier.focusOrder(toolbarFocus, footerLinkFocus, newsSwitchFocus),
                )
            },
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(screenBackgroundColor)
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
            ) {
                // The empty content description makes accessibility services treat the header
                // image as decorative.
                Image(
                    painterResource(R.drawable.communications_header),
                    "",
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = horizontalSpacing, vertical = verticalSpacing),
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(sectionBackgroundColor)
                        .padding(horizontal = horizontalSpacing)
                ) {
                    // The spoken description comes from the local flag, so it describes the
                    // switch's current position. It is recomputed on each recomposition after a
                    // toggle.
                    val newsSwitchDescription = if (newsEnabled) {
                        stringResource(R.string.communications_news_switch_on_description)
                    } else {
                        stringResource(R.string.communications_news_switch_off_description)
                    }
                    // Focus arguments follow the pattern (own requester, previous, next). The news
                    // switch sits between the toolbar and the news link.
                    SwitchRow(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = itemSpacing)
                            .semantics { contentDescription = newsSwitchDescription }
                            .focusOrder(newsSwitchFocus, toolbarFocus, newsLinkFocus),
                        stringResource(R.string.communications_news_label),
                        newsEnabled,
                    ) {
                        // Flipping before the intent and the analytics call makes both use the new
                        // value. Worked case: the switch is off, a tap sets newsEnabled to true,
                        // then ToggleChannel(NEWS, true) is sent and "Activar" is logged.
                        newsEnabled = !newsEnabled
                        viewModel.handleIntent(
                            ProfileCommunicationsIntent.ToggleChannel(
                                NotificationCategory.NEWS, newsEnabled
                            )
                        )
                        // The event name and the "profile_element" label are fixed strings. Only
                        // the action word depends on the new switch state, and the third argument
                        // is passed as null.
                        analyticsPresenter.trackCustomEvent(
                            "profile_jotmbe",
                            if (newsEnabled) "Activar" else "Desactivar",
                            null,
                            listOf("profile_element" to "Novetats")
                        )
                    }
                    Text(
                        stringResource(R.string.communications_news_info),
                        modifier = Modifier.padding(end = 60.dp),
                        color = secondaryTextColor,
                        style = descriptionTextStyle(),
                    )
                    // The URL is resolved here because stringResource is composable and cannot be
                    // called inside the non-composable clickable lambda.
                    val newsLinkUrl = stringResource(R.string.communications_news_link_url)
                    // The whole row is the click target and the focus stop, not just the text. Its
                    // bottom padding spaces it from the divider that follows.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp, end = 60.dp, bottom = itemSpacing)
                            .focusOrder(newsLinkFocus, newsSwitchFocus, eventsSwitchFocus)
                            .clickable { activity?.let { IntentUtils.openCustomTab(it, newsLinkUrl) } },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The weight lets the text fill the row, which pushes the arrow icon to
                        // the far end. The events link below has no weight, so its arrow sits
                        // right after the text.
                        Text(
                            stringResource(R.string.communications_news_link_text),
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = iconSpacing),
                            color = primaryTextColor,
                            style = linkTextStyle(),
                        )
                        Image(painterResource(R.drawable.ic_link_arrow), "")
                    }
                    HorizontalDivider(thickness = dividerThickness, color = dividerColor)

                    // Same rule as the news description, driven by the events flag.
                    val eventsSwitchDescription = if (eventsAndAlertsEnabled) {
                        stringResource(R.string.communications_events_switch_on_description)
                    } else {
                        stringResource(R.string.communications_events_switch_off_description)
                    }
                    // The events switch sits between the news link and the events link in the
                    // focus loop.
                    SwitchRow(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = itemSpacing)
                            .semantics { contentDescription = eventsSwitchDescription }
                            .focusOrder(eventsSwitchFocus, newsLinkFocus, eventsLinkFocus),
                        stringResource(R.string.communications_events_label),
                        eventsAndAlertsEnabled,
                    ) {
                        // Same flip-then-report order as the news switch, using the
                        // EVENTS_AND_ALERTS category and its own analytics label.
                        eventsAndAlertsEnabled = !eventsAndAlertsEnabled
                        viewModel.handleIntent(
                            ProfileCommunicationsIntent.ToggleChannel(
                                NotificationCategory.EVENTS_AND_ALERTS, eventsAndAlertsEnabled
                            )
                        )
                        analyticsPresenter.trackCustomEvent(
                            "profile_jotmbe",
                            if (eventsAndAlertsEnabled) "Activar" else "Desactivar",
                            null,
                            listOf("profile_element" to "Esdeveniments i avisos")
                        )
                    }
                    Text(
                        stringResource(R.string.communications_events_info),
                        modifier = Modifier.padding(end = 60.dp),
                        color = secondaryTextColor,
                        style = descriptionTextStyle(),
                    )
                    // Resolved during composition for the same reason as the news link URL.
                    val eventsLinkUrl = stringResource(R.string.communications_events_link_url)
                    // This row has no bottom padding, and the divider's top padding supplies the
                    // gap below it instead.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp, end = 60.dp)
                            .focusOrder(eventsLinkFocus, eventsSwitchFocus, footerLinkFocus)
                            .clickable { activity?.let { IntentUtils.openCustomTab(it, eventsLinkUrl) } },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            stringResource(R.string.communications_events_link_text),
                            modifier = Modifier.padding(end = iconSpacing),
                            color = primaryTextColor,
                            style = linkTextStyle(),
                        )
                        Image(painterResource(R.drawable.ic_link_arrow), "")
                    }
                    // The arguments are positional: modifier, thickness, then color. This divider
                    // closes the white section before the footer.
                    HorizontalDivider(
                        Modifier.padding(top = sectionSpacing),
                        dividerThickness,
                        dividerColor,
                    )
                }
                // Read during composition because the click lambda of LinkText cannot call
                // stringResource.
                val footerLinkUrl = stringResource(R.string.communications_footer_link_url)
                // The footer's next focus target is the toolbar, which closes the loop. The
                // toolbar names the footer as its previous target, so moving backward from the top
                // wraps to the bottom.
                LinkText(
                    Modifier
                        .padding(horizontal = horizontalSpacing, vertical = footerVerticalPadding)
                        .padding(bottom = verticalSpacing)
                        .focusOrder(footerLinkFocus, eventsLinkFocus, toolbarFocus),
                    stringResource(R.string.communications_footer_text),
                    stringResource(R.string.communications_footer_link_text),
                    primaryTextColor,
                    descriptionTextStyle(),
                    true,
                ) { activity?.let { IntentUtils.openCustomTab(it, footerLinkUrl) } }
            }
        }
    }
}
