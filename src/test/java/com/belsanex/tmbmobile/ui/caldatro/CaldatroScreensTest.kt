/*
 * Drives the bike-hire activities under Robolectric against a TransitStubServer started afresh for
 * each test, then reads what they show from the Compose semantics tree rather than from views.
 * Each screen is started through its companion's intent factory, which is called with a bare
 * Activity as the caller. The main looper is then pumped, and every Text property in the window's
 * semantics nodes is collected. Clicks and typing call the OnClick and SetText semantics actions
 * directly. The server's URL reaches the screens through a system property that start sets and
 * stop clears, and one test inspects the requests the server recorded.
 */
package com.belsanex.tmbmobile.ui.caldatro

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.belsanex.tmbmobile.ui.caldatro.main.CaldaTroMainActivity
import com.belsanex.tmbmobile.ui.caldatro.orders.CaldaTroOrdersActivity
import com.belsanex.tmbmobile.ui.caldatro.quarodor.CaldaTroQuaroDorActivity
import com.belsanex.tmbmobile.ui.caldatro.travels.main.CaldaTroTravelsActivity
import com.belsanex.tmbmobile.ui.caldatro.travels.travelsDetail.CaldaTroTravelsDetailActivity
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalTripStatusBO
import keystore.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.TransitStubServer
import java.time.Duration
import java.util.Date

