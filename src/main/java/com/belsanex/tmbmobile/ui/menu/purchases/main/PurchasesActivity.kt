package com.belsanex.tmbmobile.ui.menu.purchases.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.composables.TmbAppTheme
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO

/**
 * The signed-in user's purchases, opened from the side menu. Its list (PurchasesListFragment on
 * PurchasesViewModel) needs the orders use case, which is not built yet, so for now the screen
 * shows its title; finishPurchases closes it, as the list asks when the user dismisses it.
 */
class PurchasesActivity : BaseActivity() {

    companion object {
        fun getIntent(activity: Activity): Intent = Intent(activity, PurchasesActivity::class.java)
    }

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    fun finishPurchases() = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TmbAppTheme {
                Surface {
                    Text(stringResource(R.string.menu_shopping), Modifier.padding(16.dp))
                }
            }
        }
    }
}
