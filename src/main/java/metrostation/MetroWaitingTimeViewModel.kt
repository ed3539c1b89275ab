package metrostation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belsanex.tmbmobile.ui.lines.stops.details.getMetroTimes
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeJourneyBO
import com.melnenex.domain.usecase.models.transportInfo.getMetroTimeJourneysForTrackCode
import com.melnenex.domain.usecase.models.transportInfo.getWaitingTimeStations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transit.TransportInfoApi
import ui.base.BaseViewModel
import ui.base.StateHolder

/** The next trains at one metro station, as the middle generation's waiting-time tab shows them. */
interface MetroWaitingTimeViewModelApi : StateHolder {

    /** The station's journeys with their next trains; empty when none comes. */
    val waitingTimesLiveData: LiveData<List<MetroTimeJourneyBO>>

    fun refreshWaitingTime()
}

/**
 * Shared by the screens of the station's activity, which sets [lineStop]; each set or refresh asks
 * the lines service for the line's metro times (getMetroTimes) and keeps the journeys of this
 * station (both tracks) with trains to come. A failed request sets the refreshing flag.
 */
class MetroWaitingTimeViewModel(
    private val linesUseCase: TransportInfoApi,
) : BaseViewModel(), MetroWaitingTimeViewModelApi {

    private val waitingTimes = MutableLiveData<List<MetroTimeJourneyBO>>()

    var lineStop: LineStopBO? = null
        set(value) {
            field = value
            refreshWaitingTime()
        }

    override val waitingTimesLiveData: LiveData<List<MetroTimeJourneyBO>> get() = waitingTimes

    override fun refreshWaitingTime() {
        val stop = lineStop ?: return
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { linesUseCase.getMetroTimes(stop) }
            if (result is AppResultHandler.Success) {
                val code = stop.code.toIntOrNull()?.toString()
                val stations = if (code == null) emptyList() else result.data.flatMap { it.getWaitingTimeStations(code) }
                waitingTimes.value = listOf(1, 2).flatMap { track -> getMetroTimeJourneysForTrackCode(stations, track) }
                    .filter { !it.nextTrains.isNullOrEmpty() }
            } else {
                setRefreshing()
            }
        }
    }
}
