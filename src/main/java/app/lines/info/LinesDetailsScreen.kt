/*
 * Shows the detail of one transit line, loaded from the activity intent either as a line or as a
 * ready line detail, and sends every load, reload and subscription request to the view model as an
 * intent. The screen keeps local state for the selected route index. Two effects turn that index
 * plus the routes in the state into the visible stop list and route id, so the list follows both
 * the user's choice and newly arrived data. View model effects become dialogs. Taps open the
 * schedule, stop detail or alterations screens, and a result from stop detail reloads the line.
 * trackLineDetailsScreen turns the line's transport type into an analytics screen name and
 * category.
 */
package app.lines.info

import app.transit.model.TransitInfoType as AlterationsOrigin
import app.analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.login.ViewModelContract
import app.base.BaseScreen
import com.belsanex.tmbmobile.models.transportInfo.LineDetailVO
import com.belsanex.tmbmobile.models.transportInfo.StationDetailVO
import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsActivity
import com.belsanex.tmbmobile.ui.lines.details.LineDetailsEffect
import com.belsanex.tmbmobile.ui.lines.details.LineDetailsIntent
import com.belsanex.tmbmobile.ui.lines.details.LineDetailsViewModel
import com.belsanex.tmbmobile.ui.lines.schedule.LinesScheduleActivity
import com.belsanex.tmbmobile.ui.lines.stops.details.StopsDetailsActivity
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.transportInfo.BusBO
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import com.melnenex.domain.usecase.models.transportInfo.LineBOKt
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import com.melnenex.domain.usecase.models.transportInfo.hasSchedule
import com.melnenex.domain.usecase.models.transportInfo.isFavourite
import com.melnenex.domain.usecase.models.transportInfo.isMetroStation
import com.melnenex.domain.usecase.models.transportInfo.isTMB
import dialogs.ErrorDialog
import dialogs.LoginRequiredDialog
import dialogs.WarningDialog
import extensions.getSerializableCompat
import app.transit2.splitMetroAlerts as toAlertVOs
import mappers.toStopDetailVO
import navigation.ActivityNavigator.open as openActivity
import theme.dividerColor
import com.belsanex.tmbmobile.R
import animation.background as backgroundColor
import theme.dividerThickness
import theme.horizontalPadding as horizontalSpacing
import app.ui.theme.sectionTitleStyle
import theme.textColor
import theme.verticalPadding as verticalSpacing

/**
 * Composable raíz para la pantalla de detalle de línea.
 *
 * Maneja:
 *  - Carga de la línea o del detalle de línea recibido en el intent
 *  - Diálogos de error, aviso y login
 *  - Navegación a mapa, horarios, detalle de parada y alteraciones
 *  - Suscripción a paradas
 */