/** The bike-hire screens as the side menu and the trips list open them, against the stubs/ server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CaldatroScreensTest {
    private lateinit var server: TransitStubServer

    @Before
    fun start() {
        server = TransitStubServer.start(0)
        // The property is set before any screen is built, so screens launched later in the test
        // read this test's server; stop clears it so no later test sees a stopped server.
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    /**
     * A rental with a start date of now and no second date, bike B12, used by the tests of the
     * rental-in-progress screen; the trip-detail test instead builds a returned rental with both
     * dates.
     */
    private val underWay = CaldaTroRentalBO(Date(), null, "Pl. Catalunya", "Estacio 12", "", "", 0.0, "B12", "R-1003",
        CaldaTroRentalTripStatusBO.VALID, "E-1003", false)

    /**
     * Depth-first preorder over the unmerged tree: the node itself comes before all of its
     * descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Walks the Android view tree down to each Compose host. A RootForTest contributes its whole
     * semantics tree and its child views are not walked. Other ViewGroups recurse into their
     * children, and plain views contribute nothing.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Each node's Text property is a list of AnnotatedString, and nodes without text count as
     * empty. The result keeps tree order and duplicates, so tests check membership rather than
     * position.
     */
    private fun texts(screen: Activity) =
        nodes(screen.window.decorView).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Each round advances the main looper's clock by 300 ms and then sleeps 30 ms on the test
     * thread, so work finished off the main thread (such as a server reply) can post back. Ten
     * rounds give 3000 ms of looper time for about 300 ms of real time.
     */
    private fun idle() {
        for (i in 0 until 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            Thread.sleep(30)
        }
    }

    /** Starts the screen an intent names, as its caller does, and lets its data come. */
    private fun launch(start: Intent): Activity =
        Robolectric.buildActivity(Class.forName(start.component!!.className).asSubclass(Activity::class.java), start).setup().get()
            .also { idle() }

    /**
     * Builds a bare Activity only to serve as the Context the intent factory needs, then launches
     * the intent and returns the texts it shows.
     */
    private fun open(intent: (Activity) -> Intent): List<String> =
        texts(launch(intent(Robolectric.buildActivity(Activity::class.java).setup().get())))

    /** Clicks the clickable element that shows the text. */
    private fun click(screen: Activity, text: String) {
        // Preorder means a clickable ancestor is met before a clickable descendant, so the
        // outermost clickable whose subtree shows exactly this text wins; first throws if none
        // does.
        nodes(screen.window.decorView).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            nodes(n).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        }.config[SemanticsActions.OnClick].action!!()
        // Lets whatever the click started, such as a new screen or a request, settle before the
        // caller inspects it.
        idle()
    }

    @Test
    fun theBikeHireHomeShowsTheRentalUnderWay() {
        // The home's rental line ends with the bike code in parentheses, so a suffix match is used
        // instead of an exact text.
        assertTrue(open { CaldaTroMainActivity.Companion.createIntent(it) }.any { it.endsWith("B12)") })
    }

    @Test
    fun theRentalUnderWayShowsItsBikesBattery() {
        assertTrue(open { CaldaTroQuaroDorActivity.Companion.newIntent(it, underWay) }.contains("75 Battery unit label"))
    }

    @Test
    fun aProblemReportedOnTheRentalUnderWayReachesTheServer() {
        // The report screen is not launched directly: clicking the in-progress screen's report
        // option starts it, and the intent it recorded is launched as a real activity.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        click(launch(CaldaTroQuaroDorActivity.Companion.newIntent(caller, underWay)), "Report problem label")
        // nextStartedActivity takes the intent off the application's queue of started activities.
        val report = launch(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // The first editable node in the form receives the text through its SetText action, as
        // typing would.
        nodes(report.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("The dock did not lock the bike"))
        idle()
        click(report, "Send button")
        // The server's recorded request lines are matched on the method and path only.
        assertTrue(server.requests().any { it.startsWith("POST ") && it.contains("/caldatro/customer/issues/report") })
        assertTrue(report.isFinishing)
    }

    /** The phone button under the report form dials support before the form is filled in. */
    @Test
    fun thePhoneButtonDialsSupportBeforeTheFormIsFilledIn() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        click(launch(CaldaTroQuaroDorActivity.Companion.newIntent(caller, underWay)), "Report problem label")
        val report = launch(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // The phone button is the clickable right after the send button.
        val clickables = nodes(report.window.decorView).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        val phone = clickables[clickables.indexOfFirst { n -> nodes(n).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Send button" } == true } } + 1]
        // An enabled node has no Disabled property, so null here means the button can be pressed
        // before any text is typed.
        assertTrue(phone.config.getOrNull(SemanticsProperties.Disabled) == null)
        phone.config[SemanticsActions.OnClick].action!!()
        idle()
        // The dial intent is read from the report activity's own queue of started activities, not
        // from the application's.
        assertEquals(Intent.ACTION_DIAL, shadowOf(report).nextStartedActivity?.action)
    }

    @Test
    fun theTripsListShowsTheReturnedRentals() {
        assertTrue(open { CaldaTroTravelsActivity.Companion.newIntent(it) }.contains("Estacio 7"))
    }

    /** A returned rental's price below one euro shows its cents (the rental of Estacio 3, 0.5). */
    @Test
    fun theTripsListShowsAPriceBelowOneEuroWithItsCents() {
        val shown = open { CaldaTroTravelsActivity.Companion.newIntent(it) }
        // The list of all shown texts is the failure message, and the comma decimal is part of the
        // expected price text.
        assertTrue(shown.toString(), "0,50 €" in shown)
    }

    @Test
    fun theOrdersListShowsTheBikeHireOrders() {
        assertTrue(open { CaldaTroOrdersActivity.Companion.newIntent(it) }.any { it.contains("CT-2026-0042") })
    }

    @Test
    fun theTripDetailShowsTheRentalsStartStation() {
        // A returned rental with both dates and a start station. The test looks only for its start
        // station among the detail's texts.
        val travel = CaldaTroRentalBO(Date(), Date(), "Sants", "Estacio 3", "Pl. Espanya", "Estacio 7", 0.5, "B07", "R-1002",
            CaldaTroRentalTripStatusBO.VALID, null, false)
        assertTrue(open { CaldaTroTravelsDetailActivity.Companion.newIntent(it, travel) }.contains("Estacio 3"))
    }
}
