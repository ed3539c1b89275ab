/*
 * Holds splash alert text, a link and a nullable enabled flag as a Serializable value.
 */
package com.melnenex.domain.repositories.models.portlet

import java.io.Serializable

data class SplashAlertDTO (
        var title: String? = null
        , var description: String? = null
        , var textLink: String? = null
        , var urlLink: String? = null
        , var isEnabled: Boolean? = null
): Serializable {
        /**
         * It sits outside the constructor, so equals and copy ignore it, and reading it before
         * assignment throws.
         */
        lateinit var urlImage: String
}
