/*
 * Renders a stop's schedule screen: live arrivals for the stop, shown only when the reference date
 * is today, followed by the scheduled departures for that date. The start callback given to
 * BaseScreen sends LoadBusScheduleIntent, and each later user action (time filter, date dialog,
 * reload icon, next-day button) sends a further intent to the view model, whose state BaseScreen
 * hands back for drawing. The view model's referenceDate and selectedDate are the shared state:
 * every action writes referenceDate before sending its intent, so the intent and the today check
 * both see the new date.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.stopschedule

import android.text.format.DateUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.base.BaseScreen
import app.resources.DrawableIds
import app.resources.ResourceIds
import app.text.DateHelper
import app.transit2.allSchedulesEmpty
import app.transit2.formatArrivalTime
import app.transit2.getArrivalText
import app.ui.common.accentColor
import app.ui.common.backgroundColor
import app.ui.common.primaryTextColor
import app.ui.common.secondaryTextColor
import app.ui.common.whiteToolBarWithFilterSchedule
import app.ui.schedule.ScheduleSettingTimeDialog
import app.ui.schedule.ScheduledTimeErrorNoResults
import app.ui.schedule.realTimeErrorNoResults
import com.belsanex.tmbmobile.ui.lines.stops.stopSchedule.StopScheduleIntent
import com.belsanex.tmbmobile.ui.lines.stops.stopSchedule.StopScheduleViewModel
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import androidx.compose.material3.TopAppBarDefaults
import animation.bodyLargeBold
import animation.error
import animation.spacing12
import animation.spacing16
import animation.spacing20
import animation.spacing8
import animation.titleLarge

/**
 * Reads and writes referenceDate and selectedDate on the view model directly, and keeps two
 * saveable UI flags that survive configuration changes.
 */
