package app.wus.mapper

import com.melnenex.domain.repositories.models.dalbevan.wus.WusDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusPendingOperationDTO
import com.melnenex.domain.usecase.models.dalbevan.wus.WusBO
import com.melnenex.domain.usecase.models.dalbevan.wus.WusPendingOperationBO

/**
 * The WUS use case's models as the WUS service and the WUS app take them (the reverse of WusMapper).
 */
object WusDTOMapper {
    fun toWusDTO(bo: WusBO): WusDTO = WusDTO(bo.wusId, bo.wusPairing)

    /**
     * No commerce language is known here; the order path (confirmWusOperation) sets it itself.
     */
    fun toWusPendingOperationDTO(bo: WusPendingOperationBO): WusPendingOperationDTO = WusPendingOperationDTO(
        supportId = bo.appId,
        susNumber = bo.susNumber,
        commerceLanguage = null,
        operationIds = bo.operationsIdList,
        isRecharge = bo.isRecharge,
        tokenId = bo.tokenId
    )
}
