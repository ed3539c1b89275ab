/*
 * Builds the real-time arrivals screen: a toolbar with a loading bar, then either the favourites
 * list or a scrollable column holding a lines-search card, a transport filter row and one
 * transport layout picked by the current filter. RealTimeScreen owns all UI state: the
 * subscription action sheet and its selection, the login-required dialog, the load-error dialog,
 * the search text, station scroll offsets and the scroll state. It passes that state down through
 * RealTimeScaffold and RealTimeContent to the layouts, whose callbacks return to small private
 * helpers that either write the state or send RealTimeIntent values to the view model. State
 * arrives as RealTimeState through BaseScreen, and clicks, activity results, login success and
 * lifecycle events (start sets the filter, later resumes reload) flow back as intents. Subscribing
 * to a stop always passes through confirmStationSelection, which sends the intent only when the
 * auth contract reports enabled and otherwise raises the login dialog.
 */
package app.realtime.composables

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.ui.realTime.RealTimeEffect
import com.belsanex.tmbmobile.ui.realTime.RealTimeIntent
import com.belsanex.tmbmobile.ui.realTime.RealTimeState
import com.belsanex.tmbmobile.ui.realTime.RealTimeViewModel
import com.belsanex.tmbmobile.ui.search.main.SearchActivity
import com.belsanex.tmbmobile.ui.search.main.SearchScreenVO
import com.belsanex.tmbmobile.ui.subscriptions.edit.SubscriptionEditActivity
import com.belsanex.tmbmobile.ui.subscriptions.sort.SubscriptionsSortActivity
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO
import app.analytics.AnalyticsTracker
import app.base.BaseScreen
import toolbar.TmbLogoToolbarCO
import app.login.ViewModelContract
import app.realtime.favourites.RealTimeFavoritesLayout
import app.realtime.tram.RealTimeTramLayout
import app.resources.DrawableIds
import app.resources.ResourceIds2
import app.subscriptions.composables.SubscriptionActionsBottomSheet
import dialogs.ErrorDialogWithActions
import dialogs.ErrorLoadInfoDialog
import nearby2.NearbyPoiFilters
import eldezo.CardSearch
import extensions.startActivityWithAnimation
import animation.background as screenBackground
import theme.toolbarIconPadding
import ui.realtime.bus.RealTimeBusLayout
import ui.realtime.fgc.RealTimeFgcLayout
import ui.realtime.metro.RealTimeMetroLayout
import ui.realtime.rodalies.RealTimeRodaliesLayout
import kotlin.math.roundToInt

/**
 * Entry composable for the screen: creates every piece of shared state, the activity-result
 * launchers, the three dialogs and the two scroll/reload effects, then hands the state to
 * BaseScreen, which renders RealTimeScaffold with each new RealTimeState.
 */
