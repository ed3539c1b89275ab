/*
 * Makes the same getStopAlerts call as FetchBusTimesCoroutine; LoadStopDetailCoroutine reads its
 * Success data as BusTimeResponseBO for waiting times.
 */
package nearby3

import com.melnenex.domain.usecase.models.nearby.details.NearbyBusStopDetailBO

internal class FetchLineStopsCoroutine(
  private val viewModel: NearbyMapViewModel,
  private val busDetails: NearbyBusStopDetailBO,
  private val stopId: Int
) {
  suspend operator fun invoke(): Any? {
    return viewModel.transportInfoApi.getStopAlerts(
      busDetails.transitNamespace.value,
      stopId.toString()
    )
  }
}
