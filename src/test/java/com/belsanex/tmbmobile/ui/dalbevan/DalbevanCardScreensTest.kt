/*
 * Walks two order flows against the local TransitStubServer that MenuScreens.signIn starts, and
 * checks both what the screens show and the requests the server logged. The first test puts a
 * SupportPurchase, built from a card and two catalogue products, into the PurchasePresenter held
 * in Koin's GlobalContext, then goes from the catalogue to the checkout. The second goes from the
 * dependents list to SytaVo and ends at an error dialog. product reads the catalogue through
 * FlowCallbacks, so it only works once start has signed in. The row helper searches Android views
 * recursively, and texts searches Compose semantics nodes.
 */
package com.belsanex.tmbmobile.ui.dalbevan

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import app.catalog.usecase.FlowCallbacks
import app.dalbevan.purchase.PurchasePresenter
import app.dalbevan.wus.SupportPurchase
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.ui.dalbevan.config.DalbevanScreens
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.dependents.DependentsActivity
import com.belsanex.tmbmobile.ui.dalbevan.orders.catalog.CatalogActivity
import com.belsanex.tmbmobile.ui.dalbevan.orders.checkout.CheckoutActivity
import com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo.SytaVoActivity
import com.belsanex.tmbmobile.ui.menu.main.MainViewModel
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.ProductBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.TransitStubServer

/**
 * The T-Mobilitat card's own data on the stubs/ server (its cards in data/dalbevan-mediums.json, the
 * card requests in data/dalbevan-requests.json): the checkout a card read on the phone (the NFC
 * reader, a device) takes the customer to, and SytaVo's card request for a dependent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DalbevanCardScreensTest {
    /**
     * Assigned in start and stopped in stop, so each test has its own server.
     */
    private lateinit var server: TransitStubServer

    @Before
    fun start() {
        server = MenuScreens.signIn()
    }

    @After
    fun stop() {
        server.stop()
        // Clearing the property keeps a later test from picking up this test's server URL.
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    /**
     * Blocks on Dispatchers.IO until the catalogue comes back. A result other than
     * AppResultHandler.Success, or a code that is not in the list, throws (ClassCastException or
     * NoSuchElementException), so the test fails instead of getting null.
     */
    private fun product(code: String): ProductBO = runBlocking(Dispatchers.IO) {
        val catalogue = (GlobalContext.get().get<FlowCallbacks>().updateFlag(false) as AppResultHandler.Success<*>).data as List<*>
        catalogue.map { it as IProductBO }.first { it.productCode == code } as ProductBO
    }

    @Test
    fun aReadCardsRechargeNamesTheCardsHolderAtTheCheckout() {
        // The card the reader hands on: the dependent Pol's card, its T-usual recharged.
        val card = SusBO(4001234568, 1, "ATM", "PVC", null, null, true, 1)
        // Seeds the shared presenter before any screen exists, with product 600 as the product and
        // 1001 as the charge product. Both screens opened below are expected to act on this
        // purchase.
        GlobalContext.get().get<PurchasePresenter>().setState(SupportPurchase(false).apply {
            setSusData(SusDataBO(card, null, null, "", 1, emptyList(), null, null, null))
            setProduct(product("600"))
            setChargeProduct(product("1001"))
        })
        val catalogue = Robolectric.buildActivity(CatalogActivity::class.java).setup().get()
        // Polls up to 50 times with 200 ms pauses (about ten seconds) for a row named T-usual.
        // until does not fail by itself, so a row that never appears makes the next line's !!
        // throw.
        DalbevanScreens.until { row(catalogue.window.decorView, "T-usual") != null }
        row(catalogue.window.decorView, "T-usual")!!.performClick()
        // The holder's name arrives after the checkout's own server call, hence the wait that
        // follows.
        val checkout = MenuScreens.openStarted(CheckoutActivity::class.java)
        DalbevanScreens.until { DalbevanScreens.shown(checkout).any { "Pol" in it } }
        val shown = DalbevanScreens.shown(checkout)
        // The holder line must start with the supportOwnerTitle string and end with a space and
        // the first name. The full shown list is the message, so a failure prints what was on
        // screen.
        assertTrue(shown.toString(), shown.any { it.startsWith(checkout.getString(R.string.supportOwnerTitle)) && it.endsWith(" Pol") })
        // Shows that the name came from the server: the checkout must have fetched this card
        // number's medium with a GET.
        assertTrue(server.requests().any { it.startsWith("GET ") && it.endsWith("/dalbevan/customer/medium/4001234568") })
    }

    @Test
    fun sytaVoOffersNoCardWhileTheDependentsCardRequestIsPending() {
        // The dependents screen's row for Jana (the last) opens SytaVo for her.
        val dependents = MenuScreens.open(DependentsActivity::class.java)
        // A row's button reads the customer from the menu's view model, which loads it by itself.
        val menu = BaseActivity::class.java.getDeclaredMethod("getMenuViewModel").apply { isAccessible = true }.invoke(dependents) as MainViewModel
        // Both conditions are needed: the last row must be drawn and the menu must have its
        // customer, since the row's button reads the customer from that view model.
        DalbevanScreens.until { "Jana Puig Serra" in DalbevanScreens.shown(dependents) && menu.stateFlow.value.customerDalbeVan != null }
        // last = true picks the final button with that label, which belongs to the last
        // dependent's row.
        MenuScreens.click(dependents, dependents.getString(R.string.supportButton), last = true)
        val sytaVo = MenuScreens.openStarted(SytaVoActivity::class.java)
        DalbevanScreens.until { sytaVo.getString(R.string.userLabel) in DalbevanScreens.shown(sytaVo) }
        MenuScreens.click(sytaVo, sytaVo.getString(R.string.userLabel))
        // ShadowDialog.getLatestDialog stays null until some dialog has been shown, so this waits
        // for the first one.
        DalbevanScreens.until { ShadowDialog.getLatestDialog() != null }
        // Her pending request is for the card itself: nothing is left to buy, so no catalogue.
        val dialog = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(dialog.toString(), sytaVo.getString(R.string.errorTitle) in dialog)
        // No activity was started after SytaVo, so no catalogue was opened.
        assertNull(MenuScreens.started())
        // The request id is matched with a trailing "?", so the call must also carry a query
        // string.
        assertTrue(server.requests().any { it.startsWith("GET ") && "/dalbevan/requests/request/REQ-2026-1121?" in it })
    }

    /**
     * Only Compose content counts here: plain TextViews fall to the else branch and add nothing.
     */
    private fun texts(view: View): List<String> {
        fun all(n: SemanticsNode): List<String> = MenuScreens.texts(n) + n.children.flatMap { all(it) }
        return when (view) {
            is RootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    /** The catalogue row's button beside the product's name. */
    private fun row(view: View, name: String): View? = (view as? ViewGroup)?.let { g ->
        val children = (0 until g.childCount).map { g.getChildAt(it) }
        // At each ViewGroup, a direct child with product_name_text whose text equals the name
        // makes the product_button among the same children the answer. Otherwise the search goes
        // depth first into each child and returns the first match.
        if (children.any { it.id == R.id.product_name_text && (it as TextView).text == name }) children.firstOrNull { it.id == R.id.product_button }
        else children.firstNotNullOfOrNull { row(it, name) }
    }
}
