/*
 * Shows a Compose screen for a customer passed in the launching Intent, optionally with an
 * authorized user. The companion factories write those extras under the same keys that the screen
 * lambda reads back. The lambda reads the extras on each composition: if the customer is missing
 * it shows an error and exits, otherwise it hands both Koin view models and the optional user to
 * SytaVoScreen. The purchase view model is also the only tab.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.base2.BaseComposeActivity
import app.extras.SerializableExtrasKt.getSerializableIntentExtra
import app.resources.ResourceIds
import app.dalbevan.purchase.PurchaseContract
import app.dalbevan.purchase.PurchasePresenter
import app.ui.util.DialogUtils
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserAuthorizedBO
import org.koin.androidx.viewmodel.ext.android.viewModel
import sytavo.SytaVoScreenKt

class SytaVoActivity : BaseComposeActivity() {

    private val requestViewModel: SytaVoViewModel by viewModel()
    /**
     * Koin resolves a PurchasePresenter, exposed as PurchaseContract, and getTabs and the screen
     * share this one instance.
     */
    private val supportViewModel: PurchaseContract by viewModel<PurchasePresenter>()

    private var isTopLevel: Boolean = false

    // BaseComposeActivity (Java) declares its content hook with the Composer the Compose compiler
    // adds, which a Kotlin @Composable can't override: the hook runs the screen's composable lambda.
    @Suppress("UNCHECKED_CAST")
    override fun ComposableView(composer: Composer, changed: Int) =
        (screen as (Composer, Int) -> Unit)(composer, changed)

    /**
     * If the customer extra is missing, or is not a CustomerDalbeVanBO, the safe cast yields null.
     */
    private val screen: @Composable () -> Unit = {
        val customer = getSerializableIntentExtra(intent, ARG_CUSTOMER) as? CustomerDalbeVanBO
        if (customer == null) {
            // Nothing is composed in this case; the error dialog ends the activity.
            DialogUtils.showErrorAndExit(this)
        } else {
            // Only createIntentWithAuthorized sets this extra, and the hard cast throws if it
            // holds another type.
            val authorized = if (intent.hasExtra(ARG_AUTHORIZED)) {
                getSerializableIntentExtra(intent, ARG_AUTHORIZED) as UserAuthorizedBO
            } else {
                null
            }

            SytaVoScreenKt.SytaVoScreen(
                requestViewModel,
                supportViewModel,
                authorized, currentComposer, 0, 0
            )
        }
    }

    /**
     * The only tab is the purchase view model.
     */
    override fun getTabs(): List<PurchaseContract> = listOf(supportViewModel)

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO(
        getString(ResourceIds.sytaVoScreenTitle),
        getString(ResourceIds.sytaVoScreenName)
    )

    override fun shouldShowPrivacyPrompt(): Boolean = isTopLevel

    companion object {
        /**
         * Both factories and the screen lambda use these keys, so renaming one affects both sides.
         */
        private const val ARG_CUSTOMER = "customerArg"
        private const val ARG_AUTHORIZED = "authorizedArg"

        fun createIntent(context: Context, customerDalbeVan: CustomerDalbeVanBO): Intent {
            val intent = Intent(context, SytaVoActivity::class.java)
            intent.putExtra(ARG_CUSTOMER, customerDalbeVan)
            return intent
        }

        fun createIntentWithAuthorized(
            context: Context,
            customerDalbeVan: CustomerDalbeVanBO,
            authorized: UserAuthorizedBO
        ): Intent {
            val intent = Intent(context, SytaVoActivity::class.java)
            intent.putExtra(ARG_CUSTOMER, customerDalbeVan)
            intent.putExtra(ARG_AUTHORIZED, authorized)
            return intent
        }
    }
}
