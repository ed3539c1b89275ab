@file:JvmName("JotmbeSubscriptionMapper")

package subscriptionmapping

import com.melnenex.domain.repositories.models.subscriptions.jotmbe.JotmbePlaceCoordinatesDTO
import com.melnenex.domain.repositories.models.subscriptions.jotmbe.JotmbePlaceSubscriptionDTO
import com.melnenex.domain.repositories.models.subscriptions.jotmbe.JotmbePlaceTypeDTO
import com.melnenex.domain.repositories.models.subscriptions.jotmbe.JotmbeSubscriptionAlertChannelDTO
import com.melnenex.domain.repositories.models.subscriptions.jotmbe.JotmbeSubscriptionAlertDTO
import com.melnenex.domain.repositories.models.subscriptions.jotmbe.JotmbeSubscriptionAlertIntervalDTO
import com.melnenex.domain.repositories.models.subscriptions.jotmbe.JotmbeSubscriptionAlertTypeDTO
import com.melnenex.domain.repositories.models.subscriptions.jotmbe.JotmbeSubscriptionDTO
import com.melnenex.domain.repositories.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeDTO
import com.melnenex.domain.repositories.models.subscriptions.jotmbe.JotmbeSubscriptionTransportElementTypeDTO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionAlertBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionAlertChannelBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionAlertIntervalBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionAlertTypeBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionTransportElementTypeBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceTypeBO

/*
 * The line and stop subscriptions (preferences of the Jotmbe service) between the service's form
 * and the app's. The enums of both sides have the same constants, so each maps by name. What the
 * app's form requires and the service leaves out reads as empty (code, description, element,
 * interval hours); a subscription without element type or transport reads as a bus route.
 */

fun JotmbeSubscriptionDTO.toSubscriptionBO() = JotmbeSubscriptionBO(
    code = code ?: "",
    description = description ?: "",
    element = element ?: "",
    elementType = elementType?.let { JotmbeSubscriptionElementTypeBO.valueOf(it.name) } ?: JotmbeSubscriptionElementTypeBO.ROUTE,
    transport = transport?.let { JotmbeSubscriptionTransportElementTypeBO.valueOf(it.name) } ?: JotmbeSubscriptionTransportElementTypeBO.BUS,
    alerts = alerts?.map { it.toSubscriptionAlertBO() },
)

fun JotmbeSubscriptionAlertDTO.toSubscriptionAlertBO() = JotmbeSubscriptionAlertBO(
    JotmbeSubscriptionAlertChannelBO.valueOf(channel.name),
    JotmbeSubscriptionAlertTypeBO.valueOf(type.name),
    monday, tuesday, wednesday, thursday, friday, saturday, sunday,
    intervals?.mapTo(ArrayList()) { JotmbeSubscriptionAlertIntervalBO(it.startInterval ?: "", it.endInterval ?: "") },
)

fun JotmbeSubscriptionBO.toJotmbeSubscriptionDTO() = JotmbeSubscriptionDTO(
    alerts = alerts?.map { it.toJotmbeSubscriptionAlertDTO() },
    code = code,
    description = description,
    element = element,
    elementType = JotmbeSubscriptionElementTypeDTO.valueOf(elementType.name),
    transport = JotmbeSubscriptionTransportElementTypeDTO.valueOf(transport.name),
)

fun JotmbeSubscriptionAlertBO.toJotmbeSubscriptionAlertDTO() = JotmbeSubscriptionAlertDTO(
    JotmbeSubscriptionAlertChannelDTO.valueOf(channel.name),
    JotmbeSubscriptionAlertTypeDTO.valueOf(type.name),
    monday, tuesday, wednesday, thursday, friday, saturday, sunday,
    intervals?.map { JotmbeSubscriptionAlertIntervalDTO(it.startInterval, it.endInterval) },
)

// A saved place as the service takes it (the reverse of placemapping.toPlaceBO). A place not saved
// yet has no id: it goes without a code, for the service to give it one.
fun PlaceBO.toJotmbePlaceSubscriptionDTO() = JotmbePlaceSubscriptionDTO(
    address = address,
    alias = alias,
    code = id.ifEmpty { null },
    coordinates = location?.let { JotmbePlaceCoordinatesDTO(it.latitude, it.longitude) },
    type = when (type) {
        PlaceTypeBO.HOME, PlaceTypeBO.ADD_HOME -> JotmbePlaceTypeDTO.CASA
        PlaceTypeBO.WORK, PlaceTypeBO.ADD_WORK -> JotmbePlaceTypeDTO.FEINA
        else -> JotmbePlaceTypeDTO.ALTRES
    },
)
