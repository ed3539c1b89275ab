/*
 * Holds a customer's invoicing details as one value object whose fields are all nullable. Three
 * nested enums list the allowed customer, identification and invoice kinds, and each constant
 * carries a string in `value`. The class and its enums are Serializable, so an instance can be
 * passed whole as Java-serialized data.
 */
package com.melnenex.domain.repositories.models.ecommerce

import java.io.Serializable

data class CustomerInvoiceOutDTO(
        val invoiceNumber: String?,
        val customerType: CustomerType?,
        val identificationType: IdentificationType?,
        val identificationNumber: String?,
        val registeredName: String?,
        val invoiceType: InvoiceType?,
        val fiscalAddress: AddressDTO?,
        val contactEmail: String?,
        val contactData: String?,
        val companyCode: String?,
        val invoiceDocumentGenerated: Boolean?,
        val originalIvoice: String?

): Serializable {
    /**
     * In this enum and IdentificationType, each `value` equals its constant's name, so either
     * gives the same text.
     */
    enum class CustomerType(val value: String): Serializable {
        PARTICULAR("PARTICULAR"),
        PROFESSIONAL("PROFESSIONAL")
    }

    enum class IdentificationType(val value: String): Serializable {
        NIF("NIF"),
        NIE("NIE"),
        CIF("CIF"),
        ALTRES("ALTRES")
    }

    /**
     * Here `value` differs from the constant name. For example, SIMPLIFICADAREAV carries
     * "SIMPLIFICADA_REAV", so name() and value are not interchangeable.
     */
    enum class InvoiceType(val value: String): Serializable {
        SIMPLIFICADAREAV("SIMPLIFICADA_REAV"),
        COMPLETAREAV("COMPLETA_REAV"),
        SIMPLIFICADAREGIMGENERAL("SIMPLIFICADA_REGIM_GENERAL"),
        COMPLETAREGIMENGENERAL("COMPLETA_REGIMEN_GENERAL"),
        RECTIFICATIVASIMPLIFICADAREAV("RECTIFICATIVA_SIMPLIFICADA_REAV"),
        RECTIFICATIVACOMPLETAREAV("RECTIFICATIVA_COMPLETA_REAV"),
        RECTIFICATIVASIMPLIFICADAREGIMGENERAL("RECTIFICATIVA_SIMPLIFICADA_REGIM_GENERAL"),
        RECTIFICATIVACOMPLETAREGIMENGENERAL("RECTIFICATIVA_COMPLETA_REGIMEN_GENERAL")
    }
}
