package data.wus

import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.dalbevan.supports.WusCardContentDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusCheckPairingResponseDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusDTO

/**
 * The WUS data the companion app shares through its content provider.
 */
interface WusRepository {
    suspend fun savePairing(userId: String, wusPairing: String): ResultHandler<Void>

    suspend fun getVirtualCards(): ResultHandler<WusCardContentDTO>

    suspend fun setActiveVirtualCard(supportId: Long): ResultHandler<Void>

    suspend fun getWusId(): ResultHandler<WusDTO>

    suspend fun getActiveVirtualCard(): ResultHandler<WusCardContentDTO>

    suspend fun syncVirtualCardSusNumbers(): ResultHandler<WusCardContentDTO>

    suspend fun syncSusNumbers(susNumbers: List<Number>): ResultHandler<WusCardContentDTO>

    suspend fun getWusPairingStatus(): ResultHandler<WusCheckPairingResponseDTO>
}
