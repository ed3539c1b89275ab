@file:JvmName("EcommerceErrorCalls")

// The Kotlin screens' call of EcommerceErrorKt.getLocaleDescription (Java) as an extension.
package com.melnenex.domain.usecase.models.ecommerce

/** The error's text in [language] (see EcommerceErrorKt.getLocaleDescription). */
fun ApiEcommerceErrorBO.getLocaleDescription(language: String): String =
    EcommerceErrorKt.getLocaleDescription(this, language)
