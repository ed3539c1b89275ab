package metroschedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belsanex.tmbmobile.models.transportInfo.LineStopScheduleVO
import com.belsanex.tmbmobile.models.transportInfo.TrainTimeJourneyVO
import com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule.MetroStationScheduleIntent
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import transit.TransportInfoApi
import ui.base.BaseViewModel
import ui.base.StateHolder
import java.util.Date
import com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule.MetroStationScheduleViewModel as MetroStationScheduleScreenLogic

/** A metro station's next trains and timetable, as the middle generation's schedule tab reads them. */
interface MetroStationScheduleViewModel : StateHolder {

    fun getWaitingTimes(): LiveData<List<TrainTimeJourneyVO>>

    /** The rows of the day loaded last (the tab adds them after those it shows, or clears first). */
    fun getSchedule(): LiveData<List<LineStopScheduleVO>>

    fun getSelectedDateText(): LiveData<String>

    fun getSelectedDate(): Date

    fun setSelectedDate(date: Date)

    fun onDateSelected(date: Date)

    /** A picked day: its timetable replaces the one shown. */
    fun loadSchedule(date: Date)

    /** The next day's timetable, after the one shown. */
    fun loadMoreSchedule(date: Date)

    /** The next trains again (the timetable stays). */
    fun refresh()

    fun shouldClearSchedule(): Boolean

    fun setShouldClearSchedule(clear: Boolean)
}

/**
 * Hands on to the metro station schedule screen's own logic (the Compose screen's view model: the
 * station's next trains, the timetable day after day) and gives its state as the tab's lists. The
 * station's activity sets [lineStop], which loads both.
 */
class MetroStationScheduleViewModelImpl(linesUseCase: TransportInfoApi) : BaseViewModel(), MetroStationScheduleViewModel {

    private val screen = MetroStationScheduleScreenLogic(linesUseCase)
    private val waitingTimes = MutableLiveData<List<TrainTimeJourneyVO>>()
    private val schedule = MutableLiveData<List<LineStopScheduleVO>>()
    private val dateText = MutableLiveData<String>()
    private var selectedDate = Date()
    private var clearSchedule = true

    var lineStop: LineStopBO? = null
        set(value) {
            field = value
            if (value != null) {
                clearSchedule = true
                screen.handleIntent(MetroStationScheduleIntent.LoadMetroScheduleIntent(value))
            }
        }

    init {
        viewModelScope.launch {
            screen.state.map { it.stationWaitingTimes }.distinctUntilChanged { a, b -> a === b }.collect { waitingTimes.value = it }
        }
        viewModelScope.launch {
            screen.state.map { it.scheduleGroups }.distinctUntilChanged { a, b -> a === b }.filterNotNull()
                .collect { groups -> schedule.value = groups.lastOrNull()?.schedules.orEmpty() }
        }
        viewModelScope.launch {
            screen.state.map { it.dateInfo }.distinctUntilChanged().collect { dateText.value = it }
        }
    }

    override fun getWaitingTimes(): LiveData<List<TrainTimeJourneyVO>> = waitingTimes

    override fun getSchedule(): LiveData<List<LineStopScheduleVO>> = schedule

    override fun getSelectedDateText(): LiveData<String> = dateText

    override fun getSelectedDate(): Date = selectedDate

    override fun setSelectedDate(date: Date) {
        selectedDate = date
    }

    /** The picked day is where the timetable starts. */
    override fun onDateSelected(date: Date) {
        screen.startDate = date
    }

    override fun loadSchedule(date: Date) {
        clearSchedule = true
        screen.handleIntent(MetroStationScheduleIntent.ClearAndLoadNextDateIntent(date))
    }

    override fun loadMoreSchedule(date: Date) = screen.handleIntent(MetroStationScheduleIntent.LoadScheduleForNewDateIntent(date))

    override fun refresh() = screen.handleIntent(MetroStationScheduleIntent.DismissIntent.INSTANCE)

    override fun shouldClearSchedule(): Boolean = clearSchedule

    override fun setShouldClearSchedule(clear: Boolean) {
        clearSchedule = clear
    }
}
