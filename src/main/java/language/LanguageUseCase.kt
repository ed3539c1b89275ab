package language

import android.content.Context

/**
 * The app's language: the code the user chose (or the device's), applying it, and keeping the
 * downloaded translations fresh.
 */
interface LanguageUseCase {
    fun getLanguage(): String

    fun setLanguage(context: Context, language: String)

    /** Whether the translations are older than the refresh interval and must be fetched again. */
    fun needsRestart(): Boolean

    /** Records that the translations are being refreshed now. */
    fun applyPendingLanguage()
}
