package nearby3

import android.content.Context
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.caldatro.CaldaTroBlockedAccountBO
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.nearby.details.NearByBikeDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyBikeDetailTypeBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyStationDetailBO
import com.melnenex.domain.usecase.models.nearby.getCoreLineElementType
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferRequestModeBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeStationBO
import com.melnenex.domain.usecase.models.transportInfo.getMetroTimeJourneys
import com.melnenex.domain.usecase.models.transportInfo.getWaitingTimeStations
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withContext
import ui.base.BaseViewModel

class NearbyMapViewModel : BaseViewModel() {

    private suspend fun fetchNearbyStations() = busUseCase.getNearbyStops()

    // Rebuilds the markers from the loaded stations; hides loading only when requested by caller
    private suspend fun reloadAppResults(deferred: Deferred<AppResultHandler<Any>?>, context: Context, showProgress: Boolean) {
        val appResultHandler = deferred.await()
        if (appResultHandler is AppResultHandler.Success) {
            @Suppress("UNCHECKED_CAST")
            val successList = appResultHandler.data as List<NearbyStationBO>
            // Selection and markers are dropped only on success, so a failed reload keeps the
            // previous markers on the map.
            selectedStop = null
            marker = null
            markers.clear()
            buildMarkersAccess(successList, context)
        } else {
            showLoadError()
        }
        // Runs after both outcomes, so loading is hidden even when the load fails.
        if (showProgress) hideLoading()
    }

    /**
     * Loads the waiting times of the selected metro station.
     * - keeps only stations with upcoming trains
     * - shows and hides loading only when requested
     */
    private suspend fun loadMetroStationDetail(showProgress: Boolean) {
        if (showProgress) showLoading()

        // Read once into a local, so the instance that is updated and posted is the one whose code
        // was requested.
        val lineDetail = metroDetail
        if (lineDetail != null) {
            val currentMetroCode = lineDetail.code

            // Only the request runs on the dispatcher. The LiveData values are set back on the
            // caller's context.
            val waitingTimeHandler = withContext(dispatcher) {
                linesUseCase.getMetroStationWaitingTimes(currentMetroCode)
            }

            when (waitingTimeHandler) {
                is AppResultHandler.Success -> {
                    // A station is kept if any of its journeys has at least one next train. A line
                    // with no such stations stays in the list with an empty station list.
                    val processedLines = waitingTimeHandler.data
                        .map { metroTimeLineBO ->
                            val currentStations = metroTimeLineBO.stations.filter { station ->
                                station.metroTimeJourneys.any { journey ->
                                    !journey.nextTrains.isNullOrEmpty()
                                }
                            }
                            metroTimeLineBO.copy(
                                stations = currentStations.ifEmpty { listOf() }
                            )
                        }

                    val currentStations: MutableList<MetroTimeStationBO> = mutableListOf()
                    processedLines.forEach{ metroTimeLineBO ->
                        val initialStations = getWaitingTimeStations(metroTimeLineBO, currentMetroCode)
                        currentStations.addAll(initialStations)
                    }

                    val filteredStations = getMetroTimeJourneys(currentStations)

                    lineDetail.metroStationWaitingTimes = filteredStations
                    metroDetailLiveData.value = lineDetail

                }
                is AppResultHandler.GenericError,
                is AppResultHandler.SuccessEmpty -> {
                    // Error and empty results both post the error flag, and the detail is not
                    // reposted.
                    metroErrorLiveData.value = true
                }
            }
        }

        if (showProgress){
            hideLoading()
        }
    }

    private suspend fun loadStationDetail(showProgress: Boolean, stopDetail: NearbyStationDetailBO) {
        if (showProgress) showLoading()

        val waitingTimes = withContext(dispatcher) {
            linesUseCase.getTransitWaitingTimes(
                stopDetail.transitNamespace.value,
                stopDetail.code
            )
        }
        when(waitingTimes){
            is AppResultHandler.Success -> {
                stationDetail?.stationWaitingTimes = waitingTimes.data
                stopDetailLiveData.value = stationDetail!!
            }
            is AppResultHandler.SuccessEmpty,
            is AppResultHandler.GenericError -> {
                stationErrorLiveData.value = true
            }
        }

        if (showProgress){
            hideLoading()
        }
    }

    /**
     * Fetches the full transfers of a core stop.
     */
    private suspend fun fetchCoreStopTransfers(
        transitNamespace: NearbyTransitNamespaceBO,
        stopCode: String
    ): AppResultHandler<List<NearbyTransferLineBO>?> =
        linesUseCase.getCoreStopTransfers(
            transitNamespace.value,
            getCoreLineElementType(transitNamespace),
            stopCode,
            CoreLineTransferRequestModeBO.FULL.value
        )

    private suspend fun fetchNearbyItems() = nearbyUseCase.getBikeFleets()


    // Sets the user's rental status and blocked state on the bike detail
    private suspend fun loadBikeDetail(
        caldaTroLoggedDeferred: Deferred<com.melnenex.domain.usecase.models.AppResultHandler<Boolean>>,
        caldaTroRentDeferred: Deferred<com.melnenex.domain.usecase.models.AppResultHandler<List<CaldaTroRentalBO>>>,
        caldaTroBlockedDeferred: Deferred<com.melnenex.domain.usecase.models.AppResultHandler<CaldaTroBlockedAccountBO>>,
        bikeDetail: NearByBikeDetailBO
    ) {
        // All three calls are awaited before any result is checked, so this suspends until the
        // slowest one finishes, even when login already failed.
        val logged = caldaTroLoggedDeferred.await()
        val rent = caldaTroRentDeferred.await()
        val blocked = caldaTroBlockedDeferred.await()

        // Mapping: not logged in or failed login check gives NOT_LOGGED; logged flag false gives
        // LOGGED_AND_NOT_SUBSCRIBED; failed rent call gives NOT_LOGGED; a non-empty rent list
        // gives IN_RENT with its first rental, an empty one LOGGED_AND_SUBSCRIBED.
        if (logged is AppResultHandler.Success) {
            if (logged.data) {
                if (rent is AppResultHandler.Success) {
                    if (rent.data.isNotEmpty()) {
                        bikeDetail.activeRent = rent.data.first()
                        bikeDetail.userStatus = NearbyBikeDetailTypeBO.IN_RENT
                    } else {
                        bikeDetail.userStatus = NearbyBikeDetailTypeBO.LOGGED_AND_SUBSCRIBED
                    }
                } else {
                    bikeDetail.userStatus = NearbyBikeDetailTypeBO.NOT_LOGGED
                }
            } else {
                bikeDetail.userStatus = NearbyBikeDetailTypeBO.LOGGED_AND_NOT_SUBSCRIBED
            }
        } else {
            bikeDetail.userStatus = NearbyBikeDetailTypeBO.NOT_LOGGED
        }

        // Must run after userStatus is set. Only LOGGED_AND_SUBSCRIBED takes the server blocked
        // flag, so IN_RENT always ends up false. A failed blocked call leaves accountBlocked as it
        // was.
        if (blocked is AppResultHandler.Success) {
            if (bikeDetail.userStatus == NearbyBikeDetailTypeBO.LOGGED_AND_SUBSCRIBED) {
                bikeDetail.accountBlocked = blocked.data.status
            } else {
                bikeDetail.accountBlocked = false
            }
        }

        bikeDetailLiveData.value = bikeDetail
    }
}
