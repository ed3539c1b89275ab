/*
 * Immutable state for the billing-data edit screen: the billing record being edited, country and
 * document-type option lists, and status flags.
 */
package com.belsanex.tmbmobile.ui.menu.profile.billingData.edit

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.orders.BillingdataBO

@Keep
data class ProfileMiviTraState(
    val billingData: BillingdataBO = BillingdataBO.newBillingData,
    val isInfoOk: Boolean = false,
    val isLoading: Boolean = false,
    val countryNames: List<String> = emptyList(),
    val documentTypes: List<String> = emptyList(),
    val emptyBillingData: Boolean = false,
    val showError: Boolean = false
)
