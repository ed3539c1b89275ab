package com.belsanex.tmbmobile.ui.configuration

import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.configuration.accesibility.cyvaZo.ConfigurationCyvaZoActivity
import com.belsanex.tmbmobile.ui.configuration.accesibility.cyvaZo.ConfigurationCyvaZoIntent
import com.belsanex.tmbmobile.ui.configuration.accesibility.main.ConfigurationAccesibilityActivity
import com.belsanex.tmbmobile.ui.configuration.accesibility.cyvaZo.CyvaZoViewModel
import com.belsanex.tmbmobile.ui.configuration.accesibility.notifications.main.ConfigurationNotificationsIntent as Notifications
import com.belsanex.tmbmobile.ui.configuration.accesibility.notifications.main.ConfigurationNotificationsViewModel
import com.belsanex.tmbmobile.ui.configuration.help.ConfigurationHelpWebviewActivity
import com.belsanex.tmbmobile.ui.configuration.language.ConfigurationLanguageActivity
import com.belsanex.tmbmobile.ui.configuration.main.ConfigurationMainActivity
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import com.belsanex.tmbmobile.ui.rating.RatingAppActivity
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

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
}
