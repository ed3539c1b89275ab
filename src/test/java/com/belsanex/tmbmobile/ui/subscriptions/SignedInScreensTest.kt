package com.belsanex.tmbmobile.ui.subscriptions

import app.ui.util.IntentUtils
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.menu.main.MenuActivity
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import com.belsanex.tmbmobile.ui.menu.profile.main.ProfileActivity
import com.belsanex.tmbmobile.ui.menu.purchases.main.PurchasesActivity
import com.belsanex.tmbmobile.ui.subscriptions.main.SubscriptionsActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        server = MenuScreens.signIn()
        // Registered in WUS, the menu's card asks the WUS app (another program, not here) for the
        // supports and shows its loading spinner for good: a customer outside WUS has its logged-out card.
        server.unregisterWusUser()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    /** The menu's subscriptions card opens the list, which shows the subscribed line. */
    @Test
    fun menuOpensTheSubscriptions() {
        val menu = MenuScreens.open(MenuActivity::class.java)
        MenuScreens.click(menu, menu.getString(R.string.linesSectionTitle))
        val list = MenuScreens.openStarted(SubscriptionsActivity::class.java)
        assertTrue(MenuScreens.texts(list).toString(), "L3" in MenuScreens.texts(list))
    }

    /**
     * The menu keeps the signed-in customer once it resumes (its card greets the customer by name),
     * and the profile link (as a story's link opens it) shows the customer's e-mail.
     */
    @Test
    fun menuKeepsTheCustomerAndTheProfileShowsIt() {
        val menu = MenuScreens.open(MenuActivity::class.java)
        MenuScreens.settle()
        assertTrue(MenuScreens.descriptions(menu).toString(), MenuScreens.descriptions(menu).any { it.startsWith("Marta Puig Soler ") })
        IntentUtils.handleDeepLink("transitapp://app.example/profileinfo", menu)
        val profile = MenuScreens.openStarted(ProfileActivity::class.java)
        assertTrue(MenuScreens.texts(profile).toString(), "marta.puig@mail.example" in MenuScreens.texts(profile))
    }

    /** The menu's shopping item opens the purchases, which list the customer's orders from the server (by order code). */
    @Test
    fun menuOpensThePurchasesWithTheOrders() {
        val menu = MenuScreens.open(MenuActivity::class.java)
        MenuScreens.clickDescribed(menu, menu.getString(R.string.menu_shopping))
        val purchases = MenuScreens.openStarted(PurchasesActivity::class.java)
        val texts = MenuScreens.texts(purchases)
        assertTrue(texts.toString(), "TM-2026-1187" in texts && "TM-2026-0934" in texts)
    }
}
