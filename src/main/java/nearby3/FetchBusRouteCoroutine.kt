/*
 * Returns the bike station API's disponibility result for the given latitude and longitude
 * strings.
 */
package nearby3

internal class FetchBusRouteCoroutine(
  private val viewModel: NearbyMapViewModel,
  private val lat: String,
  private val long: String
) {
  suspend operator fun invoke(): Any? {
    return viewModel.bikeStationApi.fetchBikeStationDisponibility(lat, long)
  }
}
