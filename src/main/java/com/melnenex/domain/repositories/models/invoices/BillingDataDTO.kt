/*
 * Gson model for billing data; properties without @SerializedName use their own name as the JSON
 * key, while renamed ones such as businessName read companyName. @Keep stops shrinking from
 * removing it.
 */
package com.melnenex.domain.repositories.models.invoices

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class BillingDataDTO(

    @c_2("companyName")
    val businessName: String?,

    @c_2("fiscalIdentificationType")
    val documentType: DocumentTypeDTO?,

    @c_2("fiscalIdentificationNumber")
    val documentNumber: String?,

    val address: String?,

    val city: String?,

    val province: String?,

    @c_2("country")
    val countryCode: String?,

    val postalCode: String?,

    @c_2("telephone")
    val phone: String?,

    var customerType :BillingDataCustomerTypeDTO?

)
