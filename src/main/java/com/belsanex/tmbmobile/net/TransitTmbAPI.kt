package com.belsanex.tmbmobile.net

import android.os.Handler
import android.os.Looper
import app.remote.TransitApi
import com.belsanex.tmbmobile.model.ArrivalTime
import com.belsanex.tmbmobile.model.FavoriteRoute
import com.belsanex.tmbmobile.model.FavoriteStop
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.transit.BusTimeResponseDTO
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * TmbAPI as the running app answers it: a bus stop's next buses come from the app's transit
 * repository (Koin's [TransitApi], the real-time waiting times), each line by its name (V15) with
 * its next [numberOfIBuses] as the old API gave them ("imminent" under a minute, else "N min"), handed back on the main
 * thread; a newer request for the same stop cancels the one pending. The old API's favourites and
 * notification registration are not served by the running app.
 */
class TransitTmbAPI : TmbAPI {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val pending = HashMap<String, Job>()
    private val main = Handler(Looper.getMainLooper())

    override fun getArrivalTimesCancelingPreviousRequests(busStopId: String, numberOfIBuses: Int, callback: Callback<List<ArrivalTime>>) {
        synchronized(pending) {
            pending.remove(busStopId)?.cancel()
            pending[busStopId] = scope.launch {
                val result = try {
                    KoinJavaComponent.get<TransitApi>(TransitApi::class.java).getBusStopWaitingTimes(BUS_NAMESPACE, busStopId, true)
                } catch (e: CancellationException) {
                    throw e // a newer request for the stop answers instead
                } catch (e: Exception) {
                    ResultHandler.GenericError(e.message)
                }
                main.post {
                    if (result is ResultHandler.Success<*>) {
                        callback.success(toArrivalTimes(result.data as BusTimeResponseDTO, numberOfIBuses))
                    } else {
                        callback.failure(IllegalStateException("No arrival times for stop $busStopId: $result"))
                    }
                }
            }
        }
    }

    private fun toArrivalTimes(response: BusTimeResponseDTO, numberOfIBuses: Int): List<ArrivalTime> {
        val now = response.timestamp.time
        return response.busStops.flatMap { stop ->
            stop.lines.flatMap { line ->
                line.times.take(numberOfIBuses).map { bus ->
                    val minutes = (bus.arrivalTime.time - now) / 60_000L
                    ArrivalTime(line.lineName, if (minutes < 1) "imminent" else "$minutes min")
                }
            }
        }
    }

    override fun getFavoriteStops(): List<FavoriteStop> =
        throw UnsupportedOperationException("The running app keeps no old-API favourite stops")

    override fun getFavoriteRoutes(): List<FavoriteRoute> =
        throw UnsupportedOperationException("The running app keeps no old-API favourite routes")

    override fun registerUserForNotifications(): Boolean =
        throw UnsupportedOperationException("The running app registers for notifications through Firebase")

    private companion object {
        const val BUS_NAMESPACE = "bus"
    }
}
