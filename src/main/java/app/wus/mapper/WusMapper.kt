package app.wus.mapper

import com.belsanex.tmbmobile.model.dalbevan.DalbeVanWusUser
import com.google.gson.Gson
import com.melnenex.domain.repositories.models.dalbevan.wus.WusDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusPairingResponseDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusPendingOperationDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusSubscriptionProductCodeResponseDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusUserDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusUserPairingDTO
import com.melnenex.domain.usecase.models.dalbevan.wus.WusBO
import com.melnenex.domain.usecase.models.dalbevan.wus.WusPairingBO
import com.melnenex.domain.usecase.models.dalbevan.wus.WusPendingOperationBO
import com.melnenex.domain.usecase.models.dalbevan.wus.WusSubscriptionProductCodeBO
import com.melnenex.domain.usecase.models.dalbevan.wus.WusUserPairingBO

/**
 * The WUS service's and WUS app's answers as the WUS use case (wus2.WusRemoteService) hands them on.
 */
object WusMapper {
    fun toWusBO(dto: WusDTO): WusBO = WusBO(dto.wusId, dto.wusPairing)

    fun toWusUserPairingBO(dto: WusUserPairingDTO): WusUserPairingBO =
        WusUserPairingBO(dto.wusId, dto.userId, dto.date)

    /**
     * The subscription as the screens read it (the session's DalbeVanWusUser, a Gson model with
     * the same fields and no constructor to fill).
     */
    fun toWusUserBO(dto: WusUserDTO): DalbeVanWusUser {
        val gson = Gson()
        return gson.fromJson(gson.toJsonTree(dto), DalbeVanWusUser::class.java)
    }

    fun toSubscriptionProductCodeBO(dto: WusSubscriptionProductCodeResponseDTO): WusSubscriptionProductCodeBO =
        WusSubscriptionProductCodeBO(dto.productCode)

    fun toWusPairingBO(dto: WusPairingResponseDTO): WusPairingBO = WusPairingBO(dto.wusPairing)

    /**
     * The support the operation is for stands as the asking id; a missing SUS number or operation
     * list becomes empty.
     */
    fun toWusPendingOperationBO(dto: WusPendingOperationDTO): WusPendingOperationBO = WusPendingOperationBO(
        dto.supportId ?: "",
        dto.susNumber ?: "",
        dto.tokenId,
        dto.operationIds ?: emptyList(),
        dto.isRecharge
    )
}
