/*
 * Implements AuthService by forwarding every call to the AuthSessionApi and converting its results
 * into domain types through AuthResultMapper. The adapter holds no state of its own, so each
 * answer comes straight from the API.
 */
package app.auth.adapter

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.remote.AuthSessionApi
import fenrolor.AuthResultMapper
import com.melnenex.domain.usecase.models.login.AuthAppResultHandler
import com.melnenex.domain.usecase.models.login.AuthResponseTypeBO

class AuthRepositoryAdapter(
    private val authRepository: AuthSessionApi,
) : AuthService {

    override fun isLoggedIn(): Boolean =
        authRepository.isLoggedIn()

    override fun getAccessToken(): String =
        authRepository.getAccessToken()

    override fun registerListener(activityResultLauncher: ActivityResultLauncher<Intent>) {
        authRepository.addAuthListener(activityResultLauncher)
    }

    override suspend fun fetchUserProfile(): AuthResponseTypeBO {
        // The profile comes from a token refresh called with true, mapped to an
        // AuthResponseTypeBO, and no separate profile call is made.
        val result = authRepository.refreshToken(true)
        return AuthResultMapper.toBusinessResponseType(result)
    }

    /**
     * Calls the API's resetAuthState; resetState below is what calls the API's clearSession.
     */
    override fun clearSession() {
        authRepository.resetAuthState()
    }

    override fun resetState() {
        authRepository.clearSession()
    }

    override fun unregisterListener(activityResultLauncher: ActivityResultLauncher<Intent>) {
        authRepository.removeAuthListener(activityResultLauncher)
    }

    override fun parseAuthResponse(data: Intent): AuthResponseTypeBO? {
        val result = authRepository.parseAuthResponse(data)
        return AuthResultMapper.toBusinessResponseType(result)
    }

    override suspend fun refreshToken(): AuthAppResultHandler? {
        // Reads the API's getAuthState rather than its refreshToken, and converts that state with
        // toAppResult.
        val loginResult = authRepository.getAuthState()
        return AuthResultMapper.toAppResult(loginResult)
    }

    override suspend fun handleAuthResult(intent: Intent): AuthResponseTypeBO? {
        // Passes the intent to handleAuthIntent, whereas parseAuthResponse above uses the API's
        // parseAuthResponse, and both map through toBusinessResponseType.
        val result = authRepository.handleAuthIntent(intent)
        return AuthResultMapper.toBusinessResponseType(result)
    }
}
