package com.belsanex.tmbmobile.ui.subscriptions

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.session2.SessionStore
import app.ui.util.IntentUtils
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.menu.main.MenuActivity
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import com.belsanex.tmbmobile.ui.menu.profile.main.ProfileActivity
import com.belsanex.tmbmobile.ui.menu.purchases.main.PurchasesActivity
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
 * The signed-in side menu and the screens it opens (the session stored through the app's session
 * store, as login stores it), against the stub server's customer and subscriptions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SignedInScreensTest {
    private lateinit var server: TransitStubServer

    @Before
    fun signIn() {
        server = TransitStubServer.start(0)
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        // Registered in WUS, the menu's card asks the WUS app (another program, not here) for the
        // supports and shows its loading spinner for good: a customer outside WUS has its logged-out card.
        server.unregisterWusUser()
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
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { repeat(4) { Thread.sleep(250); MenuScreens.idle() } }
    }

    /** The content descriptions the screen's Compose content gives (cards that clear their texts' semantics). */
    private fun descriptions(activity: Activity): List<String> {
        fun root(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        return nodes(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
            .flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
    }

    /** The menu's subscriptions card opens the list, which shows the subscribed line. */
    @Test
    fun menuOpensTheSubscriptions() {
        val menu = MenuScreens.open(MenuActivity::class.java)
        MenuScreens.click(menu, menu.getString(R.string.linesSectionTitle))
        val list = openStarted(SubscriptionsActivity::class.java)
        assertTrue(MenuScreens.texts(list).toString(), "L3" in MenuScreens.texts(list))
    }

    /**
     * The menu keeps the signed-in customer once it resumes (its card greets the customer by name),
     * and the profile link (as a story's link opens it) shows the customer's e-mail.
     */
    @Test
    fun menuKeepsTheCustomerAndTheProfileShowsIt() {
        val menu = MenuScreens.open(MenuActivity::class.java)
        repeat(4) { Thread.sleep(250); MenuScreens.idle() }
        assertTrue(descriptions(menu).toString(), descriptions(menu).any { it.startsWith("Marta Puig Soler ") })
        IntentUtils.handleDeepLink("transitapp://app.example/profileinfo", menu)
        val profile = openStarted(ProfileActivity::class.java)
        assertTrue(MenuScreens.texts(profile).toString(), "marta.puig@mail.example" in MenuScreens.texts(profile))
    }

    /** The menu's shopping item opens the purchases, which list the customer's orders from the server (by order code). */
    @Test
    fun menuOpensThePurchasesWithTheOrders() {
        val menu = MenuScreens.open(MenuActivity::class.java)
        MenuScreens.clickDescribed(menu, menu.getString(R.string.menu_shopping))
        val purchases = openStarted(PurchasesActivity::class.java)
        val texts = MenuScreens.texts(purchases)
        assertTrue(texts.toString(), "TM-2026-1187" in texts && "TM-2026-0934" in texts)
    }
}
