/*
 * Renders the alerts screen: it collects the view model's state flow and shows either an empty
 * view or one of two grouped lists, lines on tab 0 and stops on any other tab. User actions go
 * back to the view model as MiteRelIntent values, and its effects come back through BaseScreen.
 * Several rememberSaveable flags decide which dialog is visible. selectedSubscription is filled by
 * the ShowAlertsDialog effect and read by both the options dialog and the disable dialog. Search
 * results and effects open NotificationsActivity in add or edit mode. Two LiveData streams from
 * the alert controller reopen the "subscriptions changed" dialog, and disable, delete and toggle
 * actions are reported to the analytics tracker.
 */
package app.miterel

import app.analytics.AnalyticsTracker
import android.app.Activity
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.base.BaseScreen
import com.belsanex.tmbmobile.ui.menu.profile.miteRel.main.MiteRelEffect
import com.belsanex.tmbmobile.ui.menu.profile.miteRel.main.MiteRelIntent
import com.belsanex.tmbmobile.ui.menu.profile.miteRel.main.MiteRelState
import com.belsanex.tmbmobile.ui.menu.profile.miteRel.main.MiteRelViewModel
import com.belsanex.tmbmobile.ui.search.main.SearchActivity
import com.belsanex.tmbmobile.ui.search.main.SearchScreenVO
import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActionMode
import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActivity
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.hasSubscriptionAlertsEnabled
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.setAlertSubscriptionEnabledAndSetDefaultNotifications
import com.melnenex.domain.usecase.models.transportInfo.isBusLine
import animation.background as backgroundColor
import composables.lineSelectorDropdownToolbar
import dialogs.ConfirmTextDialog
import dialogs.ErrorDialog
import extensions.getSerializableIntentExtra
import permissions.checkPermissions
import com.belsanex.tmbmobile.R
import app.subscription.alert.SubscriptionAlertController
import theme.titleTextColor as headerTextColor
import theme.horizontalPadding as spacingHorizontal
import theme.spacingTop
import theme.verticalPadding as spacingVertical
import animation.titleMediumBold
import app.ui.util.NotificationUtils
import app.ui.util.PermissionUtils
import app.ui.util.TransitionUtils

