/*
 * Holds the billing data screen's UI state, replaced by copying on each change: a loading flag,
 * the loaded record, and nullable empty and deleted outcomes.
 */
package com.belsanex.tmbmobile.ui.menu.profile.billingData.main

import androidx.annotation.Keep

import com.melnenex.domain.usecase.models.orders.BillingdataBO

@Keep
data class ProfileBillingDataState(
    val isLoading: Boolean = false,
    val billingData: BillingdataBO? = null,
    val isEmptyBillingData: Boolean? = null,
    val billingDataDeleted: Boolean? = null
)