@Composable
fun LinesDetailsScreenCO(
    viewModel: LineDetailsViewModel,
    analyticsPresenter: AnalyticsTracker,
    authPresenter: ViewModelContract,
    onLoginAction: () -> Unit
) {
    // This is null when the context is not an Activity; every intent read, navigation and finish
    // below checks for that, so without an Activity nothing is loaded and nothing is opened.
    val context = LocalContext.current
    val activity = context as? Activity

    //State
    var lineDetail by remember { mutableStateOf<LineDetailVO?>(null) }
    // Raised only by the Finish effect in onEffectReceived; dismissing it just hides the dialog
    // and does not close the screen.
    var showErrorDialog by remember { mutableStateOf(false) }
    if (showErrorDialog) {
        ErrorDialog(onDismiss = { showErrorDialog = false })
    }

    // Raised only by the NavigateBack effect; dismissing it leaves the screen as it is.
    var showWarningDialog by remember { mutableStateOf(false) }
    if (showWarningDialog) {
        WarningDialog(onDismiss = { showWarningDialog = false })
    }

    // Unlike the error and warning flags, this uses rememberSaveable, so an open login prompt
    // survives activity recreation.
    var showLoginDialog by rememberSaveable { mutableStateOf(false) }
    if (showLoginDialog) {
        // The first callback runs onLoginAction and then hides the dialog; the second only hides
        // it.
        LoginRequiredDialog(
            {
                onLoginAction()
                showLoginDialog = false
            },
            { showLoginDialog = false }
        )
    }

    // An index into state.lineRoutes, where 0 is the first route; the schedule screen receives
    // selectedRoute == 0 as a flag. An index past the end leaves the shown stops unchanged,
    // because getOrNull returns null.
    var selectedRoute by remember { mutableIntStateOf(0) }
    var lineStops by remember { mutableStateOf(emptyList<LineStopBO>()) }
    var routeId by remember { mutableStateOf("") }

    // Al volver de otra pantalla se recarga el detalle de línea
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // The returned intent may be null; in that case the flags are skipped but the reload at
        // the end still runs.
        if (data != null) {
            // The default is true, so a result without this extra also resets the selection to the
            // first route; only an explicit false keeps the current route.
            if (data.getBooleanExtra("arg_is_origin", true)) {
                selectedRoute = 0
            }
            // Passes the subscription change on to whoever started this activity, using result
            // code 1001 as written.
            if (data.getBooleanExtra("arg_subscription_changed", false) && activity != null) {
                activity.setResult(1001)
            }
        }
        // This reloads only when the screen was opened with arg_line_details, because lineDetail
        // is set nowhere else; screens opened with arg_line do not reload on return.
        lineDetail?.let { viewModel.onIntent(LineDetailsIntent.LoadLine(it)) }
    }

    // Sent before loadFromIntent in the BaseScreen start callback, so Init always reaches the view
    // model before any load intent.
    fun initialize() {
        viewModel.onIntent(LineDetailsIntent.Init)
    }

    // Carga la línea o el detalle recibido en el intent; sin ninguno de los dos se cierra la pantalla
    fun loadFromIntent() {
        // arg_line is checked first, so it wins when both extras are present. The cast to a
        // non-null type throws if the extra holds something else.
        if (activity != null && activity.intent?.hasExtra("arg_line") == true) {
            val line = activity.intent.getSerializableCompat("arg_line") as LineBO
            viewModel.onIntent(LineDetailsIntent.LoadRoutesAndStops(line))
            return
        }
        if (activity != null && activity.intent?.hasExtra("arg_line_details") == true) {
            // Kept in screen state so the result launcher can request the same detail again later.
            lineDetail = activity.intent.getSerializableCompat("arg_line_details") as LineDetailVO
            viewModel.onIntent(LineDetailsIntent.LoadLine(lineDetail!!))
            return
        }
        // With neither extra, the activity finishes; with no activity, nothing happens and the
        // screen stays empty.
        activity?.finish()
    }

    // Pantalla
    BaseScreen(
        viewModel,
        {
            // The order matters: initialize must send Init before loadFromIntent sends a load
            // intent.
            initialize()
            loadFromIntent()
        },
        onEffectReceived = { effect ->
            when (effect) {
                // Finish shows the error dialog and NavigateBack shows the warning dialog; neither
                // closes the screen, and ShowToast is ignored.
                LineDetailsEffect.Finish -> showErrorDialog = true
                LineDetailsEffect.NavigateBack -> showWarningDialog = true
                LineDetailsEffect.ShowToast -> Unit
            }
        }
    ) { state ->
        // Paradas y ruta del sentido seleccionado
        LaunchedEffect(selectedRoute) {
            // Runs when the user picks another route. For example, choosing index 1 copies the
            // stops and route id of lineRoutes[1].
            state.lineRoutes.getOrNull(selectedRoute)?.let { route ->
                lineStops = route.lineStops
                routeId = route.routeId ?: ""
            }
        }
        // Same body as above, keyed on the routes instead. Routes that arrive after a selection,
        // such as index 1 chosen before loading ends, still fill in the right stops.
        LaunchedEffect(state.lineRoutes) {
            state.lineRoutes.getOrNull(selectedRoute)?.let { route ->
                lineStops = route.lineStops
                routeId = route.routeId ?: ""
            }
        }
        // Tracks a screen view each time state.line changes to a non-null value. A missing code or
        // name is sent as an empty string, and a missing namespace is tracked as metro.
        LaunchedEffect(state.line) {
            val line = state.line
            if (line != null) {
                trackLineDetailsScreen(
                    context,
                    analyticsPresenter,
                    line.code ?: "",
                    line.name ?: "",
                    line.transitNamespace ?: TransitNamespaceTypeBO.metro
                )
            }
        }

        // The toolbar's route callback writes the same selectedRoute as the map layout, so both
        // selectors drive the stop list.
        Scaffold(
            topBar = {
                LineDetailsToolbarCO(
                    Modifier,
                    state.line,
                    state.lineRoutes,
                    onRouteSelected = { selectedRoute = it }
                )
            },
            containerColor = backgroundColor
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues)
                    .background(backgroundColor),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Selector de sentidos
                if (state.lineRoutes.isNotEmpty()) {
                    // Shown only when routes exist. The callbacks, in order, do nothing, change
                    // the selected route, open the login prompt, and subscribe to the whole line
                    // through getIJotmbeSubscription.
                    LinesDetailsMapLayout(
                        false,
                        state,
                        selectedRoute,
                        viewModel,
                        authPresenter,
                        {},
                        { selectedRoute = it },
                        { showLoginDialog = true },
                        { state.line?.let { viewModel.onIntent(LineDetailsIntent.ProcessSubscription(LineBOKt.getIJotmbeSubscription(it))) } }
                    )
                }

                HorizontalDivider(
                    modifier = Modifier
                        .padding(vertical = verticalSpacing)
                        .width(40.dp),
                    thickness = dividerThickness,
                    color = dividerColor
                )
                LineStatusSection(Modifier, state)

                val optionModifier = Modifier.padding(horizontal = horizontalSpacing, vertical = verticalSpacing)
                val line = state.line
                // The schedule row is clickable only for a non-null line that passes both
                // hasSchedule and isTMB; otherwise a disabled row with the unavailable text is
                // shown.
                if (line != null && line.hasSchedule() && line.isTMB()) {
                    LineDetailsOptionRow(
                        optionModifier.clickable {
                            // A non-numeric code falls back to 0: "34" gives 34, while "H12" gives
                            // null and then 0.
                            val lineNumber = state.line?.code?.toIntOrNull()
                            if (activity != null) {
                                // Opened directly, not through the result launcher, so returning
                                // from the schedule does not reload the line. The fixed "ca"
                                // value, the first-route flag and the check that number equals
                                // "FM" are passed along as well.
                                openActivity(
                                    activity,
                                    LinesScheduleActivity.launcher.createIntent(
                                        activity,
                                        state.line?.code ?: "",
                                        state.line?.name ?: "",
                                        state.line is BusBO,
                                        lineNumber ?: 0,
                                        "ca",
                                        selectedRoute == 0,
                                        state.line?.number == "FM"
                                    )
                                )
                            }
                        },
                        stringResource(R.string.lines_details_schedule),
                        R.drawable.ic_schedule
                    )
                } else {
                    // The trailing false marks this row as disabled; it has no click handler.
                    LineDetailsOptionRow(
                        optionModifier,
                        stringResource(R.string.lines_details_schedule_unavailable),
                        R.drawable.ic_schedule_disabled,
                        false
                    )
                }

                // The info section appears only when the state holds infoLine.
                state.infoLine?.let { infoLine ->
                    LineInfoSection(optionModifier, infoLine.title, infoLine.html)
                }

                // Título de la lista de paradas
                if (lineStops.isNotEmpty()) {
                    // The heading is shown only when there are stops, and it uses the bus wording
                    // only for BusBO lines.
                    val title = if (state.line is BusBO) {
                        stringResource(R.string.lines_details_stops_bus)
                    } else {
                        stringResource(R.string.lines_details_stations)
                    }
                    Text(
                        text = title,
                        modifier = optionModifier.fillMaxWidth(),
                        color = textColor,
                        style = sectionTitleStyle()
                    )
                }

                // Rebuilt from lineStops, which holds the stops of the selected route.
                for (stop in lineStops) {
                    LineStopItem(
                        Modifier,
                        stop.elementName,
                        stop.color ?: R.color.line_default,
                        stop == lineStops.firstOrNull(),
                        stop == lineStops.lastOrNull(),
                        stop.isFavourite(),
                        routeId,
                        stop.isMetroStation() && stop.accesibility == 1,
                        stop.lineTransfers,
                        !stop.metroStationAlerts.isNullOrEmpty(),
                        {
                            // The detail takes the line code from the screen state but the route
                            // id from the stop itself, not from the screen's routeId. It is
                            // launched through the result launcher, so returning triggers the
                            // reload handler above.
                            val stopDetail = stop.toStopDetailVO()
                            stopDetail.lineCode = state.line?.code ?: ""
                            stopDetail.routeId = stop.routeId
                            if (activity != null) {
                                launcher.launch(StopsDetailsActivity.getInstance(stopDetail, activity))
                            }
                        },
                        {
                            // Subscribes to this single stop, unlike the map layout callback,
                            // which subscribes to the whole line.
                            viewModel.onIntent(
                                LineDetailsIntent.ProcessSubscription(IJotmbeSubscriptionBO.STOP(stop))
                            )
                        },
                        {
                            // The alerts are converted with toAlertVOs into an ArrayList, or an
                            // empty one when null. The station detail is always built with the
                            // metro namespace, whatever the line's type.
                            if (activity != null) {
                                openActivity(
                                    activity,
                                    TransportInfoAlterationsActivity.factory.createIntent(
                                        activity,
                                        AlterationsOrigin.METRO_LINE_DETAIL,
                                        stop.code,
                                        stop.elementName,
                                        ArrayList(stop.metroStationAlerts?.toAlertVOs() ?: emptyList()),
                                        null, null, StationDetailVO(stop.code, TransitNamespaceTypeBO.metro)
                                    )
                                )
                            }
                        }
                    )
                }

                // Pads the end of the scrolling column by the navigation bar height so the last
                // stop is not hidden behind it.
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                )
            }
        }
    }
}

