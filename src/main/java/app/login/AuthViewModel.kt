/*
 * Connects the login screen to the auth service and publishes each outcome through LiveData fields
 * that the screen observes. Auth results come in through launchIntent, launchIntentForResult or
 * handleAuthResponse, and some paths also schedule FCMTokenWorker to register the push token.
 * showDialog unregisters the token, awaits activateWus and then registers the result launcher with
 * the auth service. showMessage refreshes the token and, on some failures, falls back to
 * showDialog. resume fetches the user profile and resets the auth state when that fetch does not
 * succeed.
 */
package app.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.adapter.AuthService
import app.repository.DataSource
import com.belsanex.tmbmobile.notifications.main.FCMTokenWorker
import com.melnenex.domain.usecase.models.login.AuthAppResultHandler
import com.melnenex.domain.usecase.models.login.AuthResponseTypeBO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.base.BaseViewModel
import wus2.WusRepository

class AuthViewModel(
    private val authUseCase: AuthService,
    private val wusUseCase: WusRepository,
    private val pointsProgramUseCase: DataSource,
) : BaseViewModel(), ViewModelContract {

    /**
     * Latest auth outcome, written by launchIntentForResult and handleAuthResponse and exposed
     * through getPendingState.
     */
    private val authResponseData = MutableLiveData<AuthResponseTypeBO?>()
    private val loginSuccessData = MutableLiveData<Boolean>()
    private val progressData = MutableLiveData<Boolean>()
    private val refreshData = MutableLiveData<Boolean>()
    private val unpairData = MutableLiveData<Boolean>()
    private val errorData = MutableLiveData<Boolean>()

    /**
     * Set to true only when a failed token refresh is routed to showDialog in showMessage.
     */
    private var retryRegistration: Boolean = false

    override fun getLoadingState(): LiveData<Boolean> = loginSuccessData
    override fun getErrorState(): LiveData<Boolean> = errorData
    override fun getTitleState(): LiveData<Boolean> = refreshData
    override fun getSessionState(): MutableLiveData<Boolean> = progressData
    override fun getUserState(): LiveData<Boolean> = unpairData
    override fun getPendingState(): LiveData<AuthResponseTypeBO?> = authResponseData
    override fun loginSuccess(): LiveData<Boolean> = loginSuccessData

    fun requestRefresh() {
        refreshData.value = true
    }

    /**
     * Does nothing unless the user is logged in. The send runs on GlobalScope, so it is not
     * cancelled when viewModelScope is cleared.
     */
    private fun registerDailyUse() {
        if (authUseCase.isLoggedIn()) {
            GlobalScope.launch(SupervisorJob()) {
                val response = withContext(dispatcher) {
                    pointsProgramUseCase.send("LOGIN_APP")
                }
                println("registerTmbAppEventDailyUse Response: $response")
            }
        }
    }

    /**
     * Publishes the success flag before asking for a refresh, and registers the push token only
     * when the parsed result is SUCCESS.
     */
    override fun launchIntent(data: Intent, activity: Activity) {
        val result = authUseCase.parseAuthResponse(data)
        loginSuccessData.value = result == AuthResponseTypeBO.SUCCESS
        requestRefresh()
        if (result == AuthResponseTypeBO.SUCCESS) {
            FCMTokenWorker.schedule(FCMTokenWorker.TokenWorkerType.REGISTER_TOKEN, activity)
        }
    }

    /**
     * Unlike launchIntent, this schedules token registration whatever the result is.
     * authResponseData is written last, so observers see the result only after the daily-use event
     * and the worker have been started.
     */
    override fun launchIntentForResult(intent: Intent?, activity: Activity) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.Main) { authUseCase.handleAuthResult(intent) }
            registerDailyUse()
            FCMTokenWorker.schedule(FCMTokenWorker.TokenWorkerType.REGISTER_TOKEN, activity)
            authResponseData.value = result
        }
    }

    override fun isEnabled(): Boolean {
        return authUseCase.isLoggedIn()
    }

    /**
     * The order matters: the token is unregistered first, then activateWus is awaited, and only
     * after it returns is the launcher registered with the auth service.
     */
    override fun showDialog(ctx: Context, callback: ActivityResultLauncher<Intent>) {
        viewModelScope.launch {
            FCMTokenWorker.schedule(FCMTokenWorker.TokenWorkerType.UNREGISTER_TOKEN, ctx)
            val unpairResponse = wusUseCase.activateWus(ctx, viewModelScope)
            println("unpairResponse: $unpairResponse")
            authUseCase.registerListener(callback)
        }
    }

    /**
     * Detaches the given launcher from the auth service.
     */
    override fun setCallback(callback: ActivityResultLauncher<Intent>) {
        authUseCase.unregisterListener(callback)
    }


    override fun refresh() {
        progressData.value = true
    }

    /**
     * Fetches the profile off the caller's thread between setSaving and clearSaving. Any result
     * other than SUCCESS resets the auth state through release before unpairData is posted.
     */
    override fun resume() {
        setSaving()
        viewModelScope.launch {
            val result = withContext(dispatcher) { authUseCase.fetchUserProfile() }
            clearSaving()
            val state = result == AuthResponseTypeBO.SUCCESS
            if (!state) {
                release()
            }
            unpairData.value = state
        }
    }

    override fun stop() {
        authUseCase.clearSession()
    }

    /**
     * On a refresh failure whose code qualifies, this takes the unpair-and-relogin route through
     * showDialog. Any other failure, and any non-Failed result, raises the error flag.
     */
    override fun showMessage(ctx: Context, callback: ActivityResultLauncher<Intent>) {
        viewModelScope.launch {
            when (val result = withContext(dispatcher) { authUseCase.refreshToken() }) {
                is AuthAppResultHandler.Failed -> {
                    val code = result.code.toString()
                    // Any three-digit code with a 4 or 5 in any position qualifies. For example,
                    // 401 and 503 go to showDialog, while 200 and 4001 set errorData.
                    if ((code.contains("4") || code.contains("5")) && code.length == 3) {
                        retryRegistration = true
                        showDialog(ctx, callback)
                    } else {
                        errorData.postValue(true)
                    }
                }

                else -> {
                    errorData.postValue(true)
                }
            }
        }
    }

    override fun release() {
        authUseCase.resetState()
    }

    override fun handleAuthResponse(result: AuthResponseTypeBO) {
        authResponseData.value = result
    }

    private val sessionRefreshData = MutableLiveData<Boolean>()

    override fun getSessionRefreshResult(): MutableLiveData<Boolean> = sessionRefreshData

    /** Renews the session's token: true when it was renewed, false when the customer must sign in again. */
    override fun refreshSession() {
        viewModelScope.launch {
            val result = withContext(dispatcher) { authUseCase.refreshToken() }
            // Only a Success result gives true; every other result gives false.
            sessionRefreshData.value = result is AuthAppResultHandler.Success
        }
    }
}
