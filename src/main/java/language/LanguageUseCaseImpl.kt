/*
 * Stores the chosen language code in the store's token and applies it to the process's default
 * locale and to a context's resources. getLanguage falls back to the device's language when no
 * code, or an empty one, is stored.
 */
package language

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import app.remote.AuthTokenStore
import java.util.Locale

/**
 * Over the language store (chosen code, translations refresh time): token is the chosen code,
 * isLinked tells that the translations' refresh interval has passed and clearToken stamps a
 * refresh.
 */
class LanguageUseCaseImpl(
    private val languageRepository: AuthTokenStore,
) : LanguageUseCase {
    override fun getLanguage(): String =
        languageRepository.token?.takeIf { it.isNotEmpty() } ?: Locale.getDefault().language

    override fun currentLocale(): String = getLanguage()

    override fun setLanguage(context: Context, language: String) {
        languageRepository.token = language
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        // A copy is changed, not the configuration object the resources hold, and is then handed
        // to updateConfiguration.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    override fun applyLanguage(context: Context, language: String): Boolean {
        // Compared before setLanguage stores the new code; afterwards both would match and the
        // result would always be false.
        val changed = language != getLanguage()
        setLanguage(context, language)
        return changed
    }

    override fun wrapContext(context: Context): ContextWrapper {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale(getLanguage()))
        // The returned wrapper's resources use the chosen language while the given context stays
        // as it was.
        return ContextWrapper(context.createConfigurationContext(configuration))
    }

    override fun needsRestart(): Boolean = languageRepository.isLinked

    override fun applyPendingLanguage() {
        languageRepository.clearToken()
    }
}
