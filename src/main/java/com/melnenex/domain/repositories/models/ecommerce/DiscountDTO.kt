/*
 * Describes one discount as an immutable data class with all fields nullable, grouping its
 * identity, activation and validity windows, stacking flags, and its language and value lists.
 * Each nested enum wraps a string value that, for several constants, differs from the constant
 * name.
 */
package com.melnenex.domain.repositories.models.ecommerce

import java.time.LocalDateTime

/**
 * All twenty parameters are nullable and have no defaults, so every caller must pass each one,
 * even if only as null.
 */
data class DiscountDTO(
    val code: String?,
    val originalName: String?,
    val type: Type?,
    val applicationType: ApplicationType?,
    val calculationType: CalculationType?,
    val startActivationHour: LocalDateTime?,
    val endActivationHour: LocalDateTime?,
    val validityStartDatetime: LocalDateTime?,
    val validityEndDatetime: LocalDateTime?,
    val isElectronicCodeEnabled: Boolean?,
    val cumulativeEnabled: Boolean?,
    val validateCentralSystem: Boolean?,
    val nameImage: String?,
    val orderOfAppearance: Int?,
    val applicableOnSaleTime: Boolean?,
    val externalIntegrationType: ExternalIntegrationType?,
    val interfaceInputType: InterfaceInputType?,
    val cumulativeDiscountCodes: List<String>?,
    val discountLanguages: List<LanguageDiscountDTO>?,
    val discountValues: List<DiscountValueDTO>?
) {
    /**
     * The value strings keep underscores that the constant names drop, so lookups by string must
     * compare against value rather than use valueOf.
     */
    enum class Type(val value: String) {
        SIMPLE("DESCOMPTE_SIMPLE"),
        PERVOLUMUNITATS("DESCOMPTE_PER_VOLUM_UNITATS"),
        PERIMPORT("DESCOMPTE_PER_IMPORT")
    }

    enum class ApplicationType(val value: String) {
        PRODUCTE("PRODUCTE"),
        ORDREVENDA("ORDRE_VENDA")
    }

    enum class CalculationType(val value: String) {
        VALORFIX("VALOR_FIX"),
        PERCENTUAL("PERCENTUAL")
    }

    enum class ExternalIntegrationType(val value: String) {
        BARCELONACARD("BARCELONA_CARD"),
        TARGETAROSA("TARGETA_ROSA"),
        TARGETAJOVE("TARGETA_JOVE")
    }

    enum class InterfaceInputType(val value: String) {
        MANUAL("MANUAL"),
        NFC("NFC"),
        QR("QR"),
    }
}