@Composable
fun RealTimeScreen(
    filterSelected: NearbyPoiFilterBO,
    viewModel: RealTimeViewModel,
    analyticsPresenter: AnalyticsTracker,
    authPresenter: ViewModelContract,
    onLoginAction: () -> Unit
) {
    // activity is null when the composition's context is not an Activity; in that case the edit
    // screen and the lines search are never launched, and the back-callback registration is
    // skipped.
    val context = LocalContext.current
    val activity = context as? Activity
    // These four saveable states drive the subscription action sheet: editVisible shows it,
    // selectedSubscription is the stop it acts on, and subscriptionList is what the sort screen
    // receives. onSubscriptionsLoaded sets all of them together from the favourites layout.
    val editVisible = rememberSaveable { createSheetState() }
    val editDialogVisible = rememberSaveable { createLoadingState() }
    val selectedSubscription = rememberSaveable { createNullState() }
    val subscriptionList = rememberSaveable { createNullSubscriptionState() }

    // Both launchers reload only on RESULT_OK, so a cancelled edit or sort leaves the current data
    // untouched.
    val launcherSubscription = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onActivationResult(viewModel, context, it)
    }
    // The sort screen is also launched through this launcher, so a confirmed sort reloads the info
    // the same way a search result would.
    val launcherSearch = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSearchResult(viewModel, context, it)
    }

    // The sheet appears only when the flag is true and a selection exists; with the flag set but
    // no selection nothing is drawn. Every sheet action closes the sheet itself after doing its
    // work.
    if (isEditVisible(editVisible)) {
        if (selectedSubscription.value != null) {
            SubscriptionActionsBottomSheet(
                subscription = selectedSubscription.value!!,
                isSubscriptionStop = true,
                onDismissRequest = { hideEditDialog(editVisible) },
                onSortClick = { launchSortActivity(launcherSearch, context, subscriptionList, editVisible) },
                onEditClick = { openSubscriptionEdit(activity, selectedSubscription, launcherSubscription, editVisible) },
                onDeleteClick = { subscribeToStation(viewModel, context, selectedSubscription, editVisible) }
            )
        }
    }

    // Plain remember rather than rememberSaveable, so this login-required flag resets to false
    // when the activity is recreated. confirmStationSelection raises it when the auth contract is
    // not enabled.
    val errorDialogVisible = remember { mutableStateOf(false) }
    if (isEditDialogVisible(errorDialogVisible)) {
        ErrorDialogWithActions(
            positiveAction = { dismissAndInvoke(onLoginAction, errorDialogVisible) },
            dismiss = { dismissLoading(errorDialogVisible) }
        )
    }

    // Reload the screen once the user has logged in
    val loginResult = getLoginResult(authPresenter.loginSuccess().observeAsState(null))
    // The effect restarts only when loginResult changes. The initial null does nothing, and a
    // second true in a row does not reload a second time.
    LaunchedEffect(loginResult) {
        if (loginResult == true) {
            viewModel.onIntent(RealTimeIntent.ReloadInfo(context))
        }
    }

    // Maps a station key to a vertical offset. The map is handed to each transport layout, and the
    // search effect below reads it as a scroll target for the column.
    val stationPositions = remember { mutableStateMapOf<String, Float>() }
    val scrollState = rememberScrollState()

    val searchText = remember { mutableStateOf<String?>(null) }
    val searchVisible = remember { mutableStateOf(false) }
    // Scrolls to the searched station, or back to the top when the flag is set
    LaunchedEffect(searchText.value) {
        // Example: searchText "X" with stationPositions["X"] = 812.6 and searchVisible false
        // scrolls to 813; with searchVisible true it scrolls to 0. A null text or an unknown key
        // does nothing. Because the effect is keyed only on the text, changing visibility alone
        // with the same text does not scroll again.
        getSearchText(searchText)?.let { stationKey ->
            stationPositions[stationKey]?.let { position ->
                if (isSearchVisible(searchVisible)) {
                    scrollState.animateScrollTo(0)
                } else {
                    scrollState.animateScrollTo(position.roundToInt())
                }
            }
        }
    }

    // Set to true by handleScreenEffect when a NoEffect effect arrives. The load-error dialog then
    // stays up until its callback closes it.
    val optionsMenuOpen = remember { mutableStateOf(false) }
    if (getActivationState(optionsMenuOpen)) {
        ErrorLoadInfoDialog {
            closeOptionsMenu(optionsMenuOpen)
        }
    }
    // Stays false until the first onResume, so that resume does not trigger a reload.
    val dismissPending = remember { mutableStateOf(false) }

    // onStart pushes the incoming filter to the view model; onResume reloads times and
    // subscriptions on every resume after the first; effects go to handleScreenEffect.
    BaseScreen<RealTimeViewModel, RealTimeState, RealTimeEffect>(
        viewModel = viewModel,
        onStart = { onScreenStarted(viewModel, filterSelected, context) },
        onResume = { onFilterDismissed(viewModel, context, dismissPending) },
        onEffectReceived = { handleScreenEffect(optionsMenuOpen, it) }
    ) { state ->
        RealTimeScaffold(
            activity,
            viewModel,
            context,
            analyticsPresenter,
            editVisible,
            editDialogVisible,
            selectedSubscription,
            subscriptionList,
            stationPositions,
            searchVisible,
            searchText,
            errorDialogVisible,
            scrollState,
            authPresenter,
            state
        )
    }
}

