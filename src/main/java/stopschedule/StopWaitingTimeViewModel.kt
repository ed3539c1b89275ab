package stopschedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belsanex.tmbmobile.ui.lines.stops.details.getBusTimes
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusLineBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transit.TransportInfoApi
import ui.base.BaseViewModel
import ui.base.StateHolder

/** The next buses at one stop, as the middle generation's waiting-time tab shows them. */
interface StopWaitingTimeViewModelApi : StateHolder {

    /** The stop's lines with upcoming buses (their times); empty when none comes. */
    val waitingTimesLiveData: LiveData<List<BusTimeBusLineBO>>

    fun refreshWaitingTime()
}

/**
 * Shared by the screens of the stop's activity, which sets [lineStop]; each set or refresh asks the
 * lines service for the stop's bus times (getBusTimes). A failed request sets the refreshing flag
 * (the error dialog) and leaves the times shown.
 */
class StopWaitingTimeViewModel(
    private val linesUseCase: TransportInfoApi,
) : BaseViewModel(), StopWaitingTimeViewModelApi {

    private val waitingTimes = MutableLiveData<List<BusTimeBusLineBO>>()

    var lineStop: LineStopBO? = null
        set(value) {
            field = value
            refreshWaitingTime()
        }

    override val waitingTimesLiveData: LiveData<List<BusTimeBusLineBO>> get() = waitingTimes

    override fun refreshWaitingTime() {
        val stop = lineStop ?: return
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { linesUseCase.getBusTimes(stop) }
            if (result is AppResultHandler.Success) {
                waitingTimes.value = result.data.busStops.firstOrNull { it.stopCode.toString() == stop.code }
                    ?.lines?.filter { it.times.isNotEmpty() }.orEmpty()
            } else {
                setRefreshing()
            }
        }
    }
}
