/*
 * Renders a metro station's schedule screen in Compose: live next-train times first, then
 * scheduled departures grouped by date, with track tabs, a date picker and a load-more action.
 * MetroStationScheduleScreen keeps the selected tab, dialog visibility and whether today is shown
 * in saveable state. It passes an onStart callback to BaseScreen that sends
 * LoadMetroScheduleIntent, then threads that state through the scaffold, top bar and lazy list.
 * User actions go back to the view model as intents, after the helpers set its startDate and
 * endDate fields, which those intents either carry or leave the view model to read.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.schedule

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.base.BaseScreen
import app.composables.accentColor
import app.composables.surfaceColor
import app.composables.textPrimaryColor
import app.composables.textSecondaryColor
import app.composables.whiteTabsScheduleToolbar
import app.resources.DrawableIds
import app.resources.ResourceIds
import app.text.DateHelper
import app.transit2.TransitTimeMapper
import app.transit2.hasSchedules
import animation.bodyLargeBold
import animation.error
import animation.spacing12
import animation.spacing16
import animation.spacing20
import animation.spacing4
import animation.spacing8
import animation.titleLarge
import com.belsanex.tmbmobile.models.transportInfo.LineStopScheduleGroupVO
import com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule.MetroStationScheduleIntent
import com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule.MetroStationScheduleState
import com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule.MetroStationScheduleViewModel
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import java.util.Date
import java.util.Locale

/**
 * Joins the collapsing top bar and the schedule list in one Scaffold, passing the scaffold's
 * padding to the content so the rows are not drawn under the bar.
 */
@Suppress("FunctionName")
@Composable
private fun MetroStationScheduleScaffold(
    scrollBehavior: TopAppBarScrollBehavior,
    selectedTab: MutableIntState,
    viewModel: MetroStationScheduleViewModel,
    metroStation: LineStopBO,
    context: Context,
    datePickerShown: MutableState<Boolean>,
    isShowingToday: MutableState<Boolean>,
    uiState: MetroStationScheduleState,
) {
    // Attaching the scroll behavior's connection here lets scrolling in the lazy list collapse and
    // expand the top bar; without it the bar would stay fixed.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopBarTitle(
                uiState,
                scrollBehavior,
                selectedTab,
                viewModel,
                metroStation,
            )
        },
    ) { paddingValues ->
        MetroStationScheduleContent(viewModel, uiState, context, datePickerShown, isShowingToday, paddingValues)
    }
}

/**
 * Top bar with the station name and code and the track tabs.
 */
@Suppress("FunctionName")
@Composable
private fun TopBarTitle(
    uiState: MetroStationScheduleState,
    scrollBehavior: TopAppBarScrollBehavior,
    selectedTab: MutableIntState,
    viewModel: MetroStationScheduleViewModel,
    metroStation: LineStopBO,
) {
    val screenTitle = stringResource(ResourceIds.screen_title_station_schedule)
    // Appends the code in parentheses, so elementName "A" with code "1" becomes "A (1)".
    val stationName = metroStation.elementName + " (${metroStation.code})"

    // Tab index 0 maps to the first track description and index 1 to the second, matching the
    // indices handled in handleTrackChange.
    whiteTabsScheduleToolbar(
        title = screenTitle,
        subtitle = stationName,
        scrollBehavior = scrollBehavior,
        isLoading = uiState.isLoading,
        tabIndex = selectedTab.intValue,
        onTrackChange = { index ->
            handleTrackChange(viewModel, selectedTab, index)
        },
        trackDescriptions = listOf(
            uiState.firstTrackDescription,
            uiState.secondTrackDescription,
        ),
    )
}