/**
 * Trivial factories and accessors over MutableState. Several names differ but do the same thing;
 * setLoadingFlag, for example, drives the login-required dialog flag.
 */
private fun createLoadingState(): MutableState<Boolean> = mutableStateOf(false)
private fun createSheetState(): MutableState<Boolean> = mutableStateOf(false)
private fun createNullState(): MutableState<IJotmbeSubscriptionBO?> = mutableStateOf(null)
private fun createNullSubscriptionState(): MutableState<List<IJotmbeSubscriptionBO>?> = mutableStateOf(null)
private fun isEditDialogVisible(state: MutableState<Boolean>): Boolean = state.value
private fun setEditDialogVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }
private fun setLoadingFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }

/**
 * The flag is cleared before the action runs, so the dialog is already closed if the action
 * navigates away.
 */
private fun dismissAndInvoke(
    action: () -> Unit,
    state: MutableState<Boolean>
) {
    setLoadingFlag(state, false)
    action()
}

private fun dismissLoading(state: MutableState<Boolean>) {
    setLoadingFlag(state, false)
}

/**
 * Null until the login LiveData has emitted, because observeAsState starts from null.
 */
private fun getLoginResult(state: State<Boolean?>): Boolean? = state.value

private fun isSearchOpen(state: MutableState<Boolean>): Boolean = state.value
private fun getSearchText(state: MutableState<String?>): String? = state.value
private fun setSearchText(state: MutableState<String?>, text: String?) { state.value = text }


private fun getActivationState(state: MutableState<Boolean>): Boolean = state.value

private fun isSearchVisible(state: MutableState<Boolean>): Boolean = state.value
private fun setSearchVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }
private fun setOptionsMenuOpen(state: MutableState<Boolean>, value: Boolean) { state.value = value }
private fun closeOptionsMenu(state: MutableState<Boolean>) { setOptionsMenuOpen(state, false) }

private fun setDismissPending(state: MutableState<Boolean>, value: Boolean) { state.value = value }
private fun setEditDialogFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }
private fun setSelectedSubscription(
    state: MutableState<IJotmbeSubscriptionBO?>,
    subscription: IJotmbeSubscriptionBO?
) { state.value = subscription }
private fun getSubscriptionList(state: MutableState<List<IJotmbeSubscriptionBO>?>): List<IJotmbeSubscriptionBO>? = state.value
private fun setSubscriptionList(
    state: MutableState<List<IJotmbeSubscriptionBO>?>,
    list: List<IJotmbeSubscriptionBO>?
) { state.value = list }

private fun isEditVisible(state: MutableState<Boolean>): Boolean = state.value
private fun hideEditDialog(state: MutableState<Boolean>) { setEditDialogVisible(state, false) }

/**
 * Hides the sheet in every case. The edit screen launches only when there is both an Activity and
 * a selection, and its result comes back through onActivationResult.
 */
private fun openSubscriptionEdit(
    activity: Activity?,
    subscription: MutableState<IJotmbeSubscriptionBO?>,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    editVisible: MutableState<Boolean>
) {
    activity?.let {
        subscription.value?.let { sub ->
            launcher.launch(
                SubscriptionEditActivity.createIntent(it, sub)
            )
        }
    }
    setEditDialogVisible(editVisible, false)
}

/**
 * Delete action of the sheet: sends ProcessStopSubscription with true for the selected stop. The
 * !! relies on the selection being set. No code here ever writes null back to it, and the sheet is
 * drawn only once it is non-null.
 */
