package fcm

import com.melnenex.domain.usecase.models.AppResultHandler

/**
 * The push token's registration with the app's backend, for the signed-in user.
 */
interface FcmTokenRepository {
    suspend fun registerToken(token: String): AppResultHandler<Unit>

    suspend fun unregisterToken(token: String): AppResultHandler<Unit>
}