// Envía la pantalla vista a analítica según el tipo de transporte de la línea
fun trackLineDetailsScreen(
    context: Context,
    analyticsPresenter: AnalyticsTracker,
    lineCode: String,
    lineName: String,
    transitNamespace: TransitNamespaceTypeBO
) {
    // Each branch joins a transport string and a lines string with " - " for the screen name and
    // picks a matching category. Bus and amb share the bus strings, and tbesos and tbaix share the
    // tram strings.
    val screenName: String
    val category: String
    when (transitNamespace) {
        TransitNamespaceTypeBO.metro -> {
            screenName = context.getString(R.string.analytics_transport_metro) + " - " +
                    context.getString(R.string.analytics_lines_metro)
            category = context.getString(R.string.analytics_category_metro)
        }
        TransitNamespaceTypeBO.bus,
        TransitNamespaceTypeBO.amb -> {
            screenName = context.getString(R.string.analytics_transport_bus) + " - " +
                    context.getString(R.string.analytics_lines_bus)
            category = context.getString(R.string.analytics_category_bus)
        }
        TransitNamespaceTypeBO.rodalies -> {
            screenName = context.getString(R.string.analytics_transport_rodalies) + " - " +
                    context.getString(R.string.analytics_lines_rodalies)
            category = context.getString(R.string.analytics_category_rodalies)
        }
        TransitNamespaceTypeBO.fgc -> {
            screenName = context.getString(R.string.analytics_transport_fgc) + " - " +
                    context.getString(R.string.analytics_lines_fgc)
            category = context.getString(R.string.analytics_category_fgc)
        }
        TransitNamespaceTypeBO.tbesos,
        TransitNamespaceTypeBO.tbaix -> {
            screenName = context.getString(R.string.analytics_transport_tram) + " - " +
                    context.getString(R.string.analytics_lines_tram)
            category = context.getString(R.string.analytics_category_tram)
        }
        else -> {
            // Any other namespace leaves both values empty, which the check below uses to skip
            // tracking.
            screenName = ""
            category = ""
        }
    }
    // Sends the line code and name as extra parameters only when a namespace branch matched above.
    if (screenName.isNotEmpty() && category.isNotEmpty()) {
        analyticsPresenter.trackScreenView(
            screenName,
            category,
            mapOf("codi_linia" to lineCode, "nom_linia" to lineName)
        )
    }
}
