package stopschedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belsanex.tmbmobile.models.transportInfo.LineStopScheduleVO
import com.belsanex.tmbmobile.models.transportInfo.TransportTimeVO
import com.belsanex.tmbmobile.ui.lines.stops.stopSchedule.StopScheduleIntent
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import transit.TransportInfoApi
import ui.base.BaseViewModel
import ui.base.StateHolder
import java.util.Date
import com.belsanex.tmbmobile.ui.lines.stops.stopSchedule.StopScheduleViewModel as StopScheduleScreenLogic

/** A bus stop's next buses and timetable, as the middle generation's schedule tab reads them. */
interface StopScheduleViewModel : StateHolder {

    fun getWaitingRealTime(): LiveData<List<TransportTimeVO>>

    /** The rows of the day loaded last (the tab adds them after those it shows, or clears first). */
    fun getSchedule(): LiveData<List<LineStopScheduleVO>>

    fun getDateText(): LiveData<String>

    fun getCurrentDate(): Date

    fun setCurrentDate(date: Date)

    fun setSelectedDate(date: Date)

    /** A picked day: its timetable replaces the one shown. */
    fun loadSchedule(date: Date)

    /** The next day's timetable, after the one shown. */
    fun loadMoreSchedule(date: Date)

    /** The next buses again. */
    fun refresh()

    fun shouldClearSchedule(): Boolean

    fun setShouldClearSchedule(clear: Boolean)
}

/**
 * Hands on to the bus stop schedule screen's own logic (the Compose screen's view model: the stop's
 * next buses of its selected line, a day's timetable) and gives its state as the tab's lists. The
 * stop's activity sets [lineStop], which loads both.
 */
class StopScheduleViewModelImpl(linesUseCase: TransportInfoApi) : BaseViewModel(), StopScheduleViewModel {

    private val screen = StopScheduleScreenLogic(linesUseCase)
    private val waitingRealTime = MutableLiveData<List<TransportTimeVO>>()
    private val schedule = MutableLiveData<List<LineStopScheduleVO>>()
    private val dateText = MutableLiveData<String>()
    private var clearSchedule = true

    var lineStop: LineStopBO? = null
        set(value) {
            field = value
            if (value != null) {
                clearSchedule = true
                screen.handleIntent(StopScheduleIntent.LoadBusScheduleIntent(value))
            }
        }

    init {
        viewModelScope.launch {
            screen.state.map { it.busRealtime }.distinctUntilChanged { a, b -> a === b }.collect { waitingRealTime.value = it }
        }
        viewModelScope.launch {
            screen.state.map { it.scheduleGroups }.distinctUntilChanged { a, b -> a === b }.filterNotNull()
                .collect { groups -> schedule.value = groups.lastOrNull()?.schedules.orEmpty() }
        }
        viewModelScope.launch {
            screen.state.map { it.dateInfo }.distinctUntilChanged().collect { dateText.value = it }
        }
    }

    override fun getWaitingRealTime(): LiveData<List<TransportTimeVO>> = waitingRealTime

    override fun getSchedule(): LiveData<List<LineStopScheduleVO>> = schedule

    override fun getDateText(): LiveData<String> = dateText

    override fun getCurrentDate(): Date = screen.referenceDate

    override fun setCurrentDate(date: Date) {
        screen.referenceDate = date
    }

    override fun setSelectedDate(date: Date) {
        screen.selectedDate = date
    }

    override fun loadSchedule(date: Date) {
        clearSchedule = true
        screen.handleIntent(StopScheduleIntent.StopClearAndLoadNextDateIntent(date))
    }

    override fun loadMoreSchedule(date: Date) = screen.handleIntent(StopScheduleIntent.StopLoadScheduleForNewDateIntent(date))

    override fun refresh() = screen.handleIntent(StopScheduleIntent.ReloadIntent.INSTANCE)

    override fun shouldClearSchedule(): Boolean = clearSchedule

    override fun setShouldClearSchedule(clear: Boolean) {
        clearSchedule = clear
    }
}