private fun subscribeToStation(
    viewModel: RealTimeViewModel,
    context: Context,
    subscription: MutableState<IJotmbeSubscriptionBO?>,
    editVisible: MutableState<Boolean>
) {
    viewModel.onIntent(
        RealTimeIntent.ProcessStopSubscription(
            subscription.value!!,
            true,
            context
        )
    )
    setEditDialogVisible(editVisible, false)
}

/**
 * Sends the whole loaded subscription list, or an empty list when none was stored, with the STOP
 * element type. The sheet closes right after the launch.
 */
private fun launchSortActivity(
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
    subscriptionList: MutableState<List<IJotmbeSubscriptionBO>?>,
    editVisible: MutableState<Boolean>
) {
    launcher.launch(
        SubscriptionsSortActivity.launcher.createIntent(
            context,
            getSubscriptionList(subscriptionList) ?: emptyList<IJotmbeSubscriptionBO>(),
            JotmbeSubscriptionElementTypeBO.STOP
        )
    )
    setEditDialogVisible(editVisible, false)
}

/**
 * Result of the subscription edit screen; any code other than RESULT_OK is ignored.
 */
private fun onActivationResult(
    viewModel: RealTimeViewModel,
    context: Context,
    result: ActivityResult
) {
    if (result.resultCode == Activity.RESULT_OK) {
        viewModel.onIntent(RealTimeIntent.ReloadInfo(context))
    }
}

/**
 * Result of the sort screen, which shares this launcher; only RESULT_OK reloads.
 */
private fun onSearchResult(
    viewModel: RealTimeViewModel,
    context: Context,
    result: ActivityResult
) {
    if (result.resultCode == Activity.RESULT_OK) {
        viewModel.onIntent(RealTimeIntent.ReloadInfo(context))
    }
}

/**
 * Runs on every start, so the filter passed into the screen is applied again each time the screen
 * becomes visible.
 */
private fun onScreenStarted(viewModel: RealTimeViewModel, filter: NearbyPoiFilterBO, context: Context) {
    viewModel.onIntent(RealTimeIntent.SetFilter(filter, context))
}

/**
 * Tapping the toolbar logo reloads times and subscriptions, not the full info reload used
 * elsewhere.
 */
private fun onLogoClick(viewModel: RealTimeViewModel, context: Context) {
    viewModel.onIntent(RealTimeIntent.ReloadTimesAndSubscriptions(context))
}

/**
 * Used as the toolbar's logoAction; it only forwards to requestLoginResult.
 */
private fun onBackPressed(
    activity: Activity?,
    viewModel: RealTimeViewModel,
    context: Context
) {
    requestLoginResult(activity, viewModel, context)
}

/**
 * When the activity is a BaseActivity, registers a back-callback listener whose result triggers a
 * full ReloadInfo. With any other activity, or none, nothing happens.
 */
private fun requestLoginResult(
    activity: Activity?,
    viewModel: RealTimeViewModel,
    context: Context
) {
    (activity as? BaseActivity)?.registerBackCallback(object : BaseActivity.MenuResultListener {
        override fun onResult() {
            viewModel.onIntent(RealTimeIntent.ReloadInfo(context))
        }
    })
}

// Skips the reload the first time and reloads on every later call
private fun onFilterDismissed(
    viewModel: RealTimeViewModel,
    context: Context,
    dismissPending: MutableState<Boolean>
) {
    // Trace: on the first resume the flag is false, so there is no reload, and the flag is then
    // set to true. On the second and every later resume the flag is true and the screen reloads.
    if (isSearchOpen(dismissPending)) {
        viewModel.onIntent(RealTimeIntent.ReloadTimesAndSubscriptions(context))
    }
    setDismissPending(dismissPending, true)
}

/**
 * Only NoEffect is handled. It opens the load-error dialog by setting optionsMenuOpen, and every
 * other effect is ignored here.
 */
