/*
 * Runs the app's HomeActivity against TransitStubServer to check which page the WUS tab shows, and
 * where that page's buttons lead, for each state of server, session and WUS app. Before each test,
 * the server starts on a free port and the device reports NFC as present and on. Each test shapes
 * the server, installs the WUS package, answers the WUS app's content-provider queries through
 * WusAppProvider, stores a session and then opens the tab. The page is found as the single resumed
 * fragment whose grandparent is WusFragment. Clicks reach Compose nodes through their OnClick
 * semantics action. idle advances both the looper clock and real time so background work can
 * finish.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import app.session2.SessionStore
import android.nfc.NfcAdapter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belsanex.tmbmobile.BuildConfig
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.dalbevan.config.requestSupport.RequestSupportActivity
import com.belsanex.tmbmobile.ui.dalbevan.supports.main.SupportsActivity
import com.belsanex.tmbmobile.ui.dalbevan.supports.wus.install.WusInstallFragment
import com.belsanex.tmbmobile.ui.dalbevan.supports.wus.buySubscription.WusBuySubscriptionFragment
import app.dalbevan.purchase.PurchasePresenter
import app.resources.ResourceIds2
import app.resources.StringIds
import org.robolectric.shadows.ShadowDialog
import com.belsanex.tmbmobile.ui.dalbevan.supports.wus.card.WusActiveCardFragment
import com.belsanex.tmbmobile.ui.dalbevan.orders.catalog.CatalogActivity
import android.widget.CheckBox
import android.widget.TextView
import com.belsanex.tmbmobile.ui.dalbevan.orders.checkout.CheckoutWusSuscriptionActivity
import com.belsanex.tmbmobile.ui.dalbevan.orders.payment.PaymentActivity
import com.belsanex.tmbmobile.ui.dalbevan.orders.payment.PostingWebView
import com.belsanex.tmbmobile.ui.dalbevan.orders.payment.gatewayPage
import com.belsanex.tmbmobile.ui.dalbevan.supports.wus.landing.WusLandingFragment
import com.belsanex.tmbmobile.ui.dalbevan.supports.wus.main.WusFragment
import com.belsanex.tmbmobile.ui.dalbevan.supports.wus.pair.WusPairFragment
import com.belsanex.tmbmobile.ui.dalbevan.supports.wus.pair.WusPairingProcessFragment
import com.belsanex.tmbmobile.ui.dalbevan.supports.wus.pendingAccount.WusPendingAccountFragment
import com.belsanex.tmbmobile.ui.dalbevan.supports.wus.pendingOperations.WusPendingOperationsFragment
import com.belsanex.tmbmobile.ui.dalbevan.supports.wus.wusInAnotherDevice.WusInAnotherDeviceFragment
import com.belsanex.tmbmobile.ui.dalbevan.supports.wus.pendingMigration.WusPendingMigrationFragment
import com.melnenex.domain.usecase.models.dalbevan.wus.WusPendingOperationBO
import kotlinx.coroutines.runBlocking
import wus2.WusRepository
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import com.belsanex.tmbmobile.ui.dalbevan.supports.wus.userNotLinked.WusUserNotLinkedFragment
import com.belsanex.tmbmobile.ui.dalbevan.userRegistration.mandatoryInfo.UserRegistrationMandatoryInfoActivity
import com.google.android.material.button.MaterialButton
import com.belsanex.tmbmobile.ui.home.activity.HomeActivity
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import com.google.android.material.bottomnavigation.BottomNavigationView
import keystore.AndroidKeyStoreStandIn
import mapsengine.MapsEngineStandIn
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter
import stubserver.TransitStubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The supports tab on a phone with NFC on, against the stubs/ server: its WUS tab, chosen on the
 * tab switch as a tap chooses it, shows the page WusFragment's view model picks in its nav host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], shadows = [PostingWebView::class])
class WusPagesTest {
    /**
     * The server is started fresh before each test and stopped after it, so stub state does not
     * carry over.
     */
    private lateinit var server: TransitStubServer
    /**
     * This is set only by openWusTab; tests that never open the tab leave it uninitialised.
     */
    private lateinit var home: HomeActivity

    @Before
    fun start() {
        // Port 0 lets the system pick a free port; url() then carries the real one.
        server = TransitStubServer.start(0)
        // The server's address is handed over through a system property under
        // TransitStubServer.PROPERTY, which a test can read as well as set.
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        AndroidKeyStoreStandIn.install()
        MapsEngineStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        // The system feature, the hardware flag and the enabled state are all set, so the device
        // shows NFC as present and switched on at every level checked.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
    }

    @After
    fun stop() {
        server.stop()
        // Clearing the property keeps later tests from reading the address of a server that is
        // already stopped.
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    private fun openWusTab() {
        // Activities must be built after signIn and the package setup, because they read those
        // states when created.
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        // Setting selectedItemId triggers the bottom navigation's selection listener, just as a
        // tap would.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.myCaldatroMenu
        idle()
        // The WUS entry is a Compose tab, so it is clicked through its semantics action by its
        // label.
        click(home.getString(R.string.supports_wus_title))
    }

    @Test
    fun signedOutWithTheWusAppTheWusTabShowsTheLandingWhoseButtonOpensTheSignIn() {
        // The landing page needs the WUS package installed, and AppAuth needs a browser to hand
        // the sign-in page to.
        installWusApp()
        installBrowser()
        openWusTab()
        val landing = page() as WusLandingFragment
        landing.requireView().findViewById<View>(R.id.action_button)!!.performClick()
        idle()
        // This drains every started intent until the sequence returns null, skipping permission
        // requests; first throws if no other intent was started.
        val signIn = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
        assertEquals("net.openid.appauth.AuthorizationManagementActivity", signIn.component?.className)
    }

    @Test
    fun signedInWithoutTheWalletAppTheWusTabShowsTheInstallPage() {
        signIn()
        openWusTab()
        assertEquals(WusInstallFragment::class.java, page().javaClass)
    }

    @Test
    fun requestSupportsPhoneCardOpensTheSupportsScreenOnItsWusTab() {
        signIn()
        // The requested support screen is opened with no HomeActivity, so the supports screen
        // stands alone.
        val request = MenuScreens.open(RequestSupportActivity::class.java)
        // The first card (the card on the phone): the supports screen, standalone, in WUS navigation.
        MenuScreens.click(request, request.getString(R.string.understood))
        val supports = MenuScreens.openStarted(SupportsActivity::class.java)
        idle()
        // Here the page is looked up in SupportsActivity's fragment manager, not in home's.
        assertEquals(WusInstallFragment::class.java, shown(supports.supportFragmentManager).single { it.parentFragment?.parentFragment is WusFragment }.javaClass)
    }

    @Test
    fun theStandaloneSupportsScreenRecreatedAfterARotationStillClosesOnBack() {
        signIn()
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val controller = Robolectric.buildActivity(SupportsActivity::class.java,
            SupportsActivity.getInstance(caller, com.belsanex.tmbmobile.ui.dalbevan.supports.main.SupportsNavigation.WUS)).setup()
        idle()
        // A rotation: the system makes the screen and its fragment again from their saved state.
        controller.recreate()
        idle()
        val supports = controller.get()
        // The toolbar's back button.
        nodes(supports.findViewById<View>(R.id.pager_screen_compose_first)!!)
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertTrue(supports.isFinishing)
    }

    @Test
    fun signedInWithTheWusAppNotYetPairedTheWusTabShowsThePairingPage() {
        installWusApp()
        signIn()
        openWusTab()
        assertEquals(WusPairFragment::class.java, page().javaClass)
    }

    @Test
    fun signedInWithAnUnlinkedAccountTheWusTabShowsTheNotLinkedPageWhoseButtonOpensTheRegistration() {
        // A raw POST to the stub's unlink endpoint marks the customer as unlinked. The 200 check
        // makes sure the stub accepted it before anything depends on it.
        val unlink = URL(server.url() + "/ecommerceresidents/v2/dalbevan/customer/unlink").openConnection() as HttpURLConnection
        unlink.requestMethod = "POST"
        assertEquals(200, unlink.responseCode)
        installWusApp()
        signIn()
        openWusTab()
        val notLinked = page() as WusUserNotLinkedFragment
        // single fails unless the page holds exactly one MaterialButton.
        buttons(notLinked.requireView()).single().performClick()
        idle()
        // Started intents are collected until none remain. filterNotNull drops intents with no
        // component, so only explicit activity starts are compared.
        val started = generateSequence { shadowOf(home).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(listOf(UserRegistrationMandatoryInfoActivity::class.java.name), started.filterNotNull())
    }

    @Test
    fun signedInWhileTheAccountsLinkIsInProgressTheWusTabShowsThePendingAccountPage() {
        server.pendCustomerLink()
        installWusApp()
        signIn()
        openWusTab()
        assertEquals(WusPendingAccountFragment::class.java, page().javaClass)
    }

    @Test
    fun whileTheWusAppHoldsAPairingTheServerDoesNotTheWusTabShowsThePairingProcessPage() {
        installWusApp()
        // The WUS app reports a pairing id, while the server has no pairing.
        wusAppHolds("WUS-THIS-PHONE", pairing = "PAIRING-0001")
        signIn()
        openWusTab()
        assertEquals(WusPairingProcessFragment::class.java, page().javaClass)
    }

    @Test
    fun pairedOnAnotherPhoneTheWusTabShowsTheAnotherDevicePage() {
        // The server pairs a different WUS id from the one the app on this phone reports, and that
        // mismatch is what the test sets up.
        server.pairWusUser("WUS-OTHER-PHONE")
        installWusApp()
        wusAppHolds("WUS-THIS-PHONE")
        signIn()
        openWusTab()
        assertEquals(WusInAnotherDeviceFragment::class.java, page().javaClass)
    }

    @Test
    fun theAnotherDevicePagesCheckButtonReloadsTheTabOntoTheCardOnceThePairingIsThisPhones() {
        server.pairWusUser("WUS-OTHER-PHONE")
        // The support's id, 1187, matches active_sus_id and sus_uid in the JSON below, and its
        // number is the one the card page shows.
        server.addWusSupport(1187, 46820001)
        installWusApp()
        wusAppHolds("WUS-THIS-PHONE", card = """{"active_sus_id":1187,"result_code":1,"support_list":[
            {"sus_data":{"sus_uid":1187,"sus":{"number":46820001,"template_name":"T-mobilitat"}},"sus_location":"Device","sus_uid":1187}]}""")
        signIn()
        openWusTab()
        val another = page() as WusInAnotherDeviceFragment
        // Paired on this phone since (on the other phone the user moved it here); the page's check button reloads the tab.
        server.pairWusUser("WUS-THIS-PHONE")
        another.requireView().findViewById<View>(R.id.button_pair_second)!!.performClick()
        idle()
        assertEquals(WusActiveCardFragment::class.java, page().javaClass)
    }

    @Test
    fun anOperationTheWusAppHasStillToWriteShowsThePendingPageWhoseButtonAsksTheWusAppToWriteIt() {
        server.pairWusUser("WUS-THIS-PHONE")
        server.addWusOperation("OP-1187-1")
        installWusApp()
        wusAppHolds("WUS-THIS-PHONE")
        signIn()
        val app = RuntimeEnvironment.getApplication()
        // runBlocking finishes storing the pending operation before the tab opens and reads it.
        runBlocking {
            GlobalContext.get().get<WusRepository>()
                .savePendingOperation(WusPendingOperationBO(app.packageName, "1187", "a", listOf("OP-1187-1"), false))
        }
        openWusTab()
        val pending = page() as WusPendingOperationsFragment
        pending.requireView().findViewById<View>(R.id.button)!!.performClick()
        idle()
        // single requires exactly one broadcast with that action among everything sent from the
        // application.
        val sent = shadowOf(app).broadcastIntents.single { it.action == "cat.tmob.wus.PENDING_OPERATIONS" }
        assertEquals(listOf("OP-1187-1"), sent.getStringArrayListExtra("OperationIdList"))
    }

    @Test
    fun thePendingPagesButtonSendsTheOperationToTheWusAppOnly() {
        server.pairWusUser("WUS-THIS-PHONE")
        server.addWusOperation("OP-1187-1")
        installWusApp()
        wusAppHolds("WUS-THIS-PHONE")
        signIn()
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            GlobalContext.get().get<WusRepository>()
                .savePendingOperation(WusPendingOperationBO(app.packageName, "1187", "a", listOf("OP-1187-1"), false))
        }
        openWusTab()
        (page() as WusPendingOperationsFragment).requireView().findViewById<View>(R.id.button)!!.performClick()
        idle()
        val sent = shadowOf(app).broadcastIntents.single { it.action == "cat.tmob.wus.PENDING_OPERATIONS" }
        // The broadcast carries an explicit package, BuildConfig.WUS_PACKAGE, so only that package
        // can receive it.
        assertEquals(BuildConfig.WUS_PACKAGE, sent.`package`)
    }

    @Test
    fun aSupportTheWusAppIsRestoringShowsThePendingMigrationPage() {
        server.pairWusUser("WUS-THIS-PHONE")
        installWusApp()
        wusAppHolds("WUS-THIS-PHONE", card = """{"active_sus_id":1187,"result_code":1,"support_list":[
            {"sus_data":{"sus_uid":1187},"sus_location":"Restoring","sus_uid":1187}]}""")
        signIn()
        openWusTab()
        assertEquals(WusPendingMigrationFragment::class.java, page().javaClass)
    }

    @Test
    fun pairedHereWithACardTheWusTabShowsTheCardPageWhoseBuyButtonOpensTheCatalogue() {
        server.pairWusUser("WUS-THIS-PHONE")
        server.addWusSupport(1187, 46820001)
        installWusApp()
        wusAppHolds("WUS-THIS-PHONE", card = """{"active_sus_id":1187,"result_code":1,"support_list":[
            {"sus_data":{"sus_uid":1187,"sus":{"number":46820001,"template_name":"T-mobilitat"}},"sus_location":"Device","sus_uid":1187}]}""")
        signIn()
        openWusTab()
        val card = page() as WusActiveCardFragment
        // The number 46820001 shown is the one the stub server and the app's JSON both give.
        assertEquals("46820001", card.requireView().findViewById<TextView>(R.id.support_number)!!.text.toString())
        // The card's own view model starts the purchase; the tab (WusFragment) opens the catalogue.
        card.requireView().findViewById<View>(R.id.submit_button)!!.performClick()
        idle()
        val started = generateSequence { shadowOf(home).nextStartedActivity }.map { it.component?.className }.toList()
        // lastOrNull compares only the last explicit start, so earlier starts do not matter as
        // long as the catalogue comes last.
        assertEquals(CatalogActivity::class.java.name, started.filterNotNull().lastOrNull())
    }

    @Test
    fun signedInWithoutAWusSubscriptionTheWusTabShowsTheBuyPageWhoseButtonOpensTheCatalogue() {
        server.endWusSubscription()
        installWusApp()
        signIn()
        openWusTab()
        assertEquals(WusBuySubscriptionFragment::class.java, page().javaClass)
        // The page's button (its view model's onLoadFirstTicketClicked): the tab opens the WUS subscription's purchase.
        click(home.getString(ResourceIds2.Zm))
        val started = generateSequence { shadowOf(home).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(CatalogActivity::class.java.name, started.filterNotNull().lastOrNull())
        // The shared PurchasePresenter remembers that this purchase is for the WUS subscription.
        assertTrue(GlobalContext.get().get<PurchasePresenter>().isBuyWusSubscription())
    }

    @Test
    fun theBuyPagesWusSubscriptionGoesThroughTheCatalogueAndItsCheckoutToThePaymentPageWhoseGatewayRefusesIt() {
        server.endWusSubscription()
        installWusApp()
        signIn()
        openWusTab()
        click(home.getString(ResourceIds2.Zm))
        val app = RuntimeEnvironment.getApplication()
        // Robolectric only records started activities, so the catalogue is built by hand from the
        // last intent the application started.
        val catalogue = Robolectric.buildActivity(CatalogActivity::class.java, generateSequence { shadowOf(app).nextStartedActivity }.last()).setup().get()
        idle()
        // The catalogue's product (the T-usual on the WUS support), picked for the WUS subscription: its own checkout.
        views(catalogue.window.decorView).first { it.id == R.id.product_button }.performClick()
        idle()
        val toCheckout = shadowOf(app).nextStartedActivity
        assertEquals(CheckoutWusSuscriptionActivity::class.java.name, toCheckout?.component?.className)
        // The checkout is built from the recorded intent; the conditions box must be checked
        // before confirm is clicked.
        val checkout = Robolectric.buildActivity(CheckoutWusSuscriptionActivity::class.java, toCheckout).setup().get()
        checkout.findViewById<CheckBox>(R.id.cb_accept_conditions)!!.isChecked = true
        checkout.findViewById<View>(R.id.btn_confirm)!!.performClick()
        // The order is created through the stub server in the background; the checkout then opens the payment page.
        val started = mutableListOf<Intent>()
        // The order is placed off the main thread, so this waits at most 12 idle rounds,
        // collecting started intents until a payment intent shows up.
        for (i in 0 until 12) {
            idle()
            started += generateSequence { shadowOf(checkout).nextStartedActivity }
            if (started.any { it.component?.className == PaymentActivity::class.java.name }) break
        }
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, started.single { it.component?.className == PaymentActivity::class.java.name }).setup().get()
        idle()
        val order = GlobalContext.get().get<PurchasePresenter>().getOrder()!!
        // The stub returns order code "APP-000001" with one item, product "1001".
        assertEquals("APP-000001" to listOf("1001"), order.orderCode to order.items?.map { it.productCode })
        // The page shows the amount with a decimal comma; the gateway below receives the same
        // amount in cents: 21,35 € gives 2135.
        assertEquals("21,35 €", payment.findViewById<TextView>(R.id.payment_amount)!!.text.toString())
        // Paid with a card not saved: the card gateway's stand-in refuses it and the payment-failed dialog shows.
        val noCard = payment.getString(ResourceIds2.payment_no_card_label)
        // The rows are matched on the text of the node and of its whole subtree, not only its
        // direct children.
        fun texts(n: SemanticsNode): List<String> = MenuScreens.texts(n) + n.children.flatMap { texts(it) }
        // A row matches when it is clickable and any text below it contains the label as a
        // substring.
        fun noCardRow() = nodes(payment.window.decorView).firstOrNull { SemanticsActions.OnClick in it.config && texts(it).any { t -> noCard in t } }
        // The loop waits up to 20 idle rounds for the row; the !! below fails if it never
        // appeared.
        for (i in 0 until 20) if (noCardRow() == null) idle()
        noCardRow()!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        payment.findViewById<View>(R.id.request_card_button)!!.performClick()
        gatewayPage { idle() }
        // Up to 20 idle rounds pass until some showing dialog has text.
        for (i in 0 until 20) if (dialogTexts().isEmpty()) idle()
        assertTrue(dialogTexts().toString(), payment.getString(StringIds.paymentErrorGeneric) in dialogTexts())
        // single also checks that the gateway was called exactly once.
        assertEquals("2135", server.gatewayRequests().single().get("DS_MERCHANT_AMOUNT").asString)
    }

    /**
     * Only dialogs still showing are read. Their texts come from classic TextViews and from
     * Compose semantics alike, because a dialog can hold either kind.
     */
    private fun dialogTexts(): List<String> = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { d -> views(d.window!!.decorView).mapNotNull { (it as? TextView)?.text?.toString() } + nodes(d.window!!.decorView).flatMap { MenuScreens.texts(it) } }

    /**
     * This is a pre-order list that starts with the view itself, so the decor view is included.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** What the phone's WUS app (another program) answers through its content provider: its WUS id and pairing, its active card. */
    private fun wusAppHolds(wusId: String, pairing: String? = null, card: String? = null) {
        // answers lives in a companion object and persists across tests, so it is cleared before
        // each setup.
        WusAppProvider.answers.clear()
        // Without a pairing, the template writes the JSON literal null; with "PAIRING-0001" it
        // writes "PAIRING-0001" in quotes.
        WusAppProvider.answers["/wus-id"] = """{"wusId":"$wusId","wusPairing":${pairing?.let { "\"$it\"" }}}"""
        // A path with no entry makes query return null, so the app gets no cursor for it.
        card?.let { WusAppProvider.answers["/virtual-cards/active"] = it }
        // This registers the provider under the authority "app.example" for resolvers in this
        // test.
        Robolectric.setupContentProvider(WusAppProvider::class.java, "app.example")
    }

    /**
     * The same recursive walk as roots, but it collects MaterialButtons.
     */
    private fun buttons(v: View): List<MaterialButton> = when (v) {
        is MaterialButton -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The phone has the WUS app (the package the app looks for). */
    private fun installWusApp() {
        val wus = PackageInfo().apply { packageName = BuildConfig.WUS_PACKAGE; versionName = "3.1.0" }
        // Installing the PackageInfo makes the package manager report the WUS package as present.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(wus)
    }

    /** A browser, which the sign-in (AppAuth) opens its page in. */
    private fun installBrowser() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        pm.installPackage(PackageInfo().apply { packageName = browser.packageName; signatures = arrayOf(Signature("00")) })
        // The filter (VIEW, BROWSABLE, http and https) lets a web link resolve to this activity.
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https")
        })
    }

    /** The session sign-in stores (through the session store, as login does). */
    private fun signIn() {
        val config = AuthorizationServiceConfiguration(Uri.parse("https://login.example/auth"), Uri.parse("https://login.example/token"))
        val request = AuthorizationRequest.Builder(config, "app", "code", Uri.parse("app:/login")).build()
        val store = GlobalContext.get().get<SessionStore>()
        // The session id, token type and an AuthState built from an authorization response with
        // access and ID tokens are all stored before any activity reads them.
        store.setSessionUuid("customer-1")
        store.setTokenType("Bearer")
        store.setAuthState(AuthState(AuthorizationResponse.Builder(request).setAccessToken("a").setIdToken("i").build(), null))
    }

    /** The page WusFragment's nav host shows. */
    private fun page() = shown().single { it.parentFragment?.parentFragment is WusFragment }

    /** The fragments shown, through every child fragment manager. */
    private fun shown(fm: FragmentManager = home.supportFragmentManager): List<Fragment> =
        fm.fragments.filter { it.isResumed }.flatMap { listOf(it) + shown(it.childFragmentManager) }

    /** The Compose nodes (unmerged) shown in the window of [window]. */
    private fun nodes(window: View): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // Every Compose root under the window is expanded into all of its nodes, parents before
        // children.
        return roots(window).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun click(label: String) {
        // This picks the first clickable node whose own texts, or its direct children's, include
        // the label exactly.
        nodes(home.window.decorView)
            .first { SemanticsActions.OnClick in it.config && label in MenuScreens.texts(it) + it.children.flatMap { c -> MenuScreens.texts(c) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun roots(v: View): List<RootForTest> = when (v) {
        is RootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Each call runs ten rounds: 500 ms of looper clock plus 50 ms of real sleep. That makes 5 s
     * of clock and at least 0.5 s of wall time, so other threads can post back.
     */
    private fun idle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(50)
    }
}

/** The WUS app's content provider (another program) as the test sets it: a JSON answer by path. */
class WusAppProvider : ContentProvider() {
    companion object {
        /**
         * This map is shared by every provider instance in the process, and tests fill it through
         * wusAppHolds.
         */
        val answers = mutableMapOf<String, String>()
    }

    override fun onCreate() = true

    /**
     * A known path gets a one-column "json" cursor with a single row holding the stored text.
     * Projection, selection and sort are ignored.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? =
        answers[uri.path]?.let { answer -> MatrixCursor(arrayOf("json")).apply { addRow(arrayOf(answer)) } }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
