/*
 * Holds one subsidized period for a person: identity document, names, alias, start and end dates,
 * subsidy and certificate kinds, zone count, and nested lists of registered consumptions and
 * authorized entries.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.time.LocalDateTime

/**
 * Every property is nullable and defaults to null, so instances can be built from any subset of
 * named arguments and readers must null-check each field.
 */
data class SubsidizedPeriodDTO(
    val id: Long? = null,
    val subsidyType: SubsidyType? = null,
    val documentNumber: String? = null,
    val documentType: DocumentType? = null,
    val name: String? = null,
    val surname: String? = null,
    val surname2: String? = null,
    val alias: String? = null,
    val startDate: LocalDateTime? = null,
    val endDate: LocalDateTime? = null,
    val largeFamilyNumber: String? = null,
    val certificateType: CertificateType? = null,
    val zones: Int? = null,
    val registeredConsumptions: List<RegisterConsumptionDTO>? = null,
    val authorized: List<AuthorizedDTO>? = null
){
    @Keep
    enum class SubsidyType(val value: String) {
        /**
         * The constant name and its value differ: SENSEBONIFICACIO carries SENSE_BONIFICACIO.
         */
        SENSEBONIFICACIO("SENSE_BONIFICACIO"),
        ATURAT("ATURAT"),
        FAMILIANOMBROSAGENERAL("FAMILIA_NOMBROSA_GENERAL"),
        FAMILIANOMBROSAESPECIAL("FAMILIA_NOMBROSA_ESPECIAL")
    }

    enum class DocumentType(val value: String) {
        DNINIF("DNI_NIF"),
        PASSPORT("PASSPORT")
    }

    enum class CertificateType(val value: String) {
        SEPE("SEPE"),
        SOC("SOC"),
        /**
         * This value differs from the constant name in case and contains a space.
         */
        ServeisSocials("Serveis socials")
    }
}
