package com.belsanex.tmbmobile.ui.subscriptions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import app.session2.SessionStore
import app.ui.util.IntentUtils
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.menu.main.MenuActivity
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import com.belsanex.tmbmobile.ui.menu.profile.main.ProfileActivity
import com.belsanex.tmbmobile.ui.subscriptions.main.SubscriptionsActivity
import keystore.AndroidKeyStoreStandIn
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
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

/**
 * The subscriptions screens of a signed-in user (the session login stores, through the session
 * store), against the stub server's subscriptions (data/jotmbe-subscriptions.json).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SubscriptionsScreensTest {
    private lateinit var server: TransitStubServer

    @Before
    fun signIn() {
        server = TransitStubServer.start(0)
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        AndroidKeyStoreStandIn.install()
        val config = AuthorizationServiceConfiguration(Uri.parse("https://login.example/auth"), Uri.parse("https://login.example/token"))
        val request = AuthorizationRequest.Builder(config, "app", "code", Uri.parse("app:/login")).build()
        val store = GlobalContext.get().get<SessionStore>()
        store.setSessionUuid("customer-1")
        store.setTokenType("Bearer")
        store.setAuthState(AuthState(AuthorizationResponse.Builder(request).setAccessToken("a").setIdToken("i").build(), null))
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    /** Opens the screen the app started last, with the intent it started it with. */
    private fun <T : Activity> openStarted(cls: Class<T>): T {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { repeat(4) { Thread.sleep(250); MenuScreens.idle() } }
    }

    private fun openList(): SubscriptionsActivity {
        val menu = MenuScreens.open(MenuActivity::class.java)
        MenuScreens.click(menu, menu.getString(R.string.linesSectionTitle))
        return openStarted(SubscriptionsActivity::class.java)
    }

    /** The menu's subscriptions card opens the list, which shows the subscribed line; a tap opens its details. */
    @Test
    fun menuCardOpensTheSubscribedLines() {
        val list = openList()
        MenuScreens.click(list, "L3")
        assertTrue(MenuScreens.started()!!.endsWith("LinesDetailsActivity"))
    }

    /** The profile deep link (as a story's link opens it) shows the customer the server has. */
    @Test
    fun profileLinkShowsTheCustomer() {
        IntentUtils.handleDeepLink("transitapp://app.example/profileinfo", MenuScreens.open(MenuActivity::class.java))
        val profile = openStarted(ProfileActivity::class.java)
        fun root(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val texts = all(root(profile.window.decorView)!!.semanticsOwner.rootSemanticsNode).flatMap { MenuScreens.texts(it) }
        assertTrue(texts.toString(), "marta.puig@mail.example" in texts)
    }
}
