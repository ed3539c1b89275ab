package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.session2.SessionStore
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import org.koin.core.context.GlobalContext
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.NtiuCardReaderDialogActivity
import com.belsanex.tmbmobile.ui.dalbevan.orders.checkout.CheckoutActivity
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details.NtiuDetailsActivity
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.historic.NtiuHistoricActivity
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.historic.NtiuHistoricIntent
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.historic.NtiuHistoricViewModel
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.lastTrip.NtiuLastTripActivity
import com.belsanex.tmbmobile.ui.home.activity.HomeActivity
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import com.belsanex.tmbmobile.ui.menu.main.MainViewModel
import com.belsanex.tmbmobile.ui.menu.main.MainIntent
import com.belsanex.tmbmobile.models.dalbevan.sessiondata.DalbevanSessionData
import com.google.android.material.bottomnavigation.BottomNavigationView
import mapsengine.MapsEngineStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The supports tab's NTIU page with NFC on, as a user holding a card: the landing's button opens the
 * card reader, and the card read shows the card's screen with its data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], shadows = [RealIsoDepShadow::class, RealTagTechnologyShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NtiuCardScreenTest {
    private val cards = NtiuCards()
    private lateinit var home: HomeActivity

    @Before
    fun start() {
        cards.start()
        MapsEngineStandIn.install()
    }

    @After
    fun stop() = cards.stop()

    @Test
    fun aCardReadFromTheSupportsTabShowsTheCardWithItsData() {
        val shown = readFromTheSupportsTab("card-active")
        // The card's face: its number as the card operator read it (an active card, not an empty one).
        assertTrue(shown.toString(), "10012345FP" in shown)
        assertFalse(shown.toString(), "Ntiu empty card title" in shown)
    }

    @Test
    fun anActiveCardShowsItsHoldersProfileItsTitlesAndTheirBalance() {
        val shown = readFromTheSupportsTab("card-active")
        // The active card's screen: its face, its two titles (each its product's name, as the card
        // holds them) on their title cards, the T-casual's trips left (7, as the card operator counts
        // them), and the card's last trip (not under way) as a card.
        assertTrue(shown.toString(), "10012345FP" in shown)
        assertTrue(shown.toString(), "T-casual" in shown)
        assertTrue(shown.toString(), "T-usual" in shown)
        assertTrue(shown.toString(), "7" in shown)
        assertTrue(shown.toString(), home.getString(app.resources.StringIds.lastTripTitle) in shown)
        // The face turned over (a tap): its holder's profiles, as the card holds them.
        clickInnermost("10012345FP")
        cards.waitFor { "General" in cards.shownTexts() }
        assertTrue(cards.shownTexts().toString(), "General" in cards.shownTexts())
    }

    @Test
    fun aTitleIsMadeTheCardsActiveOneThroughItsDialogs() {
        readFromTheSupportsTab("card-active")
        // The card's active title is the one its title card heads with the active pass's label.
        val header = home.getString(app.resources.ResourceIds2.instanceHeaderText)
        fun activeTitle() = cards.shownTexts().let { it[it.indexOf(header) - 1] }
        assertEquals(cards.shownTexts().toString(), "T-casual", activeTitle())
        // The other title's activate button, the reader's notice accepted, the card held to the reader,
        // the reader's title-activated dialog confirmed: the card read back shows that title active.
        click(home.getString(app.resources.ResourceIds2.instanceActivate))
        click(home.getString(R.string.ntiu_card_reader_dialog_accept))
        readWith(generateSequence { shadowOf(home).nextStartedActivityForResult }
            .first { it.intent.component?.className == NtiuCardReaderDialogActivity::class.java.name }.intent,
            "card-active", home.getString(app.resources.ResourceIds2.instanceActivatedTitle))
        assertEquals(cards.shownTexts().toString(), "T-usual", activeTitle())
    }

    @Test
    fun aTitlesRechargeFromTheCardReachesTheCheckout() {
        signIn()
        readFromTheSupportsTab("card-active", signedIn = true)
        click(home.getString(app.resources.ResourceIds2.instanceRecharge))
        val asked = generateSequence { shadowOf(home).nextStartedActivity }
            .firstOrNull { it.component?.className == CheckoutActivity::class.java.name }
        assertNotNull(cards.shownTexts().toString(), asked)
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, asked).setup().get()
        cards.waitFor { true }
        // The checkout of the title's recharge: its order, to confirm.
        val shown = cards.shownTexts()
        assertTrue(shown.toString(), checkout.getString(R.string.tickets_checkout_continue_btn) in shown)
    }

    @Test
    fun theLastTripCardShowsTheCardsLastValidation() {
        readFromTheSupportsTab("card-active")
        click(home.getString(app.resources.StringIds.lastTripTitle))
        val asked = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == NtiuLastTripActivity::class.java.name }
        Robolectric.buildActivity(NtiuLastTripActivity::class.java, asked).setup()
        cards.waitFor { true }
        // The last trip's first stage, its entry and its exit (company and station, as the card holds them).
        val shown = cards.shownTexts()
        assertTrue(shown.toString(), "TMB - Diagonal" in shown)
        assertTrue(shown.toString(), "TMB - Sagrada Familia" in shown)
    }

    @Test
    fun aTitleOfTheActiveCardOpensItsDetails() {
        readFromTheSupportsTab("card-active")
        // The title's card (its name lies deep in it).
        clickInnermost("T-casual")
        val asked = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == NtiuDetailsActivity::class.java.name }
        val details = Robolectric.buildActivity(NtiuDetailsActivity::class.java, asked).setup().get()
        cards.waitFor { true }
        // The details screen of the title chosen: its title bar, its load and the change button.
        val shown = cards.shownTexts()
        assertTrue(shown.toString(), details.getString(app.resources.ResourceIds2.ntiu_details_title) in shown)
        assertTrue(shown.toString(), "T-casual" in shown)
        assertTrue(shown.toString(), details.getString(app.resources.ResourceIds2.charge_button) in shown)
    }

    @Test
    @Config(qualifiers = "h3000dp") // the whole list at once (a lazy list shows only what fits)
    fun theLastTripsHistoryRowListsTheCardsOperations() {
        MenuScreens.signInAs("customer-1")
        readFromTheSupportsTab("card-active")
        click(home.getString(app.resources.StringIds.lastTripTitle))
        val asked = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == NtiuLastTripActivity::class.java.name }
        val lastTrip = Robolectric.buildActivity(NtiuLastTripActivity::class.java, asked).setup().get()
        cards.waitFor { true }
        // The history row (a signed-in user's) opens the history of the card read.
        click(lastTrip.getString(app.resources.ResourceIds2.P9), lastTrip)
        val opened = shadowOf(lastTrip).nextStartedActivity
        assertEquals(NtiuHistoricActivity::class.java.name, opened.component?.className)
        val historic = Robolectric.buildActivity(NtiuHistoricActivity::class.java, opened).setup().get()
        cards.waitFor { true }
        // From November (as the start date's picker gives it), searched: the card operator's report
        // of the card's operations, from the card's own data, the newest first.
        historic.getViewModel<NtiuHistoricViewModel>().handleIntent(NtiuHistoricIntent.StartDate("01/11/2026"))
        click(historic.getString(app.resources.ResourceIds2.searchLabel), historic)
        val shown = cards.shownTexts()
        // The last trip's three validations (two entries, one exit), and the three loads of its titles.
        assertEquals(shown.toString(), 2, shown.count { it == "Validació d'entrada" })
        assertEquals(shown.toString(), 1, shown.count { it == "Validació de sortida" })
        assertEquals(shown.toString(), 3, shown.count { it == "Càrrega" })
        assertTrue(shown.toString(), shown.indexOf("Validació de sortida") < shown.indexOf("Càrrega"))
    }

    @Test
    fun theHistoryOfACardWithNoOperationsShowsItsEmptyLayout() {
        // The empty stand-in card (no titles, no trips), searched from November.
        val caller = Robolectric.buildActivity(Activity::class.java).create().get()
        val historic = Robolectric.buildActivity(NtiuHistoricActivity::class.java,
            NtiuHistoricActivity.createIntent(caller, "10067890")).setup().get()
        cards.waitFor { true }
        historic.getViewModel<NtiuHistoricViewModel>().handleIntent(NtiuHistoricIntent.StartDate("01/11/2026"))
        click(historic.getString(app.resources.ResourceIds2.searchLabel), historic)
        val shown = cards.shownTexts()
        assertTrue(shown.toString(), historic.getString(app.resources.ResourceIds2.emptyHistoricTitle) in shown)
        assertFalse(shown.toString(), "Càrrega" in shown)
    }

    @Test
    fun anEmptyCardShowsTheEmptyCardScreen() {
        val shown = readFromTheSupportsTab("card-empty")
        assertTrue(shown.toString(), "Ntiu empty card title" in shown)
    }

    @Test
    fun aBlockedCardShowsTheBlockedCardScreen() {
        val shown = readFromTheSupportsTab("card-blocked")
        assertTrue(shown.toString(), "Blocked card title" in shown)
    }

    @Test
    fun anInactiveCardsActivationGoesThroughItsDialogs() {
        signIn()
        val shown = readFromTheSupportsTab("card-inactive", signedIn = true)
        assertTrue(shown.toString(), "Ntiu deactivate card subtitle label" in shown)
        // Its activation: the notice, then the card's PIN asked for from the server (its holder's card).
        click(home.getString(R.string.activeCardButtonLabel))
        click(home.getString(R.string.previousDialogButtonText))
        val confirm = home.getString(app.resources.ResourceIds2.activationCardButtonText)
        cards.waitFor { cards.shownTexts().any { it.equals(confirm, true) } }
        assertTrue(cards.requests().toString(), cards.requests().any { it.endsWith("/dalbevan/mediums/medium/10098765/pin") })
        // The PIN dialog holds the server's PIN; confirmed, the reader activates the card held with it,
        // and its card-activated dialog confirmed, the card read back shows its active screen.
        click(confirm)
        val asked = generateSequence { shadowOf(home).nextStartedActivityForResult }
            .first { it.intent.component?.className == NtiuCardReaderDialogActivity::class.java.name }.intent
        assertEquals(123456, asked.getIntExtra("pin", 0))
        readWith(asked, "card-inactive", home.getString(app.resources.ResourceIds2.supportActivatedTitle))
        val after = cards.shownTexts()
        assertTrue(after.toString(), "T-usual" in after)
        assertFalse(after.toString(), "Ntiu deactivate card subtitle label" in after)
    }

    /** The reader [asked] for, [card] held to it, its dialog ([title]) confirmed: its result back to the page. */
    private fun readWith(asked: Intent, card: String, title: String) {
        val reader = cards.openReader { asked }
        cards.hold(card)
        cards.waitFor { title in cards.shownTexts() }
        click(home.getString(app.resources.ResourceIds2.successButtonText))
        cards.waitFor { reader.isFinishing }
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, shadowOf(reader).resultIntent)
        cards.close(reader)
        cards.waitFor { true }
    }

    /** The innermost clickable holding [label] (a card whose texts lie deep in it). */
    private fun clickInnermost(label: String) {
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        windows().flatMap { roots(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { SemanticsActions.OnClick in it.config && nodes(it).any { c -> label in MenuScreens.texts(c) } }
            .minBy { nodes(it).size }.config[SemanticsActions.OnClick].action!!.invoke()
        cards.waitFor { true }
    }

    /** The supports tab's landing, its read button, the card held to the reader: what the page then shows. */
    private fun readFromTheSupportsTab(card: String, signedIn: Boolean = false): List<String> {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        cards.waitFor { true }
        if (signedIn) {
            // What the app's start does (the splash): the session's T-Mobilitat customer is loaded.
            GlobalContext.get().get<MainViewModel>().onIntent(MainIntent.Start(home))
            cards.waitFor { GlobalContext.get().get<DalbevanSessionData>().dalbevanAccountResponse != null }
        }
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.myCaldatroMenu
        cards.waitFor { true }
        click(home.getString(R.string.ntiu_landing_read_card))
        val asked = generateSequence { shadowOf(home).nextStartedActivityForResult }
            .first { it.intent.component?.className == NtiuCardReaderDialogActivity::class.java.name }
        val reader = cards.openReader { asked.intent }
        cards.hold(card)
        cards.waitFor { reader.isFinishing }
        shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(reader).resultIntent)
        cards.close(reader)
        cards.waitFor { true }
        return cards.shownTexts()
    }

    private fun click(label: String, activity: Activity? = null) {
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        (if (activity == null) windows() else listOf(activity.window.decorView)).flatMap { roots(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { SemanticsActions.OnClick in it.config && (MenuScreens.texts(it) + it.children.flatMap { c -> MenuScreens.texts(c) }).any { t -> t.equals(label, true) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        cards.waitFor { true }
    }

    /** The session sign-in stores (through the session store, as login does): a linked T-Mobilitat customer. */
    private fun signIn() {
        val config = AuthorizationServiceConfiguration(Uri.parse("https://login.example/auth"), Uri.parse("https://login.example/token"))
        val request = AuthorizationRequest.Builder(config, "app", "code", Uri.parse("app:/login")).build()
        val store = GlobalContext.get().get<SessionStore>()
        store.setSessionUuid("customer-1")
        store.setTokenType("Bearer")
        store.setAuthState(AuthState(AuthorizationResponse.Builder(request).setAccessToken("a").setIdToken("i").build(), null))
    }

    /** Every window's root view (a dialog is a window of its own). */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        return global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
    }

    private fun roots(v: View): List<RootForTest> = when (v) {
        is RootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
}
