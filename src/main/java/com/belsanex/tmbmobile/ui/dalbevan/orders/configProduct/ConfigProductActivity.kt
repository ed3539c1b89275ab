package com.belsanex.tmbmobile.ui.dalbevan.orders.configProduct

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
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
 * Configuring the product picked in the catalogue (its zones and profile) before the checkout, opened
 * from CatalogFragment with no extras. Plainest form: its title; the form has no view model in the
 * tree.
 */
class ConfigProductActivity : BaseActivity() {

    companion object {
        fun createIntent(activity: Activity): Intent = Intent(activity, ConfigProductActivity::class.java)
    }

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TmbAppTheme {
                Surface {
                    Column(Modifier.padding(16.dp)) {
                        Text(stringResource(R.string.dalbevan_demana_i_recarrega_subtitle))
                    }
                }
            }
        }
    }
}
