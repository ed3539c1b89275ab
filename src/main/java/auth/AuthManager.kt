/*
 * Runs an OpenID Connect session through AppAuth: a code-flow login launched on an activity result
 * launcher, token exchange and refresh, and an end-session logout, with state kept in a
 * SessionStore. Each token request first disposes the cached AuthorizationService so a fresh one
 * is built, then bridges its callback into a suspend result with suspendCoroutine. A successful
 * response stores the id token's uuid and typ claims and saves the updated AuthState. The
 * ssoFirstAttempt flag is shared between removeAuthListener, which picks the prompt from it, and
 * handleAuthIntent, which flips it to retry a failed silent login once with an interactive prompt.
 */
package auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.network.ApiModule
import app.remote.AuthSessionApi
import app.remote.AuthTokenStore
import app.session2.SessionStore
import com.auth0.android.jwt.JWT
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.repositories.models.auth.AuthResponseType
import com.melnenex.domain.repositories.models.auth.AuthResultHandler
import androidx.activity.result.ActivityResultLauncher as ResultCallback
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationRequest.Prompt
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest
import net.openid.appauth.EndSessionResponse
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.HashMap
import java.util.Locale

class AuthManager(
    private val context: Context,
    private val config: ConfigDTO,
    private val languageRepository: AuthTokenStore,
) : AuthSessionApi, KoinComponent {
    /**
     * Resolved through Koin on first access; the init block below reads it, so it is resolved when
     * the object is constructed.
     */
    private val repositoryLazy = inject<SessionStore>()
    private var authService: AuthorizationService? = null
    private var loginLauncher: ResultCallback<Intent>? = null
    private fun getAuthService(): AuthorizationService {
        // Created lazily and cached until disposeAuthService clears it, so the next call builds a
        // new instance.
        return authService ?: AuthorizationService(context, ApiModule.appAuthConfiguration()).also {
            authService = it
        }
    }

    private val repository: SessionStore
        get() = repositoryLazy.value

    init {
        repository.setAppVersion(config.APP_VERSION)
    }

    // When SSO is forced, the next login first tries a silent request (prompt "none").
    private var ssoFirstAttempt = true

    private fun disposeAuthService() {
        try {
            authService?.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        authService = null
    }

    /**
     * Returns the stored id token, not an access token.
     */
    override fun getAccessToken(): String {
        return repository.idToken
    }

    override fun isLoggedIn(): Boolean {
        return repository.isSessionValid()
    }

    override fun addAuthListener(activityResultLogoutLauncher: ResultCallback<Intent>) {
        // The third argument is the registration endpoint, left null; the fourth is the
        // end-session endpoint that the logout request goes to.
        val authServiceConfig = AuthorizationServiceConfiguration(
            Uri.parse(config.APP_AUTH_AUTH_URL),
            Uri.parse(config.APP_AUTH_TOKEN_URL),
            null,
            Uri.parse(config.APP_AUTH_LOGOUT_URL)
        )

        val authState = repository.getAuthState()
        // The id token hint comes from the stored state and may be null when no state is saved.
        val endSessionRequest = EndSessionRequest.Builder(authServiceConfig)
            .setIdTokenHint(authState?.idToken)
            .setPostLogoutRedirectUri(Uri.parse(config.APP_AUTH_URI_REDIRECT))
            .build()
        val logoutIntent =
            getAuthService().getEndSessionRequestIntent(
                endSessionRequest
            )
        // Nothing is launched when AppAuth returns no intent for the end-session request.
        logoutIntent?.run {
            activityResultLogoutLauncher.launch(this)
        }
    }

    override fun parseAuthResponse(data: Intent): AuthResponseType {
        // A parsable end-session response clears the local session; any other result data leaves
        // it in place and reports FAILED.
        val endSessionResponse = EndSessionResponse.fromIntent(data)
        return if (endSessionResponse != null) {
            clearSession()
            return AuthResponseType.SUCCESS
        } else {
            return AuthResponseType.FAILED
        }
    }

    override suspend fun getAuthState(): AuthResultHandler {
        // With no valid session there is nothing to refresh, so this reports Success without a
        // network call.
        if (!repository.isSessionValid()) return AuthResultHandler.Success
        disposeAuthService()
        val authState = repository.getAuthState()
        if (authState != null) {
            return suspendCoroutine { continuation ->
                getAuthService().performTokenRequest(
                    authState.createTokenRefreshRequest()
                ) { tokenResponse: TokenResponse?, exception: AuthorizationException? ->
                    if (exception == null) {
                        val idToken = tokenResponse?.idToken
                        if (tokenResponse != null && !idToken.isNullOrEmpty()) {
                            val jwt = JWT(idToken)
                            repository.setSessionUuid(jwt.getClaim("uuid").asString())
                            repository.setTokenType(jwt.getClaim("typ").asString())
                            // Re-reads the stored state when the callback runs and applies the
                            // token response to that copy before saving it back.
                            val updatedAuthState = repository.getAuthState()
                            updatedAuthState?.update(tokenResponse, null)
                            repository.setAuthState(updatedAuthState)
                            continuation.resume(AuthResultHandler.Success)
                        } else {
                            // A response with no id token counts as failed even without an
                            // exception and is reported with code 401.
                            continuation.resume(AuthResultHandler.Failed(401))
                        }
                    } else {
                        continuation.resume(AuthResultHandler.Failed(exception.code))
                    }
                }
            }
        } else {
            return AuthResultHandler.Success
        }
    }

    override suspend fun handleAuthIntent(intent: Intent?): AuthResponseType {
        if (intent == null) return AuthResponseType.FAILED
        val authorizationResponse = AuthorizationResponse.fromIntent(intent)
        val authorizationException = AuthorizationException.fromIntent(intent)
        // Once a response is present, the state is built from it and any exception. On
        // success it is updated with the tokens and stored.
        if (authorizationResponse == null) {
            // Example with FORCE_SSO_LOGIN set: the silent prompt-none request returns no
            // response, the flag becomes false, and the login is relaunched with the saved
            // launcher using Prompt.LOGIN, giving RETRY. If that second login also fails, the flag
            // goes back to true and FAILED is returned.
            if (ssoFirstAttempt) {
                ssoFirstAttempt = false
                // Nothing is relaunched if no login has been started yet, but RETRY is still
                // returned.
                loginLauncher?.let {
                    removeAuthListener(it)
                }
                return AuthResponseType.RETRY
            } else {
                ssoFirstAttempt = true
                return AuthResponseType.FAILED
            }
        } else {
            // The state is built from the authorization response before the code is exchanged. On
            // success it is updated with the tokens and stored as the new session.
            val authorizationState = AuthState(authorizationResponse, authorizationException)
            disposeAuthService()
            return suspendCoroutine { continuation ->
                getAuthService().performTokenRequest(
                    authorizationResponse.createTokenExchangeRequest()
                ) { tokenResponse: TokenResponse?, exception: AuthorizationException? ->
                    ssoFirstAttempt = true
                    // The flag has already been reset to true by this point whatever the outcome,
                    // so the next forced SSO login starts silently again.
                    if (exception == null && tokenResponse != null) {
                        val idToken = tokenResponse.idToken
                        if (idToken != null) {
                            val jwt = JWT(idToken)
                            repository.setSessionUuid(jwt.getClaim("uuid").asString())
                            repository.setTokenType(jwt.getClaim("typ").asString())
                            authorizationState.update(tokenResponse, null)
                            repository.setAuthState(authorizationState)
                            continuation.resume(AuthResponseType.SUCCESS)
                        } else {
                            continuation.resume(AuthResponseType.FAILED)
                        }
                    } else {
                        continuation.resume(AuthResponseType.FAILED)
                    }
                }
            }
        }
    }

    override fun removeAuthListener(activityResultLauncher: ResultCallback<Intent>) {
        // Saved so that handleAuthIntent can relaunch the login after a failed silent attempt.
        loginLauncher = activityResultLauncher
        val authServiceConfig = AuthorizationServiceConfiguration(
            Uri.parse(config.APP_AUTH_AUTH_URL),
            Uri.parse(config.APP_AUTH_TOKEN_URL),
            null,
            Uri.parse(config.APP_AUTH_LOGOUT_URL)
        )
        val redirectUri = Uri.parse(config.APP_AUTH_URI_REDIRECT)

        val authRequestBuilder = AuthorizationRequest
            .Builder(
                authServiceConfig,
                config.APP_AUTH_CLIENT_ID,
                ResponseTypeValues.CODE,
                redirectUri
            )
        val additionalParams: MutableMap<String, String> = HashMap()

        // The stored code from getToken is sent as the login locale. When it is null or empty, the
        // device locale's language is used instead.
        var languageCode = languageRepository.getToken()

        if(languageCode.isNullOrEmpty()){
            languageCode = Locale.getDefault().language
        }

        additionalParams["kc_locale"] = languageCode
        authRequestBuilder.setAdditionalParameters(additionalParams)
        authRequestBuilder.setScope("openid")
        // With SSO forced, the first attempt asks for no UI and a retry asks for a login prompt.
        // Without it, a login prompt is always shown.
        val authRequest: AuthorizationRequest = if (config.FORCE_SSO_LOGIN) {
            if (ssoFirstAttempt) {
                authRequestBuilder.setPrompt(
                    Prompt.NONE
                ).build()
            } else {
                authRequestBuilder.setPrompt(
                    Prompt.LOGIN
                ).build()
            }
        } else {
            // Clearing the flag here means a missing response in handleAuthIntent gives FAILED
            // straight away instead of RETRY.
            ssoFirstAttempt = false
            authRequestBuilder.setPrompt(
                Prompt.LOGIN
            ).build()
        }

        // If building or launching the intent throws, the service is disposed and the launch is
        // tried once more with a new instance. An exception on that second attempt propagates to
        // the caller.
        try {
            val authIntent = getAuthService().getAuthorizationRequestIntent(
                authRequest
            )
            authIntent?.run {
                loginLauncher?.launch(this)
            }
        } catch (e: Exception) {
            disposeAuthService()
            val authIntent = getAuthService().getAuthorizationRequestIntent(
                authRequest
            )
            authIntent?.run {
                loginLauncher?.launch(this)
            }
        }
    }

    override suspend fun refreshToken(forceProofing: Boolean): AuthResponseType {
        // Refresh is skipped and SUCCESS returned when there is no valid session, or when the
        // store is not authorized and forceProofing is false.
        if (!repository.isSessionValid() || (!repository.isAuthorized() && !forceProofing)) return AuthResponseType.SUCCESS
        disposeAuthService()
        val authState = repository.getAuthState()
        return if (authState != null) {
            suspendCoroutine { continuation ->
                getAuthService().performTokenRequest(
                    authState.createTokenRefreshRequest()
                ) { tokenResponse: TokenResponse?, exception: AuthorizationException? ->
                    if (exception == null) {
                        val idToken = tokenResponse?.idToken
                        if (tokenResponse != null && !idToken.isNullOrEmpty()) {
                            val jwt = JWT(idToken)
                            repository.setSessionUuid(jwt.getClaim("uuid").asString())
                            repository.setTokenType(jwt.getClaim("typ").asString())
                            // As in getAuthState, the state saved is the one read back from the
                            // store when the callback runs.
                            val updatedAuthState = repository.getAuthState()
                            updatedAuthState?.update(tokenResponse, null)
                            repository.setAuthState(updatedAuthState)
                            continuation.resume(AuthResponseType.SUCCESS)
                        } else {
                            continuation.resume(AuthResponseType.FAILED)
                        }
                    } else {
                        continuation.resume(AuthResponseType.FAILED)
                    }
                }
            }
        } else {
            AuthResponseType.SUCCESS
        }
    }

    override fun resetAuthState() {
        // Makes the next forced SSO login start with the silent prompt again.
        ssoFirstAttempt = true
    }

    override fun clearSession() {
        repository.clearSession()
    }

    /**
     * The language the session is held in (the one sent as kc_locale): the stored language code,
     * else the device's. The WUS use case sends it as the pending operation's commerce language.
     */
    override fun isRemoteLoggingEnabled(): String {
        // Uses the same fallback as the kc_locale parameter in removeAuthListener, so both give
        // the same code.
        val languageCode = languageRepository.getToken()
        return if (languageCode.isNullOrEmpty()) Locale.getDefault().language else languageCode
    }
}
