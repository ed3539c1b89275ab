/*
 * Returns the transit counter API's departures for the given numeric stop id.
 */
package nearby3

internal class FetchBusStopCoroutine(
  private val viewModel: NearbyMapViewModel,
  private val stopId: Int
) {
  suspend operator fun invoke(): Any? {
    return viewModel.transitCounterApi.getDeparturesForStop(stopId)
  }
}
