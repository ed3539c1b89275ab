/*
 * Robolectric tests that take a signed-in customer's recharge from the catalogue row through the
 * checkout's confirmation to PaymentActivity, then check what the payment screen shows and what
 * paying does. With PostingWebView among the shadows, gatewayPage replays the page's post to the
 * TransitStubServer, which refuses it. The tests then read the refusal dialog, the fields the
 * server recorded, and the order's paid flag fetched back through ECommerceOrdersApi. Remote
 * config defaults are reset around each test, since one test turns a payment flag on. The helpers
 * follow ShopScreensTest's, except that nodes covers every Compose host and clickWhenShown matches
 * by substring and waits after pressing.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.payment

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.catalog.usecase.FlowCallbacks
import app.dalbevan.purchase.PurchasePresenter
import app.dalbevan.wus.SupportPurchase
import app.remote.ECommerceOrdersApi
import app.resources.ResourceIds
import app.resources.ResourceIds2
import app.resources.StringIds
import app.session2.SessionStore
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.dalbevan.orders.catalog.CatalogActivity
import com.belsanex.tmbmobile.ui.dalbevan.orders.checkout.CheckoutActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.ProductBO
import com.melnenex.domain.usecase.models.customer.PaymentMethodBO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserAuthorizedBO
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.TransitStubServer
import java.time.Duration

/**
 * Paying a T-Mobilitat order: the checkout's confirmation opens the payment page for the created
 * order, whose pay button opens the card gateway's web page; the page's post goes to the gateway's
 * stand-in (stubs/stubserver), which refuses it and sends the page to the merchant's KO address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], shadows = [PostingWebView::class])
class PaymentScreensTest {
    /**
     * One server per test, started in start; the screens, gatewayPage's post and the checks on
     * gatewayRequests() all reach it.
     */
    private lateinit var server: TransitStubServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val presenter get() = GlobalContext.get().get<PurchasePresenter>()

    @Before
    fun start() {
        server = TransitStubServer.start(0)
        // Published before any screen or product() call needs the server.
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        AndroidKeyStoreStandIn.install()
        // Empty defaults so no flag from an earlier test is in force; the call is asynchronous,
        // and its result is not awaited.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
        // Reset again so the flag that googlePayNotReadyIsNotOffered sets does not carry into the
        // next test.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    @Test
    fun confirmingTheCheckoutOpensThePaymentPageForTheOrder() {
        val payment = paymentPage()
        // The order code the server assigns when the checkout's confirmation creates the order.
        assertEquals("APP-000001", presenter.getOrder()!!.orderCode)
        // The amount as the payment screen formats it, the same text the checkout shows.
        assertEquals("21,35 €", payment.findViewById<TextView>(R.id.payment_amount)!!.text.toString())
    }

    @Test
    fun theGatewaysRefusalShowsThePaymentFailedAndTheOrderStaysUnpaid() {
        val payment = paymentPage()
        // a card not saved: the plain card row
        clickWhenShown(payment, app.getString(ResourceIds2.payment_no_card_label))
        // The pay button, which opens the gateway page.
        payment.findViewById<View>(R.id.request_card_button)!!.performClick()
        // gatewayPage waits for the gateway activity and opens it, replays its post, and hands the
        // KO address to the page's WebViewClient, idling one round between polls.
        val page = gatewayPage { idle(1) }
        // The refusal appears as a dialog on the payment screen.
        idleUntil { dialogTexts().isNotEmpty() }
        assertTrue(dialogTexts().toString(), app.getString(StringIds.paymentErrorGeneric) in dialogTexts())
        // The gateway page closes after receiving the KO address.
        assertTrue(page.isFinishing)
        // single() fails unless exactly one post reached the server.
        val sent = server.gatewayRequests().single()
        assertEquals(listOf("0001TM", "2135"), listOf(sent.get("DS_MERCHANT_ORDER").asString, sent.get("DS_MERCHANT_AMOUNT").asString))
        // A card that is not saved sends no card reference.
        assertNull(sent.get("DS_MERCHANT_IDENTIFIER"))
        // Reads the order back from the server, off the main thread.
        val order = runBlocking(Dispatchers.IO) { GlobalContext.get().get<ECommerceOrdersApi>().getDeliveryAddress("APP-000001") }
        assertFalse((order as ResultHandler.Success).data.isOrderPaymentSucceful)
        assertFalse(payment.isFinishing)
    }

    @Test
    fun payingWithASavedCardSendsItsReferenceAndIsRefusedTheSameWay() {
        val payment = paymentPage()
        // the profile's saved card (stubs/stubserver/data/customer-credit-cards.json) is listed first, chosen
        clickWhenShown(payment, "454881******4242")
        payment.findViewById<View>(R.id.request_card_button)!!.performClick()
        gatewayPage { idle(1) }
        idleUntil { dialogTexts().isNotEmpty() }
        assertTrue(app.getString(StringIds.paymentErrorGeneric) in dialogTexts())
        // The saved card's reference goes to the gateway as DS_MERCHANT_IDENTIFIER.
        assertEquals("5f2c9a41e7", server.gatewayRequests().single().get("DS_MERCHANT_IDENTIFIER").asString)
    }

    @Test
    fun googlePayNotReadyIsNotOffered() {
        // Turns the method's remote flag on before the screen opens; the method must still be
        // absent.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("dalbevan_native_googlepay_enabled" to true))
        val payment = paymentPage()
        // Returns the PaymentViewModel the activity already holds, so the test reads the screen's
        // own state.
        val methods = ViewModelProvider(payment)[PaymentViewModel::class.java].stateFlow.value.paymentMethods
        // Another method is listed, which shows the list itself was loaded.
        assertTrue(methods.toString(), methods.any { it.paymentMethod == PaymentMethodBO.BIZUM })
        assertTrue(methods.none { it.paymentMethod == PaymentMethodBO.GOOGLE_PAY })
        // Nor may its label appear on screen.
        assertTrue(app.getString(R.string.Payment_GooglePayAccount) !in texts(payment.window.decorView))
    }

    @Test
    fun closingThePaymentPageGoesBackToTheCheckout() {
        val (checkout, payment) = checkoutAndPaymentPage()
        payment.onBackPressedDispatcher.onBackPressed()
        idle(2)
        assertTrue(payment.isFinishing)
        assertFalse(checkout.isFinishing)
        // The payment intent was already taken from the queue, so null means going back started
        // nothing new.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** Laia's own T-usual recharged (as ShopScreensTest reaches the checkout), signed in. */
    private fun laiasRecharge() = SupportPurchase(false).apply {
        // The same recharge as in ShopScreensTest: holder 1001, support 600 and charge product
        // 1001.
        setAuthorizedUser(UserAuthorizedBO("1001", "Laia", "Puig", "Serra", null, emptyList(), emptyList()))
        setProduct(product("600"))
        setChargeProduct(product("1001"))
    }

    private fun paymentPage(): PaymentActivity = checkoutAndPaymentPage().second

    /** The checkout of Laia's recharge, reached from the catalogue's row, confirmed, and the payment page it opens. */
    private fun checkoutAndPaymentPage(): Pair<Activity, PaymentActivity> {
        // Session first, then the purchase, then the catalogue, which reads the purchase when it
        // is created.
        signIn()
        presenter.setState(laiasRecharge())
        val catalogue = Robolectric.buildActivity(CatalogActivity::class.java).setup().get()
        // The rows exist only once the catalogue fragment is attached.
        idleUntil { catalogue.supportFragmentManager.findFragmentById(ResourceIds.fragmentContainer) != null }
        clickRow(catalogue, "T-usual")
        // Consumes the checkout's intent; the checkout is then built without it, from the
        // presenter's state.
        assertEquals(CheckoutActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        clickWhenShown(checkout, app.getString(R.string.tickets_checkout_continue_btn))
        // The payment screen starts only after the order is created, so the test waits for it.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, next?.component?.className)
        // Built from the started intent; six rounds let the screen load before tests read it.
        return checkout to Robolectric.buildActivity(PaymentActivity::class.java, next).setup().get().also { idle() }
    }

    private fun product(code: String): ProductBO = runBlocking(Dispatchers.IO) {
        // A failed call or a code missing from the catalogue makes a cast or first() throw,
        // failing the test here.
        val catalogue = (GlobalContext.get().get<FlowCallbacks>().updateFlag(false) as AppResultHandler.Success<*>).data as List<*>
        catalogue.map { it as IProductBO }.first { it.productCode == code } as ProductBO
    }

    private fun signIn() {
        val config = AuthorizationServiceConfiguration(Uri.parse("https://login.example/auth"), Uri.parse("https://login.example/token"))
        val request = AuthorizationRequest.Builder(config, "app", "code", Uri.parse("app:/login")).build()
        val store = GlobalContext.get().get<SessionStore>()
        store.setSessionUuid("customer-1")
        store.setTokenType("Bearer")
        // The AuthState holds fixed access and id tokens and no token response.
        store.setAuthState(AuthState(AuthorizationResponse.Builder(request).setAccessToken("a").setIdToken("i").build(), null))
    }

    /**
     * Only dialogs still showing; each one's window is read the same way as an activity's.
     */
    private fun dialogTexts(): List<String> = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { texts(it.window!!.decorView) }

    /**
     * Every Compose host in the hierarchy, in depth-first order; the search does not descend into
     * a host's own child views.
     */
    private fun roots(view: View): List<RootForTest> = (view as? RootForTest)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList()

    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // The nodes of all hosts, with each host's tree in pre-order.
        return roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun idle(times: Int = 6) {
        // Each round: 500 ms of looper time, then 100 ms of real sleep for background work; six
        // rounds by default.
        repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(100) }
    }

    private fun idleUntil(done: () -> Boolean) {
        // Up to 60 rounds, then two more; a timeout raises no error, so the caller's next step
        // fails instead.
        for (i in 0 until 60) {
            if (done()) break
            idle(1)
        }
        idle(2)
    }

    /** Presses the first clickable item showing [label] once the screen shows it. */
    private fun clickWhenShown(activity: Activity, label: String) {
        // A substring match on any text in the node's subtree, so a row whose text includes the
        // masked card number matches.
        fun found() = nodes(activity).filter { SemanticsActions.OnClick in it.config && texts(it).any { t -> label in t } }
        idleUntil { found().isNotEmpty() }
        // first() throws if the wait ran out.
        found().first().config[SemanticsActions.OnClick].action?.invoke()
        // Two rounds so the press takes effect before the caller's next step.
        idle(2)
    }

    private fun clickRow(activity: Activity, name: String) {
        fun rows(view: View): List<View> = (view as? ViewGroup)?.let { g ->
            val children = (0 until g.childCount).map { g.getChildAt(it) }
            // The group whose direct children include a name view showing exactly name gives its
            // product_button children; otherwise the search goes deeper.
            if (children.any { it.id == R.id.product_name_text && (it as TextView).text == name }) children.filter { it.id == R.id.product_button }
            else children.flatMap { rows(it) }
        } ?: emptyList()
        // Throws when no laid-out row shows the name.
        rows(activity.window.decorView).first().performClick()
        idle()
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    private fun texts(view: View): List<String> = when {
        // Views that are not visible are skipped together with their children.
        view.visibility != View.VISIBLE -> emptyList()
        view is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        // Blank texts are dropped.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
