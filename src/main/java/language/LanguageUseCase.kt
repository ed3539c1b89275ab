package language

import android.content.Context
import android.content.ContextWrapper

/**
 * The app's language: the code the user chose (or the device's), applying it, and keeping the
 * downloaded translations fresh.
 */
interface LanguageUseCase {
    fun getLanguage(): String

    /** The chosen language's code as a customer's locale (the profile's edit fills an empty one with it). */
    fun currentLocale(): String

    fun setLanguage(context: Context, language: String)

    /** Applies the language to the context; true when it differs from the one chosen before. */
    fun applyLanguage(context: Context, language: String): Boolean

    /** The context with the chosen language's configuration, for an activity's base context. */
    fun wrapContext(context: Context): ContextWrapper

    /** Whether the translations are older than the refresh interval and must be fetched again. */
    fun needsRestart(): Boolean

    /** Records that the translations are being refreshed now. */
    fun applyPendingLanguage()

    /** The chosen language's code, as the alterations screen reads it for the alerts' texts. */
    fun getLocale(): String = currentLocale()

    /** The chosen language's code, as the card history of another version reads it. */
    fun getCurrentLanguage(): String = getLanguage()
}
