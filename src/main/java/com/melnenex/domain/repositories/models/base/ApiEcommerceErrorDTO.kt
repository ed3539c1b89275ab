/*
 * Gson model of an e-commerce error body: a numeric code, texts per language, error parameters and
 * a fallback text, all nullable. The companion builds a fixed sample instance.
 */
package com.melnenex.domain.repositories.models.base

import com.google.gson.annotations.SerializedName as c_2

data class ApiEcommerceErrorDTO(
    @field:c_2("code") var code: Int?,
    @field:c_2("descriptions") val descriptions: DescriptionsDTO?,
    @field:c_2("errorParameters") val errorParameters: ErrorParametersDTO?,
    @field:c_2("defaultLocaleDescription") val defaultLocaleDescription: String?
) {
    companion object {
        /**
         * Builds a sample error whose four texts are the same string and whose parameters are
         * null.
         */
        fun getMockError() = ApiEcommerceErrorDTO(
            666666666,
            DescriptionsDTO(
                "es",
                "Error 4500",
                "Error 4500",
                "Error 4500"
            ),
            null,
            "Error 4500"
        )
    }
}
