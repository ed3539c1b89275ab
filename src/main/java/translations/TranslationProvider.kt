package translations

import android.content.Context

/**
 * The app's texts by their translation key: the string resource of that name, in the context's
 * language (the translations are the app's own resources); null when no text has that key.
 */
class TranslationProvider(private val context: Context) {

    fun getTranslation(key: String): String? {
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        return if (id == 0) null else context.getString(id)
    }
}
