/*
 * Loads one stop's details by starting up to three fetches at once in the given scope on
 * viewModel.dispatcher. It then awaits them in a fixed order: lines set directionId, alerts set
 * stopAlerts, and waiting times set waitingTimes. Each result mutates busDetails in place. Non-bus
 * stops skip the alerts request and report no alerts. The stop is republished only if it is still
 * current.
 */
package nearby3

import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyBusStopDetailBO
import com.melnenex.domain.usecase.models.nearby.details.toTransitNamespaceTypeBO
import com.melnenex.domain.usecase.models.transportInfo.BusTimeResponseBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class LoadStopDetailCoroutine(
  private val scope: CoroutineScope,
  private val busDetails: NearbyBusStopDetailBO,
  private val viewModel: NearbyMapViewModel
) {
  suspend operator fun invoke() {
    // A code of "4021" gives 4021, while "N12" gives 0, and that 0 is still sent to every fetch.
    val stopId = busDetails.code.toIntOrNull() ?: 0

    // Find BUS
    val deferredLines = scope.async(viewModel.dispatcher) { FetchBusLinesCoroutine(viewModel, stopId)() }
    // Bus stop alerts
    val deferredBusStops = if (busDetails.isBusStop()) scope.async(viewModel.dispatcher) {
      // This stays null for non-bus stops; it is awaited only inside the isBusStop branch below.
      FetchBusStopCoroutine(
        viewModel,
        stopId
      )()
    } else null
    // Bus stop times
    val deferredWaiting =
      scope.async(viewModel.dispatcher) { FetchLineStopsCoroutine(viewModel, busDetails, stopId)() }

    // Update direction id
    if (busDetails.isBusStop()) {
      // Both code and namespace must match. A code of "0042" becomes 42, and "42" does not equal
      // "0042".
      when (val linesHandler = deferredLines.await()) {
        is AppResultHandler.Success<*> -> (linesHandler.data as List<LineStopBO>).find { it.code == stopId.toString() && it.transitNamespace == busDetails.transitNamespace.toTransitNamespaceTypeBO() }?.let {
          busDetails.directionId = it.directionId.toInt()
        }

        else -> null
      }
    }

    // Update bus stop alerts
    if (busDetails.isBusStop()) {
      when (val busStopHandler = deferredBusStops?.await()) {
        is AppResultHandler.Success<*> -> {
          // Replaces the stop's alert list with the fetched data.
          busDetails.stopAlerts = busStopHandler.data as List<BusAlertBO>
        }

        is AppResultHandler.SuccessEmpty, is AppResultHandler.GenericError -> viewModel.noAlertsLiveData.value = true
      }
    } else {
      // Non-bus stops report no alerts without making any request.
      viewModel.noAlertsLiveData.value = true
    }

    // Update bus stop waiting times
    when (val waitingTimeHandler = deferredWaiting.await()) {
      is AppResultHandler.Success<*> -> {
        (waitingTimeHandler.data as BusTimeResponseBO).busStops.find { it.stopCode == stopId }
          ?.let {
            // Keeps only lines with at least one time, so three lines with one empty list store
            // two.
            busDetails.waitingTimes = it.lines.filter { line -> line.times.isNotEmpty() }
          }
      }

      is AppResultHandler.SuccessEmpty, is AppResultHandler.GenericError -> viewModel.noWaitingLiveData.value = true
    }

    // Trigger update, only if this stop is still the current one
    if (viewModel.currentStopDetail === busDetails) {
      // The mutations above stay on busDetails even when it is no longer current.
      viewModel.stopDetailLiveData.value = busDetails
    }
  }
}
