/*
 * Gson model that maps the JSON keys default, en, es_ES and ca_ES to nullable error texts.
 */
package com.melnenex.domain.repositories.models.base

import com.google.gson.annotations.SerializedName as c_2

data class DescriptionsDTO(
    @field:c_2("default") val defaultLang: String?,
    @field:c_2("en") val en: String?,
    @field:c_2("es_ES") val esES: String?,
    @field:c_2("ca_ES") val caES: String?
)