private fun handleScreenEffect(
    optionsMenuOpen: MutableState<Boolean>,
    effect: RealTimeEffect
) {
    when (effect) {
        is RealTimeEffect.NoEffect -> {
            setOptionsMenuOpen(optionsMenuOpen, true)
        }
    }
}

/**
 * Dismiss is sent even when there is no Activity. The lines search opens only when an Activity is
 * present, and its result is not observed.
 */
private fun openLinesSearch(viewModel: RealTimeViewModel, activity: Activity?) {
    viewModel.onIntent(RealTimeIntent.Dismiss)
    activity?.let {
        it.startActivityWithAnimation(SearchActivity.createIntent(it, SearchScreenVO.LINES))
    }
}

/**
 * Analytics are tracked before the filter intent, using the label NearbyPoiFilters gives for the
 * chosen filter.
 */
private fun onFilterSelected(
    viewModel: RealTimeViewModel,
    context: Context,
    analytics: AnalyticsTracker,
    filter: NearbyPoiFilterBO
) {
    trackRealTimeActivation(analytics, context, NearbyPoiFilters.filterLabel(filter))
    viewModel.onIntent(RealTimeIntent.SetFilter(filter, context))
}

private fun showSearch(
    searchVisible: MutableState<Boolean>,
    searchText: MutableState<String?>,
    text: String
) {
    setSearchVisible(searchVisible, true)
    setSearchText(searchText, text)
}

private fun hideSearchAndClear(
    searchVisible: MutableState<Boolean>,
    searchText: MutableState<String?>,
    text: String
) {
    setSearchVisible(searchVisible, false)
    setSearchText(searchText, text)
}

/**
 * Logs a screen view built from the section and screen string resources, then a custom event
 * carrying one pair, e.g. transport_options to the filter label.
 */
private fun trackRealTimeActivation(analytics: AnalyticsTracker, context: Context, selected: String) {
    val transportData = listOf("transport_options" to selected)
    analytics.trackScreenView(
        context.getString(ResourceIds2.realTimeAnalyticsSection),
        context.getString(ResourceIds2.realTimeAnalyticsScreen),
        null
    )
    analytics.trackCustomEvent("filter_real_time", "Activar", null, transportData)
}

/**
 * Metro entry point for the star toggle; it adds nothing beyond confirmStationSelection.
 */
private fun handleStationClick(
    auth: ViewModelContract,
    viewModel: RealTimeViewModel,
    context: Context,
    errorDialogVisible: MutableState<Boolean>,
    station: IJotmbeSubscriptionBO,
    value: Boolean
) {
    confirmStationSelection(auth, viewModel, context, errorDialogVisible, station, value)
}

// Subscribes when logged in, otherwise asks the user to log in
private fun confirmStationSelection(
    auth: ViewModelContract,
    viewModel: RealTimeViewModel,
    context: Context,
    errorDialogVisible: MutableState<Boolean>,
    station: IJotmbeSubscriptionBO,
    value: Boolean
) {
    // The boolean from the layout is passed through unchanged. When the contract is not enabled,
    // no intent is sent at all and only the login dialog flag is raised.
    if (auth.isEnabled()) {
        viewModel.onIntent(
            RealTimeIntent.ProcessStopSubscription(station, value, context)
        )
    } else {
        setLoadingFlag(errorDialogVisible, true)
    }
}

/**
 * Bus entry point; identical to the metro one apart from its name.
 */
private fun handleBusStop(
    auth: ViewModelContract,
    viewModel: RealTimeViewModel,
    context: Context,
    errorDialogVisible: MutableState<Boolean>,
    busStop: IJotmbeSubscriptionBO,
    value: Boolean
) {
    confirmStationSelection(auth, viewModel, context, errorDialogVisible, busStop, value)
}

private fun handleFgcStop(
    auth: ViewModelContract,
    viewModel: RealTimeViewModel,
    context: Context,
    errorDialogVisible: MutableState<Boolean>,
    station: IJotmbeSubscriptionBO,
    value: Boolean
) {
    confirmStationSelection(auth, viewModel, context, errorDialogVisible, station, value)
}