@Composable
fun StopScheduleScreenCO(viewModel: StopScheduleViewModel, busStop: LineStopBO) {
    val context = LocalContext.current
    // The same scroll behavior is handed to the toolbar and wired into the Scaffold through its
    // nestedScrollConnection, so scrolling the column collapses the toolbar.
    val colorFilter = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    var showScheduleTimeDialog by rememberSaveable { mutableStateOf(false) }
    // Starts true and is recomputed only in the dialog callback, so the next-day button leaves it
    // unchanged.
    var isDayToday by rememberSaveable { mutableStateOf(true) }
    if (showScheduleTimeDialog) {
        // On a pick, the dialog closes and both dates are set before the intent is sent.
        // isDayToday is then derived from the new referenceDate.
        ScheduleSettingTimeDialog(
            selectedDate = viewModel.referenceDate,
            onDateSelected = { selectedDate ->
                showScheduleTimeDialog = false
                viewModel.selectedDate = selectedDate
                viewModel.referenceDate = selectedDate

                viewModel.handleIntent(StopScheduleIntent.StopClearAndLoadNextDateIntent(viewModel.referenceDate))
                isDayToday = DateUtils.isToday(viewModel.referenceDate.time)
            })
    }

    // The content lambda receives the current screen state; the onStart callback loads the
    // schedule for busStop.
    BaseScreen(viewModel = viewModel, onStart = {
        viewModel.handleIntent(StopScheduleIntent.LoadBusScheduleIntent(busStop))
    }) { state ->
        Scaffold(
            modifier = Modifier.nestedScroll(colorFilter.nestedScrollConnection),
            topBar = {
                whiteToolBarWithFilterSchedule(
                    title = stringResource(ResourceIds.stop_schedule_toolbar_title),
                    label = busStop.elementName + " (${busStop.code})",
                    colorFilter = colorFilter,
                    isFilterLoading = state.isLoading,
                    listFilters = state.lineFilter ?: emptyList()
                ) { timeFilter ->
                    viewModel.referenceDate = viewModel.selectedDate
                    // Resetting referenceDate to selectedDate first discards any next-day advance,
                    // so a filter change reloads for the date last picked in the dialog.
                    viewModel.handleIntent(StopScheduleIntent.UpdateSelectedFilterIntent(timeFilter))
                    viewModel.handleIntent(StopScheduleIntent.LoadWaitingTimesAndScheduleIntent(true, null, timeFilter, true))
                }
            }
        ) { innerPadding ->
            Column(modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues = innerPadding)
                .background(backgroundColor())
                .verticalScroll(rememberScrollState()))
            {
                // Checks viewModel.referenceDate rather than isDayToday, so after a next-day
                // advance the live section disappears even though isDayToday is still true.
                if (DateUtils.isToday(viewModel.referenceDate.time)) {
                    Text(
                        text = stringResource(ResourceIds.schedule_next_buses),
                        style = bodyLargeBold,
                        color = error,
                        modifier = Modifier.padding(start = spacing12, end = spacing20, top = spacing16, )
                    )

                    // Reload icon, aligned to the end of the column, which sends ReloadIntent on
                    // tap.
                    Image(
                        painter = painterResource(DrawableIds.ico_recharge_24px),
                        contentDescription = stringResource(ResourceIds.part_reload),
                        modifier = Modifier
                            .padding(
                                start = spacing12,
                                end = spacing20,
                                top = spacing16,
                                bottom = spacing8
                            )
                            .align(Alignment.End)
                            .clickable { viewModel.handleIntent(StopScheduleIntent.ReloadIntent.INSTANCE) }
                    )
                    // An empty list shows the no-results message, a non-empty list shows rows, and
                    // a null list shows neither.
                    if (state.busRealtime?.isEmpty() == true) {
                        realTimeErrorNoResults()
                    }
                    else if (!state.busRealtime.isNullOrEmpty()) {
                        // Dividers come from comparing each item with last() by equality. With
                        // three distinct items, the first two get a divider and the last does not;
                        // an item equal to the last one also loses its divider.
                        state.busRealtime?.forEach { realTime ->
                            val isDividerVisible =
                                state.busRealtime?.last() != realTime
                            BusStopScheduleWaitingTimeItem(
                                lineName = realTime.lineName,
                                textColor = Color(realTime.textColor),
                                backgroundColor = Color(realTime.color),
                                lineDestination = realTime.lineDestination,
                                lineAvailability = realTime.transitNamespaceType,
                                waitingTime = realTime.getArrivalText(context),
                                showWaitingTimeInMinutes = realTime.teoricTime,
                                time = realTime.formatArrivalTime(),
                                isVisible = isDividerVisible

                            )
                        }
                    }
                }
                // The scheduled section is drawn whatever the reference date is.
                Text(
                    text = stringResource(ResourceIds.schedule_title),
                    style = bodyLargeBold,
                    color = error,
                    modifier = Modifier.padding(start = spacing12, end = spacing12, top = spacing16)
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(ResourceIds.schedule_schedule),
                        modifier = Modifier
                            .padding(start = spacing12, end = spacing8, top = spacing8, bottom = spacing8)
                            .weight(0.6f),
                        color = secondaryTextColor()
                    )
                    // Tapping the date text is the only way to open the date dialog.
                    Text(
                        text = state.dateInfo,
                        modifier = Modifier
                            .padding(start = spacing8, top = spacing8, bottom = spacing8)
                            .clickable { showScheduleTimeDialog = true },
                        color = primaryTextColor()
                    )
                    // Decorative chevron with an empty content description, so accessibility
                    // services skip it.
                    Image(
                        painter = painterResource(DrawableIds.expand_more_24px),
                        contentDescription = "",
                        modifier = Modifier.padding(
                            end = spacing8
                        )
                    )
                }

                // A null scheduleGroups compares unequal to true, so it falls through to the else
                // branch and renders an empty date and no rows.
                if (state.scheduleGroups?.allSchedulesEmpty() == true) {
                    // Shown when allSchedulesEmpty reports true for the non-null group list.
                    ScheduledTimeErrorNoResults()
                } else {
                    // Only the first schedule group is read, both for the heading date and for the
                    // rows below.
                    val date = state.scheduleGroups?.firstOrNull()?.date
                    // A missing group or date gives an empty string, and the heading then renders
                    // blank.
                    var shortDate = date?.let { DateHelper.formatLocalDate(it) } ?: ""
                    // The emptiness guard keeps shortDate[0] from throwing. Otherwise only the
                    // first character is uppercased, so "week" becomes "Week".
                    if (shortDate.isNotEmpty()) {
                        shortDate =
                            shortDate[0].toString().uppercase() + shortDate.substring(1)
                    }
                    Text(
                        text = shortDate,
                        style = titleLarge,
                        color = error,
                        modifier = Modifier.padding(start = spacing12, end = spacing12)
                    )
                    // Uses the same last()-equality divider rule as the live rows. The minutes
                    // flag is fixed to true here, and the waiting text is the schedule's own
                    // string.
                    state.scheduleGroups?.firstOrNull()?.schedules?.forEach { schedule ->
                        val isDividerVisible =
                            state.scheduleGroups?.firstOrNull()?.schedules?.last() != schedule
                        BusStopScheduleWaitingTimeItem(
                            lineName = schedule.lineName,
                            textColor = Color(schedule.textColor),
                            backgroundColor = Color(schedule.color),
                            lineDestination = schedule.destination,
                            lineAvailability = schedule.transitNamespaceType,
                            waitingTime = schedule.schedule,
                            showWaitingTimeInMinutes = true,
                            isVisible = isDividerVisible
                        )
                    }

                    // Hidden only once the dialog has picked a date other than today.
                    if (isDayToday) {
                        Text(
                            text = stringResource(ResourceIds.schedule_next_day),
                            style = bodyLargeBold,
                            color = accentColor(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = spacing16)
                                .clickable {
                                    // Each tap adds one day to the current referenceDate, so
                                    // repeated taps keep moving forward. selectedDate is left
                                    // untouched, which is why a later filter change returns to it.
                                    viewModel.referenceDate = DateHelper.addDays(viewModel.referenceDate, 1)
                                    // Sent after the assignment above, so the intent carries the
                                    // advanced date.
                                    viewModel.handleIntent(StopScheduleIntent.StopLoadScheduleForNewDateIntent(viewModel.referenceDate))
                                },
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }

    }
}
