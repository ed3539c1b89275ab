/*
 * Requests stops for lines in the BUS transit namespace, sending the single stop id as a
 * one-element list of text.
 */
package nearby3

import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO

internal class FetchBusLinesCoroutine(
  private val viewModel: NearbyMapViewModel,
  private val stopId: Int
) {
  suspend operator fun invoke(): Any? {
    return viewModel.transportInfoApi.getStopsForLines(
      NearbyTransitNamespaceBO.BUS.value, listOf(
        stopId.toString()
      )
    )
  }
}
