package app.miterel

import android.Manifest
import android.view.View
import app.resources.ResourceIds
import com.google.gson.JsonParser
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.menu.main.MenuActivity
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import com.belsanex.tmbmobile.ui.menu.profile.miteRel.main.MiteRelActivity
import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.TransitStubServer
import java.net.URL

/**
 * The alerts screen (MiteRelActivity), opened signed in from the side menu's alerts item, against
 * the stub server's subscriptions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MiteRelScreenTest {
    private lateinit var server: TransitStubServer

    @Before
    fun signIn() {
        server = MenuScreens.signIn()
        // Outside WUS, so the menu's card does not wait on the WUS app (another program).
        server.unregisterWusUser()
        // Granted, so the screen's notifications switch asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    /** The menu's alerts item (a card described by its title) starts the alerts screen. */
    private fun openAlerts(): ActivityController<MiteRelActivity> {
        val menu = MenuScreens.open(MenuActivity::class.java)
        MenuScreens.clickDescribed(menu, menu.getString(R.string.menu_alerts))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MiteRelActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(MiteRelActivity::class.java, intent).setup().also { MenuScreens.settle() }
    }

    /** The subscribed line with its alert is listed under the metro lines with an alert. */
    @Test
    fun listsTheLinesWithAlerts() {
        val alerts = openAlerts().get()
        val texts = MenuScreens.texts(alerts)
        assertTrue(texts.toString(), alerts.getString(R.string.metro_lines_with_alert) in texts && "L3" in texts)
    }

    /** Without subscriptions the screen shows its empty view. */
    @Test
    fun withoutSubscriptionsShowsTheEmptyView() {
        server.removeSubscriptions()
        val alerts = openAlerts().get()
        assertTrue(MenuScreens.texts(alerts).toString(), alerts.getString(R.string.miteRelEmptyTitle) in MenuScreens.texts(alerts))
    }

    /**
     * A stop without an alert (stops tab) opens the notifications screen, whose save adds the alert:
     * back on the alerts screen the stop is listed among the stops with an alert.
     */
    @Test
    fun anAlertAddedOnTheNotificationsScreenShowsInTheList() {
        val controller = openAlerts()
        val alerts = controller.get()
        MenuScreens.click(alerts, alerts.getString(R.string.stopsTab))
        MenuScreens.settle()
        assertTrue(MenuScreens.texts(alerts).toString(), alerts.getString(R.string.metro_stops_without_alert) in MenuScreens.texts(alerts))
        MenuScreens.click(alerts, alerts.getString(R.string.createAlert))
        controller.pause().stop()
        val notifications = MenuScreens.openStarted(NotificationsActivity::class.java)
        notifications.findViewById<View>(ResourceIds.notificationActionButton)!!.performClick()
        MenuScreens.settle()
        ShadowDialog.getLatestDialog().findViewById<View>(ResourceIds.textView)!!.performClick()
        assertTrue(notifications.isFinishing)
        controller.restart().resume()
        MenuScreens.settle()
        val texts = MenuScreens.texts(alerts)
        assertTrue(texts.toString(), alerts.getString(R.string.metro_stops_with_alert) in texts && "Liceu" in texts)
    }

    /** Switching the favourites' alerts on saves the customer's alerts channel (app push) as enabled. */
    @Test
    fun theFavouritesSwitchSavesTheAlertsChannel() {
        val alerts = openAlerts().get()
        MenuScreens.click(alerts, alerts.getString(R.string.miterel_favorites_alerts))
        MenuScreens.settle()
        val channels = JsonParser.parseString(URL(server.url() + "/customers/clients/v1/customer/communications").readText())
            .asJsonObject["channelNotifications"].asJsonArray.map { it.asJsonObject }
        assertEquals("ENABLED", channels.first { it["type"].asString == "ALERTES" && it["channel"].asString == "APP_PUSH" }["status"].asString)
    }
}
