package com.belsanex.tmbmobile.ui.configuration

import android.Manifest
import android.app.Activity
import android.provider.Settings
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.configuration.accesibility.pelroNix.ConfigurationPelroNixActivity
import com.belsanex.tmbmobile.ui.configuration.permissions.ConfigurationPermissionsActivity
import com.belsanex.tmbmobile.ui.configuration.accesibility.cyvaZo.ConfigurationCyvaZoActivity
import com.belsanex.tmbmobile.ui.configuration.accesibility.cyvaZo.ConfigurationCyvaZoIntent
import com.belsanex.tmbmobile.ui.configuration.accesibility.main.ConfigurationAccesibilityActivity
import com.belsanex.tmbmobile.ui.configuration.accesibility.cyvaZo.CyvaZoViewModel
import com.belsanex.tmbmobile.ui.configuration.accesibility.notifications.main.ConfigurationNotificationsIntent as Notifications
import com.belsanex.tmbmobile.ui.configuration.accesibility.notifications.main.ConfigurationNotificationsViewModel
import com.belsanex.tmbmobile.ui.configuration.accesibility.notifications.main.ConfigurationNotificationsActivity
import com.belsanex.tmbmobile.ui.configuration.help.ConfigurationHelpWebviewActivity
import com.belsanex.tmbmobile.ui.configuration.language.ConfigurationLanguageActivity
import com.belsanex.tmbmobile.ui.configuration.main.ConfigurationMainActivity
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import com.belsanex.tmbmobile.ui.rating.RatingAppActivity
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The settings screens the side menu opens, as the app's Koin graph builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConfigurationScreensTest {
    @Test
    fun languageOptionOpensTheLanguageScreen() {
        val screen = MenuScreens.open(ConfigurationMainActivity::class.java)
        MenuScreens.click(screen, screen.getString(R.string.languageOption))
        assertEquals(ConfigurationLanguageActivity::class.java.name, MenuScreens.started())
    }

    /** The second option is Catalan: the choice is stored and applied (the push token re-registers through WorkManager). */
    @Test
    fun choosingALanguageAppliesIt() {
        // the manifest's startup provider, which a device runs and Robolectric does not
        androidx.startup.AppInitializer.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
            .initializeComponent(androidx.work.WorkManagerInitializer::class.java)
        val screen = MenuScreens.open(ConfigurationLanguageActivity::class.java)
        MenuScreens.click(screen, screen.getString(R.string.language_option_second))
        assertEquals("ca", GlobalContext.get().get<app.locale.LocaleManager>().language)
    }

    @Test
    fun accessibilityRampCardOpensTheRampRequest() {
        val screen = MenuScreens.open(ConfigurationAccesibilityActivity::class.java)
        MenuScreens.click(screen, screen.getString(R.string.sectionHeader))
        assertEquals(ConfigurationCyvaZoActivity::class.java.name, MenuScreens.started())
    }

    @Test
    fun helpLoadsTheHelpPage() {
        val screen = MenuScreens.open(ConfigurationHelpWebviewActivity::class.java)
        fun find(v: android.view.View): android.webkit.WebView? = v as? android.webkit.WebView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val web = find(screen.window.decorView)!!
        assertEquals(screen.getString(R.string.helpWebContent), shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun ratingSentShowsTheThanks() {
        val screen = MenuScreens.open(RatingAppActivity::class.java)
        MenuScreens.click(screen, screen.getString(R.string.ratingInitButton))
        MenuScreens.click(screen, screen.getString(R.string.ratingSuccessButton))
        assert(screen.isFinishing)
    }

    /** The bus-ramp request switched off reads back off (it is stored under its own flag). */
    @Test
    fun rampRequestReadsBackWhatWasSaved() {
        AndroidKeyStoreStandIn.install()
        val koin = GlobalContext.get()
        koin.get<CyvaZoViewModel>().handleIntent(ConfigurationCyvaZoIntent.SetCyvaZoNotificationActive(false))
        val reader = koin.get<CyvaZoViewModel>().apply { handleIntent(ConfigurationCyvaZoIntent.Dismiss) }
        assertFalse(reader.state.value.cyvaZoActive)
    }

    /** The far-bus and near-closing-doors switches read back what they saved. */
    @Test
    fun busSwitchesReadBackWhatWasSaved() {
        AndroidKeyStoreStandIn.install()
        val koin = GlobalContext.get()
        koin.get<ConfigurationNotificationsViewModel>().run {
            onIntent(Notifications.OnSetFarBusActive(true))
            onIntent(Notifications.OnSetNearCloseDoorsBusActive(true))
        }
        val reader = koin.get<ConfigurationNotificationsViewModel>().apply {
            onIntent(Notifications.OnConfirm)
            onIntent(Notifications.OnOpenWarningScreen)
        }
        assertEquals(listOf(true, true), reader.state.value.run { listOf(setFarBusActive, setNearCloseDoorsBusActive) })
    }

    /**
     * The permissions screen, from the settings' permissions option, shows each permission as the
     * device holds it: the granted camera's switch opens the app's system settings, the denied
     * location's asks for it.
     */
    @Test
    fun permissionsScreenAsksForADeniedPermission() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val settings = MenuScreens.open(ConfigurationMainActivity::class.java)
        MenuScreens.click(settings, settings.getString(R.string.permissionsOption))
        val screen = MenuScreens.openStarted(ConfigurationPermissionsActivity::class.java)
        switchOf(screen, screen.getString(R.string.permissionCameraTitle))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.action)
        switchOf(screen, screen.getString(R.string.permissionLocationTitle))
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(screen).lastRequestedPermission!!.requestedPermissions)
    }

    /**
     * The driver notice, opened signed in from the accessibility screen's card: switched on and
     * confirmed, the screen opened again shows it on (its button offers to switch it off).
     */
    @Test
    fun driverNoticeSwitchedOnShowsOnWhenOpenedAgain() {
        val server = MenuScreens.signIn()
        try {
            val accessibility = MenuScreens.open(ConfigurationAccesibilityActivity::class.java)
            MenuScreens.click(accessibility, accessibility.getString(R.string.firstItemLabel))
            val screen = MenuScreens.openStarted(ConfigurationPelroNixActivity::class.java)
            MenuScreens.click(screen, screen.getString(R.string.activatePelroNix))
            MenuScreens.click(ShadowDialog.getLatestDialog().window!!.decorView, screen.getString(R.string.dialogAccept))
            val again = MenuScreens.open(ConfigurationPelroNixActivity::class.java)
            assertTrue(again.getString(R.string.deactivatePelroNix) in MenuScreens.texts(again))
        } finally {
            server.stop()
            System.clearProperty(stubserver.TransitStubServer.PROPERTY)
        }
    }

    /**
     * The notification settings, from the accessibility screen's card, with the location they need
     * granted: the notification type's phone switch shows the stored setting (on) and, pressed,
     * stores it off.
     */
    @Test
    fun notificationTypeSwitchStoresTheSetting() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val accessibility = MenuScreens.open(ConfigurationAccesibilityActivity::class.java)
        MenuScreens.click(accessibility, accessibility.getString(R.string.sectionHeader), last = true)
        val screen = MenuScreens.openStarted(ConfigurationNotificationsActivity::class.java)
        MenuScreens.click(screen, screen.getString(R.string.notificationsType))
        fun stored() = GlobalContext.get().get<ConfigurationNotificationsViewModel>()
            .apply { onIntent(Notifications.OnBackPressed); onIntent(Notifications.OnCancel) }.state.value.setAccesibilityNotificationsActive
        assertEquals(true, stored())
        switchOf(screen, screen.getString(R.string.notifyMobileSwitchText))
        assertEquals(false, stored())
    }

    /** Presses the switch in the row that shows [title] (the first one after the row's text, which is beside its switch, not on it). */
    private fun switchOf(screen: Activity, title: String) {
        fun root(v: android.view.View): RootForTest? = v as? RootForTest
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun find(n: SemanticsNode): SemanticsNode? =
            n.children.indexOfFirst { title in MenuScreens.texts(it) }.takeIf { it >= 0 }
                ?.let { i -> n.children.drop(i).first { SemanticsActions.OnClick in it.config } }
                ?: n.children.firstNotNullOfOrNull { find(it) }
        find(root(screen.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        MenuScreens.idle()
    }
}
