/*
 * Startup ViewModel that publishes a readiness flag, checks the remote app version and does
 * session and language housekeeping through the CardReaderViewModel interface. featureEnabled is
 * set from isReady only after both startReading and clearError have run, in either order, and
 * reset closes both gates again. stopReading fetches the remote version off the main thread and
 * maps it to VERSION_OK, FLEXIBLE_UPDATE or FORCED_UPDATE in versionState. The interface's observe
 * methods map onto these fields: observeLoading to configAvailable, observeErrors to versionState
 * and observeCardData to configValue.
 */
package app.startup

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.session.AppSessionState
import com.belsanex.tmbmobile.notifications.main.FCMTokenWorker
import com.lokalise.sdk.Lokalise
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.ConfigBO
import com.melnenex.domain.usecase.models.appversion.AppVersionStateEnum
import language.LanguageUseCase
import kotlin.math.sign
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.auth.adapter.AuthService
import ui.base.BaseViewModel
import wus2.NtiuManager
import appversion.AppVersionUseCase

class StartupViewModel(
    private val configurationUseCase: AppSessionState,
    private val languageUseCase: LanguageUseCase,
    private val versionUseCase: AppVersionUseCase,
    private val config: ConfigBO,
    private val ntiuUsecase: NtiuManager,
    private val authUseCase: AuthService
) : BaseViewModel(), CardReaderViewModel {
    private var featureEnabled = MutableLiveData<Boolean>()
    private var versionState = MutableLiveData<AppVersionStateEnum>()
    private var configValue = MutableLiveData<String?>()
    private var configAvailable = MutableLiveData<Boolean>()
    /**
     * These two gates are set by startReading and clearError. updateVersionState publishes only
     * when both are true.
     */
    private var resumed = false
    private var configLoaded = false

    override fun observeResult(): MutableLiveData<Boolean> = featureEnabled
    override fun observeLoading(): MutableLiveData<Boolean> = configAvailable
    override fun observeErrors(): MutableLiveData<AppVersionStateEnum> = versionState
    override fun observeCardData(): MutableLiveData<String?> = configValue
    override fun getStatusMessage(): String? = configurationUseCase.getEnvironment()

    /**
     * Token registration is scheduled only for a logged-in user.
     */
    override fun bindContext(context: Context) {
        if (authUseCase.isLoggedIn()) {
            FCMTokenWorker.schedule(FCMTokenWorker.TokenWorkerType.REGISTER_TOKEN, context)
        }
    }

    override fun unbindContext(context: Context) {
        // Reapplies the stored language. Any code other than ca or es, for example fr, is set to
        // en.
        when (languageUseCase.getLanguage()) {
            "ca" -> languageUseCase.setLanguage(context, "ca")
            "es" -> languageUseCase.setLanguage(context, "es")
            else -> languageUseCase.setLanguage(context, "en")
        }
    }

    override fun startReading() {
        resumed = true
        updateVersionState()
    }

    override fun syncConfiguration() {
        configurationUseCase.clearCache()
    }

    override fun stopReading() {
        viewModelScope.launch {
            // The fetch runs on dispatcher. The LiveData assignments run after withContext
            // returns, back on viewModelScope's main dispatcher.
            when (val result = withContext(dispatcher) { versionUseCase.fetchAppVersion() }) {
                is AppResultHandler.Success -> {
                    val remoteVersion = result.data.data.version.version
                    // A remote version of "0" disables version gating.
                    if (remoteVersion == "0") {
                        versionState.value = AppVersionStateEnum.VERSION_OK
                    } else {
                        // For example, remote "2.1" against app "2.0.5" differs at index 1, where
                        // 1 > 0, so an update is offered. forceUpdate then picks FORCED over
                        // FLEXIBLE.
                        if (compareVersions(remoteVersion, config.APP_VERSION) > 0) {
                            if (result.data.data.version.forceUpdate) {
                                versionState.value = AppVersionStateEnum.FORCED_UPDATE
                            } else {
                                versionState.value = AppVersionStateEnum.FLEXIBLE_UPDATE
                            }
                        } else {
                            versionState.value = AppVersionStateEnum.VERSION_OK
                        }
                    }
                }
                else -> {
                    // A non-success result is treated as VERSION_OK, so a failed fetch does not
                    // hold up startup.
                    versionState.value = AppVersionStateEnum.VERSION_OK
                }
            }
        }
    }

    /** Back to the start: readiness is published again only after the next startReading and clearError. */
    override fun reset() {
        // featureEnabled is not cleared, so observers keep the last published value.
        resumed = false
        configLoaded = false
    }

    override fun refresh() {
        ntiuUsecase.clearNtiuCache()
    }

    override fun onReaderReset() {
        // A logged-in session emits its id through configValue; otherwise configAvailable is
        // signalled true.
        if (configurationUseCase.isLoggedIn()) {
            configValue.value = configurationUseCase.getSessionId()
        } else {
            configAvailable.value = true
        }
    }

    override fun dismissDialog() {
        // The pending language is applied and Lokalise translations refreshed only when
        // needsRestart reports true.
        if (languageUseCase.needsRestart()) {
            languageUseCase.applyPendingLanguage()
            Lokalise.updateTranslations()
        }
    }

    override fun clearError() {
        configLoaded = true
        updateVersionState()
    }

    fun updateVersionState() {
        // isReady is queried on every call, even while the gates are closed.
        val enabled = configurationUseCase.isReady()
        if (resumed && configLoaded) {
            featureEnabled.value = enabled
        }
    }

    // Compares dot-separated numeric versions; returns -1, 0 or 1
    private fun compareVersions(v1: String, v2: String): Int {
        val parts1 = v1.split(".")
        val parts2 = v2.split(".")

        // Only the indices of v1 are walked, and differing parts compare as integers, so "1.10" is
        // newer than "1.9". A non-numeric part is read by its leading digits, or as 0 when it has none.
        for (i in parts1.indices) {
            // Parts equal as strings are skipped. "01" against "1" differs as text but compares
            // equal as numbers, so the method returns 0 at once without looking at later parts.
            if (i < parts2.size && parts1[i] != parts2[i]) {
                return versionPart(parts1[i]).compareTo(versionPart(parts2[i])).sign
            }
        }

        // When every compared part matches, length decides: "1.2.1" against "1.2" gives 1, and
        // "1.2" against "1.2.0" gives -1.
        return (parts1.size - parts2.size).sign
    }

    /**
     * For example, "12beta" reads as 12 and "rc" as 0. A digit run too large for Int also makes
     * toIntOrNull return null, which reads as 0.
     */
    private fun versionPart(part: String): Int =
        part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0
}
