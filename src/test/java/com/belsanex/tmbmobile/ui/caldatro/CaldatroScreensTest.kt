package com.belsanex.tmbmobile.ui.caldatro

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.belsanex.tmbmobile.ui.caldatro.main.CaldaTroMainActivity
import com.belsanex.tmbmobile.ui.caldatro.quarodor.CaldaTroQuaroDorActivity
import com.belsanex.tmbmobile.ui.caldatro.travels.main.CaldaTroTravelsActivity
import com.belsanex.tmbmobile.ui.caldatro.travels.travelsDetail.CaldaTroTravelsDetailActivity
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalTripStatusBO
import keystore.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the screen the caller's intent names; returns what it shows once its data has come. */
    private fun open(intent: (Activity) -> Intent): List<String> {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val start = intent(caller)
        val screen = Robolectric.buildActivity(Class.forName(start.component!!.className).asSubclass(Activity::class.java), start).setup().get()
        for (i in 0 until 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            Thread.sleep(30)
        }
        return texts(screen.window.decorView)
    }

    @Test
    fun theBikeHireHomeShowsTheRentalUnderWay() {
        assertTrue(open { CaldaTroMainActivity.Companion.createIntent(it) }.any { it.endsWith("B12)") })
    }

    @Test
    fun theRentalUnderWayShowsItsBikesBattery() {
        val rental = CaldaTroRentalBO(Date(), null, "Pl. Catalunya", "Estacio 12", "", "", 0.0, "B12", "R-1003",
            CaldaTroRentalTripStatusBO.VALID, "E-1003", false)
        assertTrue(open { CaldaTroQuaroDorActivity.Companion.newIntent(it, rental) }.contains("75 Battery unit label"))
    }

    @Test
    fun theTripsListShowsTheReturnedRentals() {
        assertTrue(open { CaldaTroTravelsActivity.Companion.newIntent(it) }.contains("Estacio 7"))
    }

    @Test
    fun theTripDetailShowsTheRentalsStartStation() {
        val travel = CaldaTroRentalBO(Date(), Date(), "Sants", "Estacio 3", "Pl. Espanya", "Estacio 7", 0.5, "B07", "R-1002",
            CaldaTroRentalTripStatusBO.VALID, null, false)
        assertTrue(open { CaldaTroTravelsDetailActivity.Companion.newIntent(it, travel) }.contains("Estacio 3"))
    }
}