/** Selects the track tab and sends the matching intent to the view model. */
private fun handleTrackChange(
    viewModel: MetroStationScheduleViewModel,
    selectedTab: MutableIntState,
    index: Int,
) {
    // The tab is written before the when, so the branch reads the newly chosen index; any index
    // other than 0 or 1 only moves the tab and sends nothing.
    selectedTab.intValue = index
    when (selectedTab.intValue) {
        // Both branches reset endDate to startDate before sending, which drops any days added by
        // load more; only the intent differs, BackIntent for tab 1.
        1 -> {
            viewModel.endDate = viewModel.startDate
            viewModel.handleIntent(MetroStationScheduleIntent.BackIntent.INSTANCE)
        }
        // Tab 0 triggers RefreshIntent after the same endDate reset.
        0 -> {
            viewModel.endDate = viewModel.startDate
            viewModel.handleIntent(MetroStationScheduleIntent.RefreshIntent.INSTANCE)
        }
    }
}

/** Scrollable content with next trains and schedules. */
@Suppress("FunctionName")
@Composable
private fun MetroStationScheduleContent(
    viewModel: MetroStationScheduleViewModel,
    uiState: MetroStationScheduleState,
    context: Context,
    datePickerShown: MutableState<Boolean>,
    isShowingToday: MutableState<Boolean>,
    innerPadding: PaddingValues,
) {
    // Padding by innerPadding keeps the list below the top bar, whose height changes as it
    // collapses.
    Column(
        Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .background(surfaceColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The enclosing Column's scope is passed into the list builder so the date picker item can
        // call align, which only exists on ColumnScope.
        LazyColumn(
            content = {
                ScheduleLazyList(
                    uiState,
                    this@Column,
                    viewModel,
                    context,
                    datePickerShown,
                    isShowingToday,
                )
            },
        )
    }
}

/**
 * Builds the list in a fixed order: header, date picker button, live waiting times or an error
 * row, footer, date info row, then schedule groups or an empty row, and finally load more when
 * today is shown.
 */
private fun LazyListScope.ScheduleLazyList(
    uiState: MetroStationScheduleState,
    columnScope: ColumnScope,
    viewModel: MetroStationScheduleViewModel,
    context: Context,
    datePickerShown: MutableState<Boolean>,
    isShowingToday: MutableState<Boolean>,
) {
    // The header, error, footer and empty rows all come from this one shared instance rather than
    // being built here.
    val singletons = MetroStationScheduleScreenSingletons.INSTANCE
    item { ItemContent(singletons.headerComposable) }

    item { DatePickerButtonItem(columnScope, viewModel) }

    when {
        // An empty live list shows the error row, a non-empty one shows a row per train, and null
        // adds nothing to this section.
        uiState.stationWaitingTimesWithTeoricTime?.isEmpty() == true ->
            item { ItemContent(singletons.errorComposable) }

        !uiState.stationWaitingTimesWithTeoricTime.isNullOrEmpty() -> {
            // The branch condition has already ruled out null, which is what the non-null
            // assertion relies on.
            items(uiState.stationWaitingTimesWithTeoricTime!!) { lineStopWaitingTimeVO ->
                val lineCode = lineStopWaitingTimeVO.lineName ?: ""
                // A missing text or line color becomes Color(0), fully transparent when read as
                // ARGB, so the badge text or background would not be visible.
                val textLineColor = Color(lineStopWaitingTimeVO.textColor ?: 0)
                val backgroundLineColor = Color(lineStopWaitingTimeVO.color ?: 0)

                // For live rows the time text and approach time come from TransitTimeMapper, and
                // the time type follows the next train's teoricTime flag; the divider is left off
                // any row equal to the last element.
                waitingTimeItem(
                    lineCode = lineCode,
                    textLineColor = textLineColor,
                    backgroundLineColor = backgroundLineColor,
                    destination = lineStopWaitingTimeVO.journeyDestiny ?: "",
                    time = TransitTimeMapper.describeNextTrain(lineStopWaitingTimeVO, context),
                    timeType = lineStopWaitingTimeVO.nextTrain.teoricTime,
                    approachTime = TransitTimeMapper.formatApproachTime(lineStopWaitingTimeVO),
                    addDivider = uiState.stationWaitingTimesWithTeoricTime!!.lastOrNull() != lineStopWaitingTimeVO,
                )
            }
        }
    }

    // The footer closes the live section and always appears, whatever the live data holds.
    item { ItemContent(singletons.footerComposable) }

    // This row shows the current date text and opens the date dialog when tapped.
    item { DateInfoHeaderItem(uiState, datePickerShown) }

    when {
        // Non-null groups without any schedules show the empty row; null groups fall into else,
        // where forEach adds nothing but load more can still appear.
        uiState.scheduleGroups != null && !hasSchedules(uiState.scheduleGroups!!) ->
            item { ItemContent(singletons.emptyComposable) }

        else -> {
            // Each group contributes one date header followed by one row per schedule.
            uiState.scheduleGroups?.forEach { scheduleGroupVO ->
                item { ScheduleGroupDateHeaderItem(scheduleGroupVO) }

                items(scheduleGroupVO.schedules) { schedule ->
                    val lineName = schedule.lineName
                    // Scheduled rows use the schedule's color integers directly, with no fallback.
                    val textLineColor = Color(schedule.textColor)
                    val backgroundLineColor = Color(schedule.color)

                    // Scheduled rows always pass timeType true and no approach time.
                    waitingTimeItem(
                        lineCode = lineName,
                        textLineColor = textLineColor,
                        backgroundLineColor = backgroundLineColor,
                        destination = schedule.destination,
                        time = schedule.schedule,
                        timeType = true,
                        addDivider = (scheduleGroupVO.schedules.lastOrNull() != schedule),
                    )
                }
            }
            // Load more only appears while the selected date is today; onDateSelected recomputes
            // this flag after each pick.
            if (isShowingToday.value) {
                item { LoadMoreSchedulesItem(viewModel) }
            }
        }
    }
}

/**
 * Centered date picker icon; the alignment comes from the outer column's scope because
 * LazyItemScope has no align.
 */
@Suppress("FunctionName")
@Composable
private fun LazyItemScope.DatePickerButtonItem(
    columnScope: ColumnScope,
    viewModel: MetroStationScheduleViewModel,
) {
    Image(
        painter = painterResource(id = DrawableIds.ic_date_picker),
        contentDescription = stringResource(ResourceIds.desc_date_picker_button),
        modifier = with(columnScope) {
            Modifier.padding(
                start = spacing12,
                top = spacing16,
                end = spacing20,
                bottom = spacing8,
            )
                .align(Alignment.CenterHorizontally)
        }
            .clickable {
                onDatePickerClick(viewModel)
            },
    )
}

/**
 * The icon only sends DismissIntent and leaves datePickerShown untouched, so the dialog itself
 * opens from the date text in DateInfoHeaderItem.
 */
private fun onDatePickerClick(viewModel: MetroStationScheduleViewModel) {
    viewModel.handleIntent(MetroStationScheduleIntent.DismissIntent.INSTANCE)
}

@Suppress("FunctionName")
@Composable
private fun LazyItemScope.DateInfoHeaderItem(
    uiState: MetroStationScheduleState,
    datePickerShown: MutableState<Boolean>,
) {
    // As the only weighted child, the title takes whatever width remains after the date text and
    // icon are measured.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val schedulesTitle = stringResource(ResourceIds.title_schedules_direction)
        val textBlackColor = textPrimaryColor()

        Text(
            text = schedulesTitle,
            modifier = Modifier
                .padding(
                    start = spacing12,
                    top = spacing8,
                    end = spacing8,
                    bottom = spacing8,
                )
                .weight(0.6f),
            color = textBlackColor,
        )

        Text(
            modifier = Modifier
                .padding(
                    start = spacing8,
                    top = spacing8,
                    bottom = spacing8,
                )
                .clickable {
                    // Setting the flag makes MetroStationScheduleScreen show
                    // ScheduleSettingTimeDialog on the next recomposition.
                    datePickerShown.value = true
                },
            text = uiState.dateInfo,
            color = textSecondaryColor(),
        )
        Image(
            painter = painterResource(id = DrawableIds.ic_date_info),
            contentDescription = "",
            modifier = Modifier.padding(end = spacing8),
        )
    }
}

