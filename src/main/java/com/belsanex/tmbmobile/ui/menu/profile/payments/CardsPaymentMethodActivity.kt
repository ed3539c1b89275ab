package com.belsanex.tmbmobile.ui.menu.profile.payments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.composables.TmbAppTheme
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.viewModel
import payments.cards.CardsPaymentMethodScreenKt

/**
 * The profile's payment methods (the saved cards), opened from the profile screen's card through
 * createIntent. Written from its caller in its plainest form: it shows the first commit's saved
 * cards screen on its view model.
 */
class CardsPaymentMethodActivity : BaseActivity() {

    companion object {
        fun createIntent(activity: Activity): Intent = Intent(activity, CardsPaymentMethodActivity::class.java)
    }

    private val viewModel: ProfilePaymentMethodViewModel by viewModel()

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TmbAppTheme {
                CardsPaymentMethodScreenKt.CardsPaymentMethodScreen(viewModel, analytics, currentComposer, 0)
            }
        }
    }
}
