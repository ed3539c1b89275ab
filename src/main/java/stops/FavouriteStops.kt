package stops

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionTransportElementTypeBO
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO
import com.melnenex.domain.usecase.models.transportInfo.BusStopBO
import com.melnenex.domain.usecase.models.transportInfo.MetroAlertBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationBO

/** A favourite metro station as the favourites real-time tab's rows hand it on: its code, name and alerts. */
class MetroSubscription(val station: MetroStationBO) {
    fun id(): Int? = station.code

    fun name(): String = station.name.orEmpty()

    /** The station's alerts. */
    fun stopIds(): List<MetroAlertBO> = station.alerts
}

/** A favourite bus stop as the favourites real-time tab's rows hand it on: its code, name and alerts. */
class BusStopSubscription(val stop: BusStopBO) {
    fun id(): Int? = stop.code

    fun name(): String = stop.name.orEmpty()

    /** The stop's alerts. */
    fun stopIds(): List<BusAlertBO> = stop.alerts
}

/** Bus-on-demand stops open their own detail screen. */
object BadStopUtils {
    /** A stop whose subscription is of the bus-on-demand transport. */
    fun isBadStop(subscription: BusStopSubscription): Boolean =
        subscription.stop.subscription?.transport == JotmbeSubscriptionTransportElementTypeBO.BAD
}
