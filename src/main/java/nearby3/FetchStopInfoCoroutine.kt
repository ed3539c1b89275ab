/*
 * Searches places through transitApi, using the stop id string as the query.
 */
package nearby3

internal class FetchStopInfoCoroutine(
  private val viewModel: NearbyMapViewModel,
  private val stopId: String
) {
  suspend operator fun invoke(): Any? {
    return viewModel.transitApi.searchPlaces(stopId)
  }
}
