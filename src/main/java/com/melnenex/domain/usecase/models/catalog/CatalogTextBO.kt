package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Catalog texts of one product in the app language. Mode, trips, validity and restrictions come
 * from the field-based descriptions, picked by their code.
 */
@Keep
data class CatalogTextBO(
    val id: String,
    val description: String?,
    val title: String?,
    val shortDescription: String?,
    val warning: String?,
    val warningTitle: String?,
    val warningType: String?
) : Serializable {

    var fieldBasedDescriptions: List<FieldBasedDescriptionBO> = emptyList()

    val mode: String get() = fieldValue(MODE)
    val trips: String get() = fieldValue(TRIPS)
    val validityDate: String get() = fieldValue(VALIDITY)
    val restrictions: String get() = fieldValue(RESTRICTIONS)

    private fun fieldValue(code: String): String =
        fieldBasedDescriptions.firstOrNull { it.code == code }?.value ?: ""

    companion object {
        private const val MODE = "MODALITAT_US"
        private const val TRIPS = "NUMERO_VIATGES"
        private const val VALIDITY = "VIGENCIA_TITOL"
        private const val RESTRICTIONS = "RESTRICCIONS_PARTICULARS"

        /** Placeholder texts used when a product has no translation. */
        @JvmStatic
        val baseText = CatalogTextBO("", "", "PRODUCT TITLE", "PRODUCT SHORT DESCRIPTION", "", "", "")
    }
}