private fun handleRodaliesStop(
    auth: ViewModelContract,
    viewModel: RealTimeViewModel,
    context: Context,
    errorDialogVisible: MutableState<Boolean>,
    station: IJotmbeSubscriptionBO,
    selected: Boolean
) {
    confirmStationSelection(auth, viewModel, context, errorDialogVisible, station, selected)
}

/**
 * Called by the favourites layout with the tapped subscription and the full loaded list. Clearing
 * editDialogVisible, opening the sheet and storing both values in one handler means the next
 * composition sees the sheet flag and a non-null selection together.
 */
private fun onSubscriptionsLoaded(
    editVisible: MutableState<Boolean>,
    editDialogVisible: MutableState<Boolean>,
    selectedSubscription: MutableState<IJotmbeSubscriptionBO?>,
    subscriptionList: MutableState<List<IJotmbeSubscriptionBO>?>,
    sub: IJotmbeSubscriptionBO,
    loaded: List<IJotmbeSubscriptionBO>
) {
    setEditDialogFlag(editDialogVisible, false)
    setEditDialogVisible(editVisible, true)
    setSelectedSubscription(selectedSubscription, sub)
    setSubscriptionList(subscriptionList, loaded)
}

/**
 * Same body as showSearch: visible true means the search effect scrolls to the top.
 */
private fun showSearchAndSelect(
    searchVisible: MutableState<Boolean>,
    searchText: MutableState<String?>,
    text: String
) {
    setSearchVisible(searchVisible, true)
    setSearchText(searchText, text)
}

/**
 * Same body as hideSearchAndClear: visible false means the search effect scrolls to the station's
 * stored offset.
 */
private fun hideFilterSearch(
    searchVisible: MutableState<Boolean>,
    searchText: MutableState<String?>,
    text: String
) {
    setSearchVisible(searchVisible, false)
    setSearchText(searchText, text)
}

/**
 * The bus, Rodalies and tram show/hide pairs below repeat the same two writes. Only the visibility
 * value differs, and it chooses the scroll target.
 */
private fun hideBusSearch(
    searchVisible: MutableState<Boolean>,
    searchText: MutableState<String?>,
    text: String
) {
    setSearchVisible(searchVisible, false)
    setSearchText(searchText, text)
}

private fun showBusSearch(
    searchVisible: MutableState<Boolean>,
    searchText: MutableState<String?>,
    text: String
) {
    setSearchVisible(searchVisible, true)
    setSearchText(searchText, text)
}

private fun hideRodaliesSearch(
    searchVisible: MutableState<Boolean>,
    searchText: MutableState<String?>,
    text: String
) {
    setSearchVisible(searchVisible, false)
    setSearchText(searchText, text)
}

private fun showRodaliesSearch(
    searchVisible: MutableState<Boolean>,
    searchText: MutableState<String?>,
    text: String
) {
    setSearchVisible(searchVisible, true)
    setSearchText(searchText, text)
}

private fun hideTramSearch(
    searchVisible: MutableState<Boolean>,
    searchText: MutableState<String?>,
    text: String
) {
    setSearchVisible(searchVisible, false)
    setSearchText(searchText, text)
}

private fun showTramSearch(
    searchVisible: MutableState<Boolean>,
    searchText: MutableState<String?>,
    text: String
) {
    setSearchVisible(searchVisible, true)
    setSearchText(searchText, text)
}

/**
 * Top bar content; it reads only isLoading from the state.
 */
@Composable
private fun RealTimeBody(
    state: RealTimeState,
    activity: Activity?,
    viewModel: RealTimeViewModel,
    context: Context
) {
    val loading = state.isLoading
    RealTimeBodyContent(loading, activity, viewModel, context)
}

/**
 * Clickable logo drawn inside the toolbar's content slot; tapping it reloads times and
 * subscriptions.
 */
