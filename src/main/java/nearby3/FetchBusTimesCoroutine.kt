/*
 * Calls getStopAlerts with the stop detail's transit namespace value and the stop id as text;
 * LoadBusTimesCoroutine reads its Success data as BusTimeResponseBO.
 */
package nearby3

import com.melnenex.domain.usecase.models.nearby.details.NearbyBusStopDetailBO

internal class FetchBusTimesCoroutine(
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
