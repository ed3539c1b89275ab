package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo

import androidx.annotation.Keep

import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO

/**
 * customerDalbeVan stays null until a successful account response is copied in.
 */
@Keep
data class DalbevanPersonalInfoState(
    val customerDalbeVan: CustomerDalbeVanBO? = null
)
