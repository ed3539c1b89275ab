/*
 * Shows a static screen with a white toolbar carrying a title and a back arrow, and nothing else.
 * The layout is inflated through view binding. The screen declares no observed models and empty
 * screen analytics. Other activities open it through the companion's intent factory.
 */
package com.belsanex.tmbmobile.ui.menu.profile.payments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.model.MainMenuItem as MenuItem
import com.belsanex.tmbmobile.base.views.BaseActivity
import databinding.CardsPaymentMethodEmptyBinding

class CardsPaymentMethodEmptyActivity : BaseActivity() {

    override fun getObservedModels() = emptyList<MenuItem>()

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    companion object {
        // Builds an explicit intent with the caller as context and puts no extras, so the screen
        // takes no input.
        fun createIntent(activity: Activity) = Intent(activity, CardsPaymentMethodEmptyActivity::class.java)
    }

    private lateinit var binding: CardsPaymentMethodEmptyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CardsPaymentMethodEmptyBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
        setupToolbar()
    }

    private fun setupToolbar() = binding.includeToolbar.tbWhite.apply {
        setupToolbar(
            this,
            getString(R.string.profile_payment_methods_page_title),
            true
        )
        // Set after the base setupToolbar call, so it works on the action bar that call
        // configured; the ?. call skips the icon when there is no action bar.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_black_back_arrow)
    }
}
