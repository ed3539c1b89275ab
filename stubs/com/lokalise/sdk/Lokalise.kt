/*
 * Stands in for the Lokalise SDK (com.lokalise.sdk.Lokalise, over-the-air translations), which is
 * not served: the texts are the app's own resources, so a translations update has nothing to fetch.
 */
package com.lokalise.sdk

object Lokalise {
    @JvmStatic
    fun updateTranslations() {
    }

    /** The language the translations are for: the app's own resources follow the app's locale. */
    @JvmStatic
    @JvmOverloads
    fun setLocale(language: String, country: String? = null, variant: String? = null, region: String? = null) {
    }
}
