package com.belsanex.tmbmobile.ui.dalbevan.config

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import app.resources.StringIds
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.dalbevan.config.draraRa.DraraRaActivity
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.dependents.DependentsActivity
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.unlinkAccount.UnlinkAccountActivity
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.TransitStubServer

/**
 * The T-Mobilitat account screens the user profile opens (with no extras), against the stubs/
 * server (its customer in data/dalbevan-customer.json, the people it acts for in
 * data/dalbevan-authorized.json).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DalbevanAccountScreensTest {
    private lateinit var server: TransitStubServer

    @Before
    fun start() {
        server = TransitStubServer.start(0)
        System.setProperty(TransitStubServer.PROPERTY, server.url())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    @Test
    fun dependentsListsThePeopleTheCustomerActsFor() {
        val shown = shown(settle(MenuScreens.open(DependentsActivity::class.java)))
        assertTrue(shown.toString(), "Pol Puig Serra" in shown && "Jana Puig Serra" in shown && "Laia Puig Serra" !in shown)
    }

    @Test
    fun unlinkingTheAccountSaysItIsUnlinked() {
        val activity = MenuScreens.open(UnlinkAccountActivity::class.java)
        MenuScreens.click(activity, activity.getString(R.string.settings_t_mobilitat_account_unlink))
        assertTrue(activity.getString(R.string.settings_t_mobilitat_account_unlink_success_title) in shown(settle(activity)))
        assertTrue(server.requests().any { it.startsWith("POST ") && "/dalbevan/customer/unlink?" in it })
    }

    @Test
    fun phoneCardScreenShowsWhatUnlinkingIt() {
        val activity = MenuScreens.open(DraraRaActivity::class.java)
        val shown = shown(activity)
        assertTrue(shown.toString(), activity.getString(StringIds.draraRaText) in shown && activity.getString(R.string.profile_unlik_button) in shown)
    }

    /** Lets the screen's calls to the server come back and the screen recompose. */
    private fun <T : Activity> settle(activity: T): T = activity.also {
        repeat(6) { MenuScreens.idle(); Thread.sleep(100) }
    }

    /** Every text the screen's Compose content shows. */
    private fun shown(activity: Activity): List<String> {
        fun texts(n: SemanticsNode): List<String> = MenuScreens.texts(n) + n.children.flatMap { texts(it) }
        fun roots(v: View): List<RootForTest> = (v as? RootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList()
        return roots(activity.window.decorView).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
    }
}
