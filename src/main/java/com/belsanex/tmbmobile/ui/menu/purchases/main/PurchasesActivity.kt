/*
 * Hosts the purchases layout, handing it two Koin view models scoped to this activity and the
 * analytics object from BaseActivity. The layout is called through its file class
 * PurchasesLayoutKt, so the current composer and a 0 flags argument are passed explicitly rather
 * than supplied by the Compose call syntax.
 */
package com.belsanex.tmbmobile.ui.menu.purchases.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.composables.TmbAppTheme
import app.invoice.InvoiceViewModel
import app.purchases.PurchasesLayoutKt
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The signed-in user's purchases, opened from the side menu: the order history (PurchasesLayout on
 * PurchasesViewModel), whose invoice downloads go through InvoiceViewModel (the layout's
 * BillingView). finishPurchases closes it.
 */
class PurchasesActivity : BaseActivity() {

    companion object {
        fun getIntent(activity: Activity): Intent = Intent(activity, PurchasesActivity::class.java)
    }

    private val purchasesViewModel: PurchasesViewModel by viewModel()

    private val invoiceViewModel: InvoiceViewModel by viewModel()

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    /**
     * Public so that code holding this activity can close the screen; it does nothing beyond
     * finish.
     */
    fun finishPurchases() = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TmbAppTheme {
                PurchasesLayoutKt.PurchasesLayout(purchasesViewModel, analytics, invoiceViewModel, currentComposer, 0)
            }
        }
    }
}
