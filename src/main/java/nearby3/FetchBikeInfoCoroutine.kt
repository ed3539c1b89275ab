/*
 * Asks the view model's nearbyApi for bike info by operator for bikeRouteId.
 */
package nearby3

internal class FetchBikeInfoCoroutine(
  private val viewModel: NearbyMapViewModel,
  private val bikeRouteId: String
) {
  suspend operator fun invoke(): Any? {
    return viewModel.nearbyApi.getBikeInfoByOperator(bikeRouteId)
  }
}
