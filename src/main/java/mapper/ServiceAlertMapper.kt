package mapper

import com.melnenex.domain.repositories.models.portlet.ServiceAlertDTO
import com.melnenex.domain.usecase.models.dalbevan.dordeNex.ServiceAlertBO
import com.melnenex.domain.usecase.models.dalbevan.dordeNex.ServiceAlertType

/**
 * The DalbeVan service alerts of the portal's journal (ServiceAlertDTO) as the app shows them:
 * "critic" notices are the critical ones (aviso), as the home notices read them, any other an info
 * one; an entry that is not a ServiceAlertDTO maps to null.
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
            aviso = if (it.aviso == ServiceAlertDTO.CRITICAL) ServiceAlertType.CRITICAL else ServiceAlertType.INFO
        )
    }
}
