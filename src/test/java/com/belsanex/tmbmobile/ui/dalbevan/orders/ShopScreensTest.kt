/*
 * Robolectric tests that drive the shop's screens against a TransitStubServer started for each
 * test: the request and SytaVo screens, the catalogue, product configuration, delivery and
 * checkout. Each test checks which activity a step starts and what the shared PurchasePresenter
 * then holds. Most tests seed the presenter with a SupportPurchase and open CatalogActivity. The
 * next screen is read from, and removed from, the shadow application's queue of started intents.
 * Compose content is found and pressed through its semantics tree, and view-based lists through
 * the view hierarchy. Screens load their data in the background, so each step polls with
 * idleUntil, which advances the main looper in rounds with short real sleeps between them.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import app.catalog.CatalogViewModel
import app.catalog.usecase.FlowCallbacks
import app.dalbevan.purchase.PurchasePresenter
import app.dalbevan.wus.SupportPurchase
import app.resources.ResourceIds
import app.resources.ResourceIds2
import app.session2.SessionStore
import com.belsanex.tmbmobile.ui.dalbevan.config.requestSupport.RequestSupportActivity
import com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo.SytaVoActivity
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.dalbevan.orders.catalog.CatalogActivity
import com.belsanex.tmbmobile.ui.dalbevan.orders.checkout.CheckoutActivity
import com.belsanex.tmbmobile.ui.dalbevan.orders.configProduct.ConfigProductActivity
import com.belsanex.tmbmobile.ui.dalbevan.orders.delivery.DeliveryActivity
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.ProductBO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserAuthorizedBO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserProfileBO
import com.melnenex.domain.usecase.models.dalbevan.supports.OperationTypeBO
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import stubserver.TransitStubServer
import java.time.Duration
import java.util.Date

/**
 * The T-Mobilitat shop against the stubs/ server's catalogue (data/ecommerce-catalog.json): the
 * catalogue as its callers hand it the purchase (SytaVo's card request, a support's recharge), and
 * the screens a product and the card take it to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ShopScreensTest {
    /**
     * Created again in start for every test; the screens' calls, product() and the checks on
     * server.requests() all reach this instance.
     */
    private lateinit var server: TransitStubServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use resolves the PurchasePresenter from Koin again; tests seed it with
     * setState and read back getState and getOrder through it.
     */
    private val presenter get() = GlobalContext.get().get<PurchasePresenter>()

    /**
     * The server must be up and its URL in the system property before product() or any screen
     * makes a request.
     */
    @Before
    fun start() {
        // Port 0 lets the system pick a free port; url() reports the one actually bound.
        server = TransitStubServer.start(0)
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stop() {
        // Clearing the property after stopping keeps a later test from being pointed at a closed
        // server.
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    /** The whole catalogue, as the session loader reads it for SytaVo. */
    private fun product(code: String): ProductBO = runBlocking(Dispatchers.IO) {
        // Reads the catalogue through the same FlowCallbacks the app uses, blocking the test
        // thread while the call runs on Dispatchers.IO; any result other than Success makes the
        // cast throw and fails the test at once.
        val catalogue = (GlobalContext.get().get<FlowCallbacks>().updateFlag(false) as AppResultHandler.Success<*>).data as List<*>
        // first throws if no product has the code, so a code missing from the server's catalogue
        // fails here rather than later on a screen.
        catalogue.map { it as IProductBO }.first { it.productCode == code } as ProductBO
    }

    /** SytaVo's request for the card holder's new card (no card yet): the support product and its code. */
    private fun cardRequest() = SupportPurchase(false).apply {
        // The holder with id 1001; later tests expect this holder's names on the checkout and the
        // first name as the delivery receiver.
        setAuthorizedUser(UserAuthorizedBO("1001", "Laia", "Puig", "Serra", null, emptyList(), emptyList()))
        setOperationType(OperationTypeBO.BUY_NTIU_CARD)
        // The card's code goes into the selected items, and its product goes into setCardProduct
        // below; the card-alone test expects only this code in the order.
        getSelectedItems().add("600")
        setCardProduct(product("600"))
    }

    private fun openCatalogue(purchase: SupportPurchase): CatalogActivity {
        // Set before the activity is built, so the catalogue finds the purchase when it is
        // created.
        presenter.setState(purchase)
        // setup() takes the activity through create, start and resume; the rows exist only once
        // the fragment in fragmentContainer is attached, hence the wait.
        return Robolectric.buildActivity(CatalogActivity::class.java).setup().get().also { catalogue ->
            idleUntil { catalogue.supportFragmentManager.findFragmentById(ResourceIds.fragmentContainer) != null }
        }
    }

    /**
     * Seeds no purchase: the request screen's dialog leads to SytaVo, whose user row leads to the
     * catalogue, and the test checks the purchase SytaVo left in the presenter.
     */
    @Test
    fun sytaVoRequestsTheHoldersCardFromTheCatalogue() {
        signIn()
        val request = Robolectric.buildActivity(RequestSupportActivity::class.java).setup().get()
        // Index 1 presses the second clickable node showing that label, so at least two must be on
        // screen.
        clickWhenShown(request, app.getString(R.string.understood), 1)
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // Built from the started intent so SytaVo gets its extras; nextStartedActivity also drops
        // that intent from the queue, leaving next() to see the catalogue's.
        val sytaVo = Robolectric.buildActivity(SytaVoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        clickWhenShown(sytaVo, app.getString(ResourceIds2.userLabel), 0)
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(CatalogActivity::class.java.name, next())
        // The cast fails unless SytaVo stored a SupportPurchase.
        val state = presenter.getState() as SupportPurchase
        assertEquals(listOf("600"), state.getSelectedItems())
        assertEquals("600", state.getLastProduct()?.productCode)
    }

    @Test
    fun cardRequestListsTheTicketsTheCardCarriesForTheHoldersProfiles() {
        // texts walks the whole window, Compose hosts and plain views alike, collecting visible
        // non-blank texts.
        val shown = texts(openCatalogue(cardRequest()).window.decorView)
        assertTrue(shown.toString(), "T-usual" in shown && "T-casual" in shown)
        assertTrue(shown.toString(), "T-jove" !in shown && "T-16" !in shown)
    }

    @Test
    fun aTicketForTheNewCardGoesToItsConfiguration() {
        // Pressing the row's button orders the ticket; the order lists the ticket's code before
        // the card's.
        clickRow(openCatalogue(cardRequest()), "T-casual")
        assertEquals(ConfigProductActivity::class.java.name, next())
        assertEquals(listOf("1002", "600"), presenter.getOrder()!!.items!!.map { it.productCode })
    }

    @Test
    fun aDependentsT16ProfileBringsTheT16FirstOnItsOwnCard() {
        // SytaVo's request for a dependent with the T-16 profile and no card: both cards, the T-16 one pending.
        val dependent = UserAuthorizedBO("1002", "Pau", "Vidal", "Puig", null, null, listOf(UserProfileBO(1, 5, Date(0), null)))
        // Both the card and the dependent's product are selected; the second is also set with
        // setSelectedProduct.
        val catalogue = openCatalogue(SupportPurchase(false).apply {
            setAuthorizedUser(dependent)
            setOperationType(OperationTypeBO.BUY_NTIU_CARD)
            getSelectedItems().addAll(listOf("600", "605"))
            setCardProduct(product("600"))
            setSelectedProduct(product("605"))
        })
        // The list the screen shows (the rows below the first ones are not laid out on a test's screen).
        val listed = ViewModelProvider(catalogue)[CatalogViewModel::class.java].getProductsState().value!!
        // The dependent's ticket is listed ahead of the two the holder's own test sees.
        assertEquals(listOf("T-16", "T-usual", "T-casual"), listed.map { it.productName })
        clickRow(catalogue, "T-16")
        // The order pairs the ticket's code with 605, the product given to setSelectedProduct,
        // instead of the card's 600.
        assertEquals(listOf("1016", "605"), presenter.getOrder()!!.items!!.map { it.productCode })
    }

    @Test
    fun theCardAloneGoesToItsDelivery() {
        // The catalogue's main button, pressed without choosing any ticket.
        openCatalogue(cardRequest()).findViewById<View>(ResourceIds.button)!!.performClick()
        assertEquals(DeliveryActivity::class.java.name, next())
        assertEquals(listOf("600"), presenter.getOrder()!!.items!!.map { it.productCode })
    }

    @Test
    fun theDeliveryFormPutsTheAddressOnTheOrderForTheCheckout() {
        openCatalogue(cardRequest()).findViewById<View>(ResourceIds.button)!!.performClick()
        // Built from the queued intent, which this also removes from the queue.
        val delivery = Robolectric.buildActivity(DeliveryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Waits until the form's editable fields are in the semantics tree.
        idleUntil { nodes(delivery).any { SemanticsActions.SetText in it.config } }
        // province, road type, street, number, flat and door, city, postal code (the country is preset)
        val typed = listOf("Barcelona", "Carrer", "Aragó", "255", "2, 1a", "Barcelona", "08007")
        // Fields are taken in the tree's pre-order and paired with typed by zip, which stops at
        // the shorter list, so the list above must follow the fields' order.
        nodes(delivery).filter { SemanticsActions.SetText in it.config }.zip(typed).forEach { (field, text) ->
            field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
            // One round after each field so its new text is applied before the next one is set.
            idle(1)
        }
        clickWhenShown(delivery, app.getString(R.string.actions_continue), 0)
        assertEquals(CheckoutActivity::class.java.name, next())
        val address = presenter.getOrder()!!.deliveryAddress!!
        // Worked values: road type, street and number end up joined as "Carrer Aragó 255"; "2, 1a"
        // ends up as flat "2" and door "1a"; the receiver is the holder's first name, and the
        // country is the preset one.
        assertEquals(listOf("Carrer Aragó 255", "08007", "Barcelona", "2", "1a", "Laia", "España"),
            listOf(address.address, address.postalCode, address.city, address.flat, address.door, address.receiverName, address.country))
    }

    @Test
    fun theSupportsOwnTicketIsRechargedAtTheCheckout() {
        // Two more rounds let the checkout fill in its summary before it is read.
        val checkout = rechargeAtTheCheckout().also { idle(2) }
        // The holder's full name and the recharge price as the checkout formats it.
        assertTrue(texts(checkout.window.decorView).containsAll(listOf("Laia Puig", "21,35 €")))
    }

    @Test
    fun confirmingTheCheckoutCreatesTheOrderAndHandsItToThePayment() {
        signIn()
        val checkout = rechargeAtTheCheckout()
        clickWhenShown(checkout, app.getString(R.string.tickets_checkout_continue_btn), 0)
        // The order code appears only once the answer to the order's creation is back.
        idleUntil { presenter.getOrder()?.orderCode != null }
        // the created order, as the stub server answers the PUT, is the one the payment step reads
        val created = presenter.getOrder()!!
        assertEquals("APP-000001", created.orderCode)
        // Entries in requests() begin with the HTTP method; this checks that a PUT reached the
        // order path.
        assertTrue(server.requests().any { it.startsWith("PUT ") && it.contains("/sell-service/order") })
    }

    /**
     * The checkout's invoice request: switched on, its form shows the customer's stored billing data;
     * the name and document number typed over it go with the order created, as its invoice request.
     */
    @Test
    fun anInvoiceAskedAtTheCheckoutGoesWithTheOrder() {
        val checkout = invoiceAtTheCheckout()
        // type replaces the text of the field that currently shows the first value: here the
        // stored name, then below the stored document number.
        type(checkout, "Marta Puig Soler", "Puig Serveis SL")
        type(checkout, "47123456K", "B65432109")
        clickWhenShown(checkout, app.getString(R.string.tickets_checkout_continue_btn), 0)
        idleUntil { presenter.getOrder()?.orderCode != null }
        val created = presenter.getOrder()!!
        // The flag is held as a string, not a Boolean.
        assertEquals("true", created.invoiceRequested)
        val invoice = created.invoiceRequest!!
        // The identification type and the fiscal address come from the stored billing data; only
        // the name and the number were typed.
        assertEquals(listOf("Puig Serveis SL", "NIF", "B65432109", "Carrer de Provença 212, 3r 1a", "08036", "ES"),
            listOf(invoice.registeredName, invoice.identificationType, invoice.identificationNumber,
                invoice.fiscalAddress?.address, invoice.fiscalAddress?.zipCode, invoice.fiscalAddress?.countryCode))
    }

    /** Billing data not complete (its postal code cleared) keeps the order from being created. */
    @Test
    fun anInvoiceWithIncompleteBillingDataIsNotOrdered() {
        val checkout = invoiceAtTheCheckout()
        // Empties the field showing the stored postal code.
        type(checkout, "08036", "")
        clickWhenShown(checkout, app.getString(R.string.tickets_checkout_continue_btn), 0)
        // There is no condition to wait for, so the default six rounds are used.
        idle()
        assertTrue(app.getString(R.string.billing_data_incomplete_error) in texts(checkout.window.decorView))
        // No PUT may reach the order path at all.
        assertTrue(server.requests().none { it.startsWith("PUT ") && it.contains("/sell-service/order") })
    }

    /** Laia's own T-usual recharged: the catalogue's row opens the checkout. */
    private fun rechargeAtTheCheckout(): Activity {
        // A recharge: product 600 with charge product 1001 and, unlike cardRequest, no operation
        // type.
        clickRow(openCatalogue(SupportPurchase(false).apply {
            setAuthorizedUser(UserAuthorizedBO("1001", "Laia", "Puig", "Serra", null, emptyList(), emptyList()))
            setProduct(product("600"))
            setChargeProduct(product("1001"))
        }), "T-usual")
        // next() consumes the checkout's intent, and the checkout below is built without it, so it
        // works from the presenter's state alone.
        assertEquals(CheckoutActivity::class.java.name, next())
        return Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
    }

    /** The signed-in customer's recharge at the checkout, its invoice switch turned on (the switch follows its label). */
    private fun invoiceAtTheCheckout(): Activity {
        signIn()
        val checkout = rechargeAtTheCheckout()
        val label = app.getString(R.string.checkout_invoice_request)
        // Waits until some node's subtree shows the invoice label.
        idleUntil { nodes(checkout).any { label in texts(it) } }
        val all = nodes(checkout)
        // texts(it) includes descendants, so the label's ancestors match too; indexOfLast picks
        // the latest match in pre-order, the label's own node, and the first clickable node from
        // there on is the switch after it.
        all.drop(all.indexOfLast { label in texts(it) }).first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action?.invoke()
        // The switch's form counts as open once a field shows the stored billing name.
        idleUntil { field(checkout, "Marta Puig Soler") != null }
        return checkout
    }

    /**
     * An exact match on a field's current editable text; the result is null while no field shows
     * it, which idleUntil polls for.
     */
    private fun field(activity: Activity, value: String) =
        nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == value }

    /** Types [text] over the text field that shows [value]. */
    private fun type(activity: Activity, value: String, text: String) {
        // Fails with a null-pointer error if no field shows value.
        field(activity, value)!!.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        idle(1)
    }

    /** A signed-in customer, as login stores the session. */
    private fun signIn() {
        // Configuration and request exist only to build the AuthorizationResponse below.
        val config = AuthorizationServiceConfiguration(Uri.parse("https://login.example/auth"), Uri.parse("https://login.example/token"))
        val request = AuthorizationRequest.Builder(config, "app", "code", Uri.parse("app:/login")).build()
        val store = GlobalContext.get().get<SessionStore>()
        store.setSessionUuid("customer-1")
        store.setTokenType("Bearer")
        // The AuthState holds a response with fixed access and id tokens and no token response.
        store.setAuthState(AuthState(AuthorizationResponse.Builder(request).setAccessToken("a").setIdToken("i").build(), null))
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        // A depth-first search for the first Compose host in the window; only that host's tree is
        // returned.
        fun root(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // Pre-order flattening: each node comes before its children, which is the order the field
        // and switch lookups rely on.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // Fails if the window holds no Compose host.
        return all(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun idle(times: Int = 6) {
        // Each round advances the main looper's clock by 500 ms, running what falls due, then
        // sleeps 100 ms of real time so background work can finish and post back; the default six
        // rounds give 3 s of looper time.
        repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(100) }
    }

    /** Lets the screens run (their data comes from the server in the background) until [done], then a little more. */
    private fun idleUntil(done: () -> Boolean) {
        // At most 60 rounds, or 30 s of looper time; on timeout the loop ends without error, and
        // the caller's next step fails instead.
        for (i in 0 until 60) {
            if (done()) break
            idle(1)
        }
        // Two more rounds even when done holds at once, so follow-up work settles.
        idle(2)
    }

    /** Presses the [index]th clickable item showing [label] once the screen shows it. */
    private fun clickWhenShown(activity: Activity, label: String, index: Int) {
        // Recomputed on each call, since the tree changes; a node matches when any text in its
        // subtree equals label exactly, so a clickable ancestor of the label matches too.
        fun found() = nodes(activity).filter { SemanticsActions.OnClick in it.config && label in texts(it) }
        idleUntil { found().size > index }
        // If the wait ran out, indexing throws.
        found()[index].config[SemanticsActions.OnClick].action?.invoke()
    }

    /**
     * Removes the intent from the queue, so each call returns the next one started; null when none
     * is queued.
     */
    private fun next(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /** Presses the catalogue row that shows the product's name. */
    private fun clickRow(activity: Activity, name: String) {
        // Finds the ViewGroup whose direct children include a product_name_text showing exactly
        // name, and returns that group's product_button children; otherwise searches deeper.
        fun rows(view: View): List<View> = (view as? ViewGroup)?.let { g ->
            val children = (0 until g.childCount).map { g.getChildAt(it) }
            if (children.any { it.id == R.id.product_name_text && (it as TextView).text == name }) children.filter { it.id == R.id.product_button }
            else children.flatMap { rows(it) }
        } ?: emptyList()
        // first() throws when no laid-out row shows the name.
        rows(activity.window.decorView).first().performClick()
        idle()
    }

    /**
     * The node's own texts, then its descendants', in pre-order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    private fun texts(view: View): List<String> = when {
        // Views that are invisible or gone are skipped together with all their children.
        view.visibility != View.VISIBLE -> emptyList()
        // Compose hosts are read through their semantics tree, not their child views.
        view is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        // Blank texts are dropped.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
