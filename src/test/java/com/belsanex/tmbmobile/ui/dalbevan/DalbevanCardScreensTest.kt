package com.belsanex.tmbmobile.ui.dalbevan

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.catalog.usecase.FlowCallbacks
import app.dalbevan.purchase.PurchasePresenter
import app.dalbevan.wus.SupportPurchase
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.dalbevan.config.DalbevanScreens
import com.belsanex.tmbmobile.ui.dalbevan.orders.catalog.CatalogActivity
import com.belsanex.tmbmobile.ui.dalbevan.orders.checkout.CheckoutActivity
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.ProductBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.TransitStubServer

/**
 * The T-Mobilitat card's own data on the stubs/ server (its cards in data/dalbevan-mediums.json):
 * the screens a card read on the phone (the NFC reader, a device) takes the customer to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DalbevanCardScreensTest {
    private lateinit var server: TransitStubServer

    @Before
    fun start() {
        server = MenuScreens.signIn()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    private fun product(code: String): ProductBO = runBlocking(Dispatchers.IO) {
        val catalogue = (GlobalContext.get().get<FlowCallbacks>().updateFlag(false) as AppResultHandler.Success<*>).data as List<*>
        catalogue.map { it as IProductBO }.first { it.productCode == code } as ProductBO
    }

    @Test
    fun aReadCardsRechargeNamesTheCardsHolderAtTheCheckout() {
        // The card the reader hands on: the dependent Pol's card, its T-usual recharged.
        val card = SusBO(4001234568, 1, "ATM", "PVC", null, null, true, 1)
        GlobalContext.get().get<PurchasePresenter>().setState(SupportPurchase(false).apply {
            setSusData(SusDataBO(card, null, null, "", 1, emptyList(), null, null, null))
            setProduct(product("600"))
            setChargeProduct(product("1001"))
        })
        val catalogue = Robolectric.buildActivity(CatalogActivity::class.java).setup().get()
        DalbevanScreens.until { row(catalogue.window.decorView, "T-usual") != null }
        row(catalogue.window.decorView, "T-usual")!!.performClick()
        val checkout = MenuScreens.openStarted(CheckoutActivity::class.java)
        DalbevanScreens.until { DalbevanScreens.shown(checkout).any { "Pol" in it } }
        val shown = DalbevanScreens.shown(checkout)
        assertTrue(shown.toString(), shown.any { it.startsWith(checkout.getString(R.string.supportOwnerTitle)) && it.endsWith(" Pol") })
        assertTrue(server.requests().any { it.startsWith("GET ") && it.endsWith("/dalbevan/customer/medium/4001234568") })
    }

    /** The catalogue row's button beside the product's name. */
    private fun row(view: View, name: String): View? = (view as? ViewGroup)?.let { g ->
        val children = (0 until g.childCount).map { g.getChildAt(it) }
        if (children.any { it.id == R.id.product_name_text && (it as TextView).text == name }) children.firstOrNull { it.id == R.id.product_button }
        else children.firstNotNullOfOrNull { row(it, name) }
    }
}