@Suppress("FunctionName")
@Composable
private fun LazyItemScope.ScheduleGroupDateHeaderItem(scheduleGroupVO: LineStopScheduleGroupVO) {
    // Red group header; the formatted date gets its first character uppercased with Locale.ROOT,
    // so text starting "m" becomes "M".
    Text(
        modifier = Modifier.padding(horizontal = spacing12, vertical = spacing4),
        color = error,
        style = titleLarge,
        text = DateHelper.formatLocalDate(scheduleGroupVO.date)
            .replaceFirstChar { it.uppercase(Locale.ROOT) },
    )
}

/** Load more schedules option */
@Suppress("FunctionName")
@Composable
private fun LazyItemScope.LoadMoreSchedulesItem(viewModel: MetroStationScheduleViewModel) {
    // The whole row width is clickable, not just the text.
    Text(
        text = stringResource(ResourceIds.action_load_more_schedules),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = spacing16)
            .clickable {
                onLoadMoreClick(viewModel)
            },
        textAlign = TextAlign.Center,
        color = accentColor(),
        style = bodyLargeBold,
    )
}

/**
 * Each tap moves one day past the current endDate, so starting from day D, taps request D+1, then
 * D+2; startDate stays put, so a tab change returns to D.
 */
private fun onLoadMoreClick(viewModel: MetroStationScheduleViewModel) {
    viewModel.endDate = DateHelper.addDays(viewModel.endDate, 1)
    viewModel.handleIntent(MetroStationScheduleIntent.LoadScheduleForNewDateIntent(viewModel.endDate))
}

