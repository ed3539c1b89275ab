package wus

import android.content.Context
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.dalbevan.wus.WusPendingOperationDTO

/**
 * Hands pending WUS operations to the companion app by broadcast and waits for its answer.
 */
interface WusBroadcastApi {
    fun unregisterReceivers(context: Context)

    suspend fun sendPendingOperations(
        context: Context,
        pendingOperationsDTO: WusPendingOperationDTO,
        timeoutMillis: Long,
        callbackAction: String
    ): ResultHandler<Unit>
}
