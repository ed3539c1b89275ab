/*
 * Declares the calls on the WUS data as suspend functions, so callers run them from a coroutine;
 * each hands back its result wrapped in a ResultHandler that the caller inspects.
 */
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

    suspend fun getWusPairingStatus(): ResultHandler<WusCardContentDTO>

    suspend fun setWusLastSeen(supportId: Long): ResultHandler<Void>

    suspend fun disconnectWus(): ResultHandler<WusDTO>

    suspend fun stopWusScan(): ResultHandler<WusCardContentDTO>

    suspend fun startWusScan(): ResultHandler<WusCardContentDTO>

    /**
     * The list's element type is left open, so nothing checks at compile time what each entry
     * holds.
     */
    suspend fun sendWusCommands(susNumbers: List<*>): ResultHandler<WusCardContentDTO>

    suspend fun getWusHistory(): ResultHandler<WusCheckPairingResponseDTO>
}