@Composable
private fun ToolbarLogo(
    viewModel: RealTimeViewModel,
    context: Context
) {
    Image(
        painter = painterResource(id = DrawableIds.toolbarLogo),
        contentDescription = "",
        modifier = Modifier
            .padding(end = toolbarIconPadding)
            .clickable { onLogoClick(viewModel, context) }
    )
}

/**
 * The progress bar follows isLoading. The logo slot and the logo action lead to two different
 * handlers: a reload and the back-callback registration.
 */
@Composable
private fun RealTimeBodyContent(
    loading: Boolean,
    activity: Activity?,
    viewModel: RealTimeViewModel,
    context: Context
) {
    TmbLogoToolbarCO(
        logoEnabled = true,
        progressBarVisible = loading,
        defaultLogo = true,
        content = { ToolbarLogo(viewModel, context) },
        logoAction = { onBackPressed(activity, viewModel, context) }
    )
}

/**
 * Picks the body for the current filter and wires each layout's callbacks into the shared state
 * and the view model.
 */
@Composable
private fun RealTimeContent(
    state: RealTimeState,
    viewModel: RealTimeViewModel,
    analytics: AnalyticsTracker,
    editVisible: MutableState<Boolean>,
    editDialogVisible: MutableState<Boolean>,
    selectedSubscription: MutableState<IJotmbeSubscriptionBO?>,
    subscriptionList: MutableState<List<IJotmbeSubscriptionBO>?>,
    stationPositions: SnapshotStateMap<String, Float>,
    searchVisible: MutableState<Boolean>,
    searchText: MutableState<String?>,
    errorDialogVisible: MutableState<Boolean>,
    scrollState: androidx.compose.foundation.ScrollState,
    paddingValues: PaddingValues,
    auth: ViewModelContract,
    activity: Activity?,
    context: Context
) {
    // The favourites view gets no search card, filter row or scroll state, so the search-scroll
    // effect has no effect while it is shown.
    if (state.currentFilter == NearbyPoiFilterBO.FAVOURITES) {
        RealTimeFavoritesLayout(
            state = state,
            viewModel = viewModel,
            modifier = Modifier.padding(paddingValues),
            analytics = analytics,
            showDialog = { sub, loaded ->
                onSubscriptionsLoaded(editVisible, editDialogVisible, selectedSubscription, subscriptionList, sub, loaded)
            }
        )
    } else {
        // The column scrolls with the shared scrollState, which is the state that the search
        // effect animates.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .verticalScroll(scrollState)
        ) {
            CardSearch(
                onClick = { openLinesSearch(viewModel, activity) },
                text = ResourceIds2.searchLinesHint
            )

            // Picking a filter goes through onFilterSelected, which logs analytics before changing
            // the filter in the view model.
            RealTimeFilter(
                NearbyPoiFilters.getNearbyPoiFilters(),
                currentFilter = state.currentFilter
            ) {
                onFilterSelected(viewModel, context, analytics, it)
            }

            // Filters without a branch, including FAVOURITES in case it ever reached here, draw
            // nothing below the filter row.
            when (state.currentFilter) {
                NearbyPoiFilterBO.METRO -> {
                    // In every transport layout, showSearchCard hides the search and scrolls to
                    // the station, showRemoveTextSearch shows it and scrolls to the top, and
                    // addStation passes through the login check.
                    RealTimeMetroLayout(
                        viewModel = viewModel,
                        state = state,
                        stationPositions = stationPositions,
                        textFilter = getSearchText(searchText),
                        showSearchCard = { text -> hideSearchAndClear(searchVisible, searchText, text) },
                        showRemoveTextSearch = { text -> showSearch(searchVisible, searchText, text) },
                        addStation = { station, selected ->
                            handleStationClick(auth, viewModel, context, errorDialogVisible, station, selected)
                        }
                    )
                }
                NearbyPoiFilterBO.BUS -> {
                    RealTimeBusLayout(
                        viewModel = viewModel,
                        state = state,
                        stationPositions = stationPositions,
                        textFilter = getSearchText(searchText),
                        showSearchCard = { text -> hideBusSearch(searchVisible, searchText, text) },
                        showRemoveTextSearch = { text -> showBusSearch(searchVisible, searchText, text) },
                        addStation = { busStop, selected ->
                            handleBusStop(auth, viewModel, context, errorDialogVisible, busStop, selected)
                        }
                    )
                }
                NearbyPoiFilterBO.FGC -> {
                    RealTimeFgcLayout(
                        viewModel = viewModel,
                        state = state,
                        stationPositions = stationPositions,
                        textFilter = getSearchText(searchText),
                        showSearchCard = { text -> hideFilterSearch(searchVisible, searchText, text) },
                        showRemoveTextSearch = { text -> showSearchAndSelect(searchVisible, searchText, text) },
                        addStation = { station, selected ->
                            handleFgcStop(auth, viewModel, context, errorDialogVisible, station, selected)
                        }
                    )
                }
                NearbyPoiFilterBO.RODALIES -> {
                    RealTimeRodaliesLayout(
                        viewModel = viewModel,
                        state = state,
                        stationPositions = stationPositions,
                        textFilter = getSearchText(searchText),
                        showSearchCard = { text -> hideRodaliesSearch(searchVisible, searchText, text) },
                        showRemoveTextSearch = { text -> showRodaliesSearch(searchVisible, searchText, text) },
                        addStation = { station, selected ->
                            handleRodaliesStop(auth, viewModel, context, errorDialogVisible, station, selected)
                        }
                    )
                }
                // The tram layout calls confirmStationSelection directly rather than through a
                // per-transport wrapper; the behaviour is the same.
                NearbyPoiFilterBO.TRAM -> {
                    RealTimeTramLayout(
                        viewModel = viewModel,
                        state = state,
                        stationPositions = stationPositions,
                        textFilter = getSearchText(searchText),
                        showSearchCard = { text -> hideTramSearch(searchVisible, searchText, text) },
                        showRemoveTextSearch = { text -> showTramSearch(searchVisible, searchText, text) },
                        addStation = { station, selected ->
                            confirmStationSelection(auth, viewModel, context, errorDialogVisible, station, selected)
                        }
                    )
                }
                else -> Unit
            }
        }
    }
}