@Composable
fun MiteRelScreen(
    viewModel: MiteRelViewModel,
    analyticsPresenter: AnalyticsTracker,
    subscriptionsPresenter: SubscriptionAlertController,
) {
    // Null when the composition's context is not an Activity; the navigation, permission and
    // settings branches below then skip their action.
    val activity = LocalContext.current as? Activity
    val uiState by viewModel.stateFlow.collectAsState()
    var notificationsPermissionGranted by rememberSaveable { mutableStateOf(false) }
    // On API 33 and above, POST_NOTIFICATIONS is listed only when there is an activity and
    // notifications are already enabled for the app. Below API 33 it is always listed. For
    // example, on API 34 with notifications switched off the list is empty.
    val permissionsList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (activity != null) {
            if (NotificationUtils.areNotificationsEnabled(activity)) {
                listOf("android.permission.POST_NOTIFICATIONS")
            } else {
                emptyList<String>()
            }
        } else {
            emptyList<String>()
        }
    } else {
        listOf("android.permission.POST_NOTIFICATIONS")
    }
    // The callback sets the flag to true only if the granted collection contains the
    // POST_NOTIFICATIONS string. The flag feeds the toolbar's favourites switch, so the switch
    // shows as unchecked whenever the permission is not reported as granted.
    permissionsList.checkPermissions { permissionsGranted ->
        notificationsPermissionGranted = permissionsGranted.contains("android.permission.POST_NOTIFICATIONS")
    }
    var showPermissionDialog by rememberSaveable { mutableStateOf(false) }

    // Shows the settings dialog when notifications can't be delivered to the user
    fun requestNotificationPermission() {
        // Without an activity neither branch sets the flag. On API 33 and above with the runtime
        // permission missing, the dialog opens at once. Otherwise, meaning an older API or a
        // permission that is already held, the dialog opens only if notifications are disabled at
        // the system level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && activity != null && !PermissionUtils.hasNotificationPermission(activity)) {
            showPermissionDialog = true
        } else {
            if (activity != null) {
                if (!NotificationUtils.areNotificationsEnabled(activity)) {
                    showPermissionDialog = true
                }
            }
        }
    }

    if (showPermissionDialog) {
        // This dialog has an empty title. Confirming opens the system notification settings, and
        // cancelling sends UpdateFavoritesCommunication(false), which undoes the toggle that led
        // here.
        ConfirmTextDialog(
            "",
            stringResource(R.string.notifications_permission_dialog_message),
            stringResource(R.string.dialog_positive_button),
            stringResource(R.string.dialog_negative_button),
            {
                if (activity != null) {
                    NotificationUtils.openNotificationSettings(activity)
                }
            },
            { viewModel.handleIntent(MiteRelIntent.UpdateFavoritesCommunication(false)) },
        )
    }
    // Handles the result of the SearchActivity launched from the toolbar. Nothing happens unless
    // the result is RESULT_OK and carries an "extra_subscription" extra.
    val searchLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                val serializable = data.getSerializableIntentExtra("extra_subscription")
                if (serializable != null) {
                    // The extra is cast directly to IJotmbeSubscriptionBO, so the search screen
                    // must put that type under this key.
                    val subscription = serializable as IJotmbeSubscriptionBO
                    // If the view model already holds a stored version of the chosen subscription,
                    // that stored object is opened instead of the search result. Because && binds
                    // tighter than ||, ADD mode is chosen when the linked subscription exists with
                    // alerts off, or when the stored one has notifications off. Example: linked
                    // subscription is null and notifications are on, which gives EDIT mode.
                    val originalSubscription = viewModel.getOriginalSubscription(subscription)
                    if (originalSubscription != null) {
                        if (activity != null) {
                            val jotmbeSubscription = originalSubscription.jotmbeSubscription
                            TransitionUtils.startActivityWithAnimation(
                                activity,
                                NotificationsActivity.createIntent(
                                    activity,
                                    originalSubscription,
                                    if (jotmbeSubscription != null && !jotmbeSubscription.hasSubscriptionAlertsEnabled() || !originalSubscription.hasNotificationEnabled()) NotificationsActionMode.ADD_NOTIFICATIONS else NotificationsActionMode.EDIT_NOTIFICATIONS,
                                ),
                            )
                        }
                    } else {
                        // A subscription the view model does not know is always opened in ADD
                        // mode, using the object returned by search.
                        if (activity != null) {
                            TransitionUtils.startActivityWithAnimation(
                                activity,
                                NotificationsActivity.createIntent(activity, subscription, NotificationsActionMode.ADD_NOTIFICATIONS),
                            )
                        }
                    }
                }
            }
        }
    }
    var showErrorDialog by rememberSaveable { mutableStateOf(false) }
    if (showErrorDialog) {
        // Dismissing only clears the flag; the dialog has no other action.
        ErrorDialog(onDismiss = { showErrorDialog = false })
    }
    var showOptionsDialog by rememberSaveable { mutableStateOf(false) }
    // Set by the ShowAlertsDialog effect before the options dialog opens. The options dialog and
    // the disable dialog both read it, so it must stay set while either of them is visible.
    var selectedSubscription by rememberSaveable { mutableStateOf<IJotmbeSubscriptionBO?>(null) }
    var showDisableConfirmDialog by rememberSaveable { mutableStateOf(false) }
    if (showDisableConfirmDialog) {
        ConfirmTextDialog(
            stringResource(R.string.disable_alert_dialog_title),
            stringResource(R.string.disable_alert_dialog_message),
            stringResource(R.string.disable_alert_dialog_button),
            stringResource(R.string.dialog_negative_button),
            {
                // Only line subscriptions are tracked, labelled as bus or metro through isBusLine;
                // stops send no event. The dialog closes on confirm even when nothing is selected.
                val subscription = selectedSubscription
                if (subscription != null) {
                    when (subscription) {
                        is IJotmbeSubscriptionBO.LINE -> {
                            if (subscription.line.isBusLine()) {
                                trackDisableEvent(analyticsPresenter, "Bus linea")
                            } else {
                                trackDisableEvent(analyticsPresenter, "Metro linea")
                            }
                        }
                        is IJotmbeSubscriptionBO.STOP -> Unit
                    }
                    // When a linked subscription is present, its alerts are switched off and its
                    // notifications reset to defaults. This happens before the controller is told
                    // to disable notifications for the whole subscription.
                    val jotmbeSubscription = subscription.jotmbeSubscription
                    if (jotmbeSubscription != null) {
                        jotmbeSubscription.setAlertSubscriptionEnabledAndSetDefaultNotifications(false)
                    }
                    subscriptionsPresenter.setNotificationsEnabled(subscription, false)
                }
                showDisableConfirmDialog = false
            },
            { showDisableConfirmDialog = false },
        )
    }
    if (showOptionsDialog) {
        // Callbacks in order: edit, disable, dismiss. Edit opens NotificationsActivity in EDIT
        // mode for the selected subscription. Disable hands over to the confirm dialog, which acts
        // on the same selectedSubscription. Every path closes this dialog.
        MiteRelOptionsDialog(
            {
                val subscription = selectedSubscription
                if (subscription != null && activity != null) {
                    TransitionUtils.startActivityWithAnimation(
                        activity,
                        NotificationsActivity.createIntent(activity, subscription, NotificationsActionMode.EDIT_NOTIFICATIONS),
                    )
                }
                showOptionsDialog = false
            },
            {
                showDisableConfirmDialog = true
                showOptionsDialog = false
            },
            { showOptionsDialog = false },
        )
    }
    // Each new value from the controller's interval-update stream reopens the "subscriptions
    // changed" dialog through the LaunchedEffect below.
    val subscriptionChanged by subscriptionsPresenter.observeIntervalUpdate().observeAsState()
    var showSubscriptionsChangedDialog by rememberSaveable { mutableStateOf(false) }
    if (showSubscriptionsChangedDialog) {
        // The negative text is empty. Confirming reloads the open tab: Empty for index 0 and
        // Refresh for any other index. This differs from onStart and tab selection, where only
        // index 1 is refreshed.
        ConfirmTextDialog(
            stringResource(R.string.subscriptions_changed_dialog_title),
            stringResource(R.string.subscriptions_changed_dialog_message),
            stringResource(R.string.dialog_positive_button),
            "",
            {
                if (uiState.selectedTabIndex == 0) {
                    viewModel.handleIntent(MiteRelIntent.Empty)
                } else {
                    viewModel.handleIntent(MiteRelIntent.Refresh)
                }
                showSubscriptionsChangedDialog = false
            },
            { showSubscriptionsChangedDialog = false },
        )
    }
    // The effect is keyed on the value, so it runs again only when the observed value changes.
    // Re-emitting an equal value does not reopen the dialog.
    LaunchedEffect(subscriptionChanged) {
        if (subscriptionChanged != null) {
            showSubscriptionsChangedDialog = true
        }
    }
    // A non-null value from observeAddResult is treated as a removed subscription. It opens the
    // changed dialog, asks the controller to reload, and tracks a delete event for lines only.
    val subscriptionDeleted by subscriptionsPresenter.observeAddResult().observeAsState()
    LaunchedEffect(subscriptionDeleted) {
        val deletedSubscription = subscriptionDeleted
        if (deletedSubscription != null) {
            showSubscriptionsChangedDialog = true
            subscriptionsPresenter.reloadSubscriptions()
            when (deletedSubscription) {
                is IJotmbeSubscriptionBO.LINE -> {
                    if (deletedSubscription.line.isBusLine()) {
                        trackDeleteEvent(analyticsPresenter, "Bus linea")
                    } else {
                        trackDeleteEvent(analyticsPresenter, "Metro linea")
                    }
                }
                is IJotmbeSubscriptionBO.STOP -> Unit
            }
        }
    }
    // On every start Retry is sent first, then the open tab is reloaded. An index other than 0 or 1
    // gets only Retry.
    BaseScreen(
        viewModel,
        onStart = {
            viewModel.handleIntent(MiteRelIntent.Retry)
            when (uiState.selectedTabIndex) {
                0 -> viewModel.handleIntent(MiteRelIntent.Empty)
                1 -> viewModel.handleIntent(MiteRelIntent.Refresh)
            }
        },
        onEffectReceived = { effect: MiteRelEffect ->
            if (effect is MiteRelEffect.NavigateToNotifications) {
                if (activity != null) {
                    TransitionUtils.startActivityWithAnimation(
                        activity,
                        NotificationsActivity.createIntent(activity, effect.subscription, NotificationsActionMode.ADD_NOTIFICATIONS),
                    )
                }
            } else if (effect is MiteRelEffect.ShowAlertsDialog) {
                selectedSubscription = effect.subscription
                showOptionsDialog = true
            }
        },
    ) { state: MiteRelState ->
        Scaffold(
            topBar = {
                lineSelectorDropdownToolbar(
                    stringResource(R.string.profile_alerts_title),
                    isLoading = state.isLoading,
                    isFavoritesChecked = state.isFavoritesEnabled && notificationsPermissionGranted,
                    onFavoritesCheckedChange = { enabled ->
                        viewModel.handleIntent(MiteRelIntent.UpdateFavoritesCommunication(enabled))
                        if (enabled) {
                            // The intent is sent before the permission check, so the view model
                            // records the choice even if the settings dialog then opens. Disabling
                            // never opens the dialog, and the toggle is tracked in both
                            // directions.
                            requestNotificationPermission()
                        }
                        trackToggleEvent(analyticsPresenter, enabled)
                    },
                    selectedTabIndex = state.selectedTabIndex,
                    onTabSelected = { index ->
                        viewModel.handleIntent(MiteRelIntent.OnChangeSelectedTab(index))
                        if (index == 0) {
                            // Index 0 reloads through Empty and index 1 through Refresh; any other
                            // index only changes the selected tab.
                            viewModel.handleIntent(MiteRelIntent.Empty)
                        } else {
                            if (index == 1) {
                                viewModel.handleIntent(MiteRelIntent.Refresh)
                            }
                        }
                    },
                    onSearchClick = {
                        searchLauncher.launch(SearchActivity.createIntent(activity!!, SearchScreenVO.ALERTS))
                    },
                )
            },
        ) { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues).fillMaxWidth()) {
                // The empty view takes precedence over both tabs, whatever the selected index is.
                if (state.showEmptyView) {
                    MiteRelEmptyScreen()
                } else {
                    // Index 0 shows line groups; every other index shows stop groups.
                    if (state.selectedTabIndex == 0) {
                        // Items that have an alert send ShowMiteRelDialog, which leads to the
                        // ShowAlertsDialog effect. Items without one send NavigateToCreateAlert.
                        SubscriptionList(
                            R.string.metro_lines_with_alert,
                            R.string.bus_lines_with_alert,
                            R.string.metro_lines_without_alert,
                            R.string.bus_lines_without_alert,
                            state.metroLineSubscriptionsWithAlert,
                            state.busLineSubscriptionsWithAlert,
                            state.metroLineSubscriptionsWithoutAlert,
                            state.busLineSubscriptionsWithoutAlert,
                            { viewModel.handleIntent(MiteRelIntent.ShowMiteRelDialog(it)) },
                            { viewModel.handleIntent(MiteRelIntent.NavigateToCreateAlert(it)) },
                        )
                    } else {
                        SubscriptionList(
                            R.string.metro_stops_with_alert,
                            R.string.bus_stops_with_alert,
                            R.string.metro_stops_without_alert,
                            R.string.bus_stops_without_alert,
                            state.metroStopSubscriptionsWithAlert,
                            state.busStopSubscriptionsWithAlert,
                            state.metroStopSubscriptionsWithoutAlert,
                            state.busStopSubscriptionsWithoutAlert,
                            { viewModel.handleIntent(MiteRelIntent.ShowMiteRelDialog(it)) },
                            { viewModel.handleIntent(MiteRelIntent.NavigateToCreateAlert(it)) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Reports a removal under "config_alerts" with one transport_options parameter that carries the
 * bus or metro label.
 */
private fun trackDeleteEvent(
    analytics: AnalyticsTracker,
    label: String,
) {
    analytics.trackCustomEvent("config_alerts", "Eliminar", null, listOf("transport_options" to label))
}

private fun trackDisableEvent(
    analytics: AnalyticsTracker,
    label: String,
) {
    // The action name matches the one trackToggleEvent sends when switching off. A single disable
    // and the global toggle are told apart only by transport_options: the bus or metro label here,
    // "Totes" there.
    analytics.trackCustomEvent("config_alerts", "Desactivar", null, listOf("transport_options" to label))
}

private fun trackToggleEvent(analytics: AnalyticsTracker, enabled: Boolean) {
    // The action is chosen by the new switch value, and transport_options is fixed to "Totes".
    analytics.trackCustomEvent("config_alerts", if (enabled) "Activar" else "Desactivar", null, listOf("transport_options" to "Totes"))
}

/**
 * Builds up to four sections in a fixed order: first group with alert, second with alert, first
 * without, second without. Each section gets a sticky header only when its list is non-empty.
 * Example: an empty first list with three non-empty others gives three headers. The caller passes
 * metro groups first and bus groups second, for both lines and stops.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SubscriptionList(
    titleResLineSubsAlert: Int,
    titleResBusLineSubsAlert: Int,
    titleResLineSubsNoAlert: Int,
    titleResBusLineSubsNoAlert: Int,
    lineSubsAlert: List<IJotmbeSubscriptionBO>,
    busLineSubsAlert: List<IJotmbeSubscriptionBO>,
    lineSubsNoAlert: List<IJotmbeSubscriptionBO>,
    busLineSubsNoAlert: List<IJotmbeSubscriptionBO>,
    onAlertRequest: (IJotmbeSubscriptionBO) -> Unit,
    onAddRequest: (IJotmbeSubscriptionBO) -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxWidth().background(backgroundColor)) {
        if (lineSubsAlert.isNotEmpty()) {
            stickyHeader {
                Text(
                    text = stringResource(titleResLineSubsAlert),
                    modifier = Modifier.padding(horizontal = spacingHorizontal, vertical = spacingVertical).padding(top = spacingTop),
                    style = titleMediumBold.copy(color = headerTextColor),
                )
            }
            // Rows with an alert use SubscriptionItem and report taps through onAlertRequest.
            items(lineSubsAlert) { subscription ->
                SubscriptionItem(subscription, onAlertRequest)
            }
        }
        if (busLineSubsAlert.isNotEmpty()) {
            stickyHeader {
                Text(
                    text = stringResource(titleResBusLineSubsAlert),
                    modifier = Modifier.padding(horizontal = spacingHorizontal, vertical = spacingVertical).padding(top = spacingTop),
                    style = titleMediumBold.copy(color = headerTextColor),
                )
            }
            items(busLineSubsAlert) { subscription ->
                SubscriptionItem(subscription, onAlertRequest)
            }
        }
        if (lineSubsNoAlert.isNotEmpty()) {
            stickyHeader {
                Text(
                    text = stringResource(titleResLineSubsNoAlert),
                    modifier = Modifier.padding(horizontal = spacingHorizontal, vertical = spacingVertical).padding(top = spacingTop),
                    style = titleMediumBold.copy(color = headerTextColor),
                )
            }
            // Rows without an alert use NoAlertItem and report taps through onAddRequest, which
            // creates a new alert.
            items(lineSubsNoAlert) { subscription ->
                NoAlertItem(subscription, onAddRequest)
            }
        }
        if (busLineSubsNoAlert.isNotEmpty()) {
            stickyHeader {
                Text(
                    text = stringResource(titleResBusLineSubsNoAlert),
                    modifier = Modifier.padding(horizontal = spacingHorizontal, vertical = spacingVertical).padding(top = spacingTop),
                    style = titleMediumBold.copy(color = headerTextColor),
                )
            }
            items(busLineSubsNoAlert) { subscription ->
                NoAlertItem(subscription, onAddRequest)
            }
        }
    }
}
