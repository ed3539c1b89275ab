package mappers

import com.melnenex.domain.usecase.models.subscriptions.ISubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionTransportElementTypeBO
import com.melnenex.domain.usecase.models.transportInfo.BusStopBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO

/**
 * A favourite stop in the favourites real-time tab's form (a MetroStationBO or a BusStopBO with its
 * alerts and the user's subscription), and back to the subscription of a stop the edit and sort
 * screens take.
 */
object FavouriteStopMapper {

    /** A metro station or a bus stop (TMB, AMB, on demand); null for other transports. */
    @JvmStatic
    fun toFavourite(stop: LineStopBO): ISubscriptionBO? = when (stop.transitNamespace) {
        TransitNamespaceTypeBO.metro ->
            MetroStationBO(stop.code.toIntOrNull(), stop.elementName, stop.order, stop.location, null, stop.lineCode.toIntOrNull(), stop.lineName, null).apply {
                color = stop.color
                alerts = stop.metroStationAlerts.orEmpty()
                stop.jotmbeSubscription?.let { setFavorite(it) }
            }
        TransitNamespaceTypeBO.bus, TransitNamespaceTypeBO.amb, TransitNamespaceTypeBO.bad ->
            BusStopBO(stop.routeId, stop.code.toIntOrNull(), stop.elementName, stop.order, stop.location, stop.lineName, null).apply {
                color = stop.color
                alerts = stop.busAlerts.orEmpty()
                stop.jotmbeSubscription?.let { setFavorite(it) }
            }
        else -> null
    }

    /** The stop subscription of a favourite (its code, name, transport and the user's subscription). */
    @JvmStatic
    fun toStopSubscription(favourite: ISubscriptionBO): IJotmbeSubscriptionBO {
        val namespace = when {
            favourite is MetroStationBO -> TransitNamespaceTypeBO.metro
            favourite.subscription?.transport == JotmbeSubscriptionTransportElementTypeBO.BAD -> TransitNamespaceTypeBO.bad
            favourite.subscription?.transport == JotmbeSubscriptionTransportElementTypeBO.BUS_AMB -> TransitNamespaceTypeBO.amb
            else -> TransitNamespaceTypeBO.bus
        }
        val station = favourite as? MetroStationBO
        val busStop = favourite as? BusStopBO
        val stop = LineStopBO(
            namespace,
            station?.lineName ?: busStop?.lineName.orEmpty(),
            "",
            busStop?.routeId.orEmpty(),
            (station?.code ?: busStop?.code)?.toString() ?: favourite.subscriptionElement,
            0L,
            station?.name ?: busStop?.name ?: favourite.description,
            "",
            station?.order ?: busStop?.order ?: 0,
            0,
            0,
            0,
            station?.color ?: busStop?.color,
            station?.location ?: busStop?.location,
            station?.lineCode?.toString().orEmpty(),
            emptyList(),
            namespace,
            busStop?.routeId.orEmpty(),
        )
        stop.jotmbeSubscription = favourite.subscription
        return IJotmbeSubscriptionBO.STOP(stop)
    }
}