/**
 * The top bar is the loading toolbar. The Scaffold's content padding is forwarded into
 * RealTimeContent so the body is not drawn under the bar.
 */
@Composable
private fun RealTimeScaffold(
    activity: Activity?,
    viewModel: RealTimeViewModel,
    context: Context,
    analytics: AnalyticsTracker,
    editVisible: MutableState<Boolean>,
    editDialogVisible: MutableState<Boolean>,
    selectedSubscription: MutableState<IJotmbeSubscriptionBO?>,
    subscriptionList: MutableState<List<IJotmbeSubscriptionBO>?>,
    stationPositions: SnapshotStateMap<String, Float>,
    searchVisible: MutableState<Boolean>,
    searchText: MutableState<String?>,
    errorDialogVisible: MutableState<Boolean>,
    scrollState: androidx.compose.foundation.ScrollState,
    auth: ViewModelContract,
    state: RealTimeState
) {
    Scaffold(
        topBar = {
            RealTimeBody(state, activity, viewModel, context)
        },
        containerColor = screenBackground,
        content = { paddingValues ->
            RealTimeContent(
                state = state,
                viewModel = viewModel,
                analytics = analytics,
                editVisible = editVisible,
                editDialogVisible = editDialogVisible,
                selectedSubscription = selectedSubscription,
                subscriptionList = subscriptionList,
                stationPositions = stationPositions,
                searchVisible = searchVisible,
                searchText = searchText,
                errorDialogVisible = errorDialogVisible,
                scrollState = scrollState,
                paddingValues = paddingValues,
                auth = auth,
                activity = activity,
                context = context
            )
        }
    )
}
