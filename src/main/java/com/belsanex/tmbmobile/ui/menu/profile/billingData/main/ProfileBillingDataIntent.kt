package com.belsanex.tmbmobile.ui.menu.profile.billingData.main

import android.content.Context

/**
 * What the billing data screen asks of ProfileBillingDataViewModel: load the billing data (with the
 * context its country names are read from), and delete it (DefaultIntent, the delete dialog's accept).
 */
sealed class ProfileBillingDataIntent {
    data class OnLoadBillingData(val context: Context) : ProfileBillingDataIntent()

    object DefaultIntent : ProfileBillingDataIntent()
}
