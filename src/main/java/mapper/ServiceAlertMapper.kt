package mapper

import com.melnenex.domain.repositories.models.portlet.ServiceAlertDTO
import com.melnenex.domain.usecase.models.dalbevan.dordeNex.ServiceAlertBO

/**
 * The DalbeVan service alerts of the portal's journal (ServiceAlertDTO) as the app shows them:
 * "critic" notices are the ones marked as a warning (aviso), as the home notices read them; an
 * entry that is not a ServiceAlertDTO maps to null.
 */
object ServiceAlertMapper {
    fun toServiceAlert(dto: Any?): ServiceAlertBO? = (dto as? ServiceAlertDTO)?.let {
        ServiceAlertBO(
            title = it.title,
            message = it.message,
            remoteVersion = it.remoteVersion,
            externalUrl = it.externalUrl,
            tmbApp = it.tmbApp,
            pubDate = it.pubDate,
            expDate = it.expDate,
            aviso = it.aviso == ServiceAlertDTO.CRITICAL
        )
    }
}
