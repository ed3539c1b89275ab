/*
 * Refreshes the waiting times of the view model's current stop detail, with the loading indicator
 * optional. The fetched stop entry is matched by numeric code, its lines that have times are
 * written onto the stop, and the stop is republished. An empty or error result sets
 * noWaitingLiveData instead.
 */
package nearby3

import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.transportInfo.BusTimeResponseBO
import kotlinx.coroutines.withContext

internal class LoadBusTimesCoroutine(
  private val viewModel: NearbyMapViewModel,
  private val showProgress: Boolean
) {
  suspend operator fun invoke() {
    if (showProgress) viewModel.showLoading()
    // Bus stop times
    viewModel.currentStopDetail?.let { stop ->
      val stopId = stop.code.toIntOrNull() ?: 0

      // The fetch runs on viewModel.dispatcher; a code such as "A7" fails toIntOrNull and becomes
      // stop id 0.
      when (val result = withContext(viewModel.dispatcher) {
        FetchBusTimesCoroutine(
          viewModel,
          stop,
          stopId
        )()
      }) {
        is AppResultHandler.Success<*> -> {
          (result.data as BusTimeResponseBO).busStops.find { it.stopCode == stopId }
            ?.let {
              // Writes onto the fetched stop and publishes it only if it is still the current one.
              stop.waitingTimes = it.lines.filter { line -> line.times.isNotEmpty() }
              // The === check compares references, so an equal but different stop object is not
              // published.
              if (viewModel.currentStopDetail === stop) {
                viewModel.stopDetailLiveData.value = stop
              }
            }
        }

        is AppResultHandler.SuccessEmpty, is AppResultHandler.GenericError -> viewModel.noWaitingLiveData.value = true
      }
    }
    // Runs even when no stop was current, matching the showLoading call above.
    if (showProgress) viewModel.hideLoading()
  }
}
