package com.belsanex.tmbmobile.ui.menu.profile.billingData.edit

import android.content.Context

/**
 * What the billing data edit screen (mivitra.ProfileMiviTraScreen) asks of ProfileMiviTraViewModel:
 * load the billing data (with the context its country and document type names are read from), a
 * changed field's new value, and saving.
 */
sealed class ProfileMiviTraIntent {
    data class LoadData(val context: Context) : ProfileMiviTraIntent()
    object SaveBillingData : ProfileMiviTraIntent()
    data class BusinessNameChanged(val value: String) : ProfileMiviTraIntent()
    data class AdditionalNameChanged(val value: String) : ProfileMiviTraIntent()
    data class DocumentTypeChanged(val value: String) : ProfileMiviTraIntent()
    data class DocumentNumberChanged(val value: String) : ProfileMiviTraIntent()
    data class AddressChanged(val value: String) : ProfileMiviTraIntent()
    data class CityChanged(val value: String) : ProfileMiviTraIntent()
    data class ProvinceChanged(val value: String) : ProfileMiviTraIntent()
    data class PostalCodeChanged(val value: String) : ProfileMiviTraIntent()
    data class PhoneChanged(val value: String) : ProfileMiviTraIntent()
}