/** Applies the date picked in the dialog and reloads the schedules from it. */
private fun onDateSelected(
    viewModel: MetroStationScheduleViewModel,
    datePickerShown: MutableState<Boolean>,
    isShowingToday: MutableState<Boolean>,
    date: Date,
) {
    // The dialog closes first; start and end both become the picked date, so later load-more taps
    // count on from it.
    datePickerShown.value = false
    viewModel.startDate = date
    viewModel.endDate = date
    viewModel.handleIntent(MetroStationScheduleIntent.ClearAndLoadNextDateIntent(viewModel.endDate))
    // Load more stays visible only if the picked date is today's date.
    isShowingToday.value = DateUtils.isToday(viewModel.endDate.time)
}

/**
 * Entry point for the screen; the saveable flags below survive configuration changes, while the
 * dates live in the view model.
 */
@Suppress("FunctionName")
@Composable
public fun MetroStationScheduleScreen(
    viewModel: MetroStationScheduleViewModel,
    metroStation: LineStopBO,
) {
    // External Variabels
    val context = LocalContext.current
    // exitUntilCollapsed hides the bar as the list scrolls up and brings it back only at the top
    // of the list.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // Inner Variables
    val selectedTab = rememberSaveable { mutableIntStateOf(0) }

    // The dialog starts hidden and today is assumed until a date is picked.
    val datePickerShown = rememberSaveable { mutableStateOf(false) }
    val isShowingToday = rememberSaveable { mutableStateOf(true) }
    // The dialog opens preset to endDate, which can be past startDate after load more.
    if (datePickerShown.value) {
        ScheduleSettingTimeDialog(
            selectedDate = viewModel.endDate,
        ) {
            onDateSelected(viewModel, datePickerShown, isShowingToday, it)
        }
    }

    // BaseScreen gets the station loader as onStart and renders the scaffold with each uiState it
    // supplies.
    BaseScreen(
        viewModel = viewModel,
        onStart = {
            onStationSelected(viewModel, metroStation)
        },
    ) { uiState ->
        MetroStationScheduleScaffold(
            scrollBehavior,
            selectedTab,
            viewModel,
            metroStation,
            context,
            datePickerShown,
            isShowingToday,
            uiState,
        )
    }
}

private fun onStationSelected(
    viewModel: MetroStationScheduleViewModel,
    metroStation: LineStopBO,
) {
    // Wraps the station in LoadMetroScheduleIntent so the view model loads that station's
    // schedule.
    viewModel.handleIntent(MetroStationScheduleIntent.LoadMetroScheduleIntent(metroStation))
}
