package app.auth.adapter

import android.content.Intent
import app.activity.result.ResultCallback
import app.remote.AuthSessionApi
import fenrolor.AuthResultMapper
import com.melnenex.domain.usecase.models.login.AuthResponseTypeBO

/**
 * Forwards each call to AuthSessionApi, passing auth results through AuthResultMapper, and keeps
 * no state of its own.
 */
class AuthRepositoryAdapter(
    private val authRepository: AuthSessionApi,
) : AuthService {

    override val isLoggedIn: Boolean
        get() = authRepository.isLoggedIn

    override fun getAccessToken(): String =
        authRepository.getAccessToken()

    override fun registerListener(activityResultLauncher: ResultCallback) {
        authRepository.addAuthListener(activityResultLauncher)
    }

    override suspend fun fetchUserProfile(): AuthResponseTypeBO {
        // Each call asks for a refresh with forceRefresh = true.
        val result = authRepository.refreshToken(forceRefresh = true)
        return AuthResultMapper.toBusinessResponseType(result)
    }

    /**
     * Calls the API's logout; resetState below is what calls the API's clearSession.
     */
    override fun clearSession() {
        authRepository.logout()
    }

    override fun resetState() {
        authRepository.clearSession()
    }

    override fun unregisterListener(activityResultLauncher: ResultCallback) {
        authRepository.removeAuthListener(activityResultLauncher)
    }

    override fun parseAuthResponse(data: Intent): AuthResponseTypeBO? {
        val result = authRepository.parseAuthResponse(data)
        return AuthResultMapper.toBusinessResponseType(result)
    }

    override suspend fun refreshToken(): AuthResultTypeBO? {
        // Reads the current auth state; the API's refreshToken is not called here.
        val loginResult = authRepository.getAuthState()
        return AuthResultMapper.toAppResult(loginResult)
    }

    override suspend fun handleAuthResult(intent: Intent): AuthResponseTypeBO? {
        val result = authRepository.handleAuthIntent(intent)
        return AuthResultMapper.toBusinessResponseType(result)
    }
}
