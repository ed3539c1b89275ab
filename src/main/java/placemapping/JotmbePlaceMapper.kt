@file:JvmName("JotmbePlaceMapper")

package placemapping

import com.melnenex.domain.repositories.models.subscriptions.jotmbe.JotmbePlaceSubscriptionDTO
import com.melnenex.domain.repositories.models.subscriptions.jotmbe.JotmbePlaceTypeDTO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceTypeBO

/*
 * The saved places (points of interest of the Jotmbe service) between the service's form and the
 * app's: the service's code is the place's id, its coordinates (x latitude, y longitude) its
 * location, and its type home (CASA), work (FEINA) or other (ALTRES). The reverse,
 * toJotmbePlaceSubscriptionDTO, is in subscriptionmapping, where the subscriptions use case imports it.
 */

fun JotmbePlaceSubscriptionDTO.toPlaceBO(): PlaceBO {
    val lat = coordinates?.latitude
    val lon = coordinates?.longitude
    return PlaceBO(code ?: "", alias, address, if (lat != null && lon != null) LocationBO(lat, lon) else null).also {
        it.type = when (type) {
            JotmbePlaceTypeDTO.CASA -> PlaceTypeBO.HOME
            JotmbePlaceTypeDTO.FEINA -> PlaceTypeBO.WORK
            else -> PlaceTypeBO.OTHER
        }
    }
}
