/*
 * Declares what the trip planner screen calls on its view model: LiveData for filters, time,
 * results and the chosen itinerary, and setters for places, time mode and filters.
 */
package tripplanner.viewmodel

import androidx.lifecycle.MutableLiveData
import app.tripplanner2.TripTimeType
import com.belsanex.tmbmobile.models.tripPlanner.PlanItinararyVO
import com.belsanex.tmbmobile.models.tripPlanner.TransportFilterVO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import java.util.Calendar

/** What the trip planner screen asks of its view model; TripPlannerViewModel implements it. */
interface TripPlannerContract : ui.base.StateHolder {
    /**
     * Exposed as MutableLiveData, so the screen can write values as well as observe them.
     */
    val filterLiveData: MutableLiveData<List<TransportFilterVO>>
    val selectedFilterLiveData: MutableLiveData<TransportFilterVO>
    val place: PlaceBO?
    val destinationAlias: String
    val changedOptionsCount: Int
    val originAlias: String
    val isRouteDone: Boolean
    /**
     * Read here and written through setDirty.
     */
    val isDirty: Boolean

    fun advanceMinutes(minutes: Int)
    fun rewindMinutes(minutes: Int)
    fun setDepartureTimeMode(departure: Boolean)
    fun isPlaceUnset(): Boolean
    fun getCalendarLiveData(): MutableLiveData<Calendar>
    /**
     * Typed as Any, so observers must check which kind of result arrived before using it.
     */
    fun getResultsLiveData(): MutableLiveData<Any>
    fun getSelectedItineraryLiveData(): MutableLiveData<PlanItinararyVO>
    fun selectPlaceAt(lat: Double, lng: Double)
    fun getTimeModeLabel(): Int
    fun getNoResultsLiveData(): MutableLiveData<Boolean>
    fun isTimeWithinLimit(minutesOffset: Int): Boolean
    fun setDirty(dirty: Boolean)
    fun setOrigin(placeSubscription: PlaceBO, update: Boolean)
    fun onViewReady()
    fun setPlace(placeSubscription: PlaceBO, update: Boolean)
    fun setTransportFilter(filter: TransportFilterVO)
    fun setTimeMode(timeMode: TripTimeType)
    /**
     * Takes a Calendar, the same type getCalendarLiveData publishes.
     */
    fun setTime(calendar: Calendar)
    fun reset()
    fun selectItinerary(itinerary: PlanItinararyVO)
    fun refreshSearch()
}
