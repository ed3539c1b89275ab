package com.belsanex.tmbmobile.ui.menu.profile.billingData.main

/** One-shot events of ProfileBillingDataViewModel: loading or deleting failed (the screen's error dialog). */
sealed class ProfileBillingDataEffect {
    object DefaultEffect : ProfileBillingDataEffect()
}
