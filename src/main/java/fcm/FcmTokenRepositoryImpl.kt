package fcm

import app.remote.AuthTokenStore
import app.remote.FcmTokenApi
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.jotmbe.DeleteGCMTokenRequestDTO
import com.melnenex.domain.repositories.models.jotmbe.InsertGCMTokenRequestDTO
import com.melnenex.domain.usecase.models.AppResultHandler

/**
 * Registers the token with the app's language (the language store's code), so the pushes come in
 * that language; unregistering sends the token alone. Any answer but a success is GenericError.
 */
class FcmTokenRepositoryImpl(
    private val fcmTokenApi: FcmTokenApi,
    private val languageRepository: AuthTokenStore,
) : FcmTokenRepository {
    override suspend fun registerToken(token: String): AppResultHandler<Unit> =
        toResult(fcmTokenApi.insertFCMToken(InsertGCMTokenRequestDTO(token = token, idioma = languageRepository.token)))

    override suspend fun unregisterToken(token: String): AppResultHandler<Unit> =
        toResult(fcmTokenApi.deleteFCMToken(DeleteGCMTokenRequestDTO(token = token)))

    private fun toResult(result: Any?): AppResultHandler<Unit> = when (result) {
        ResultHandler.SuccessEmpty, is ResultHandler.Success<*> -> AppResultHandler.Success(Unit)
        else -> AppResultHandler.GenericError()
    }
}
