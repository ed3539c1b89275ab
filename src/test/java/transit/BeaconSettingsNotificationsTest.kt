/*
 * Uses the app's own Koin graph, started when Robolectric creates the Application, to get view
 * models for the notification settings screen and round-trip both switches.
 */
package transit

import com.belsanex.tmbmobile.ui.configuration.accesibility.notifications.main.ConfigurationNotificationsIntent
import com.belsanex.tmbmobile.ui.configuration.accesibility.notifications.main.ConfigurationNotificationsViewModel
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The accessibility notification and vibration switches, written through the bound
 * BeaconSettingsApi (TransitInfoRepository over the stored flags), read back into a fresh
 * screen state (both flags read true before the first write).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BeaconSettingsNotificationsTest {
    @Test
    fun switchedOffFlagsAreReadBackOff() {
        // Installed before getApplication, so it is already in place while the Application starts.
        AndroidKeyStoreStandIn.install()
        RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        // Each call takes a view model from Koin and reads its state after OnBackPressed and
        // OnCancel; the test relies on getting an instance whose state is loaded from what is
        // stored, not one shared with the writer.
        fun readBack(): List<Boolean?> = koin.get<ConfigurationNotificationsViewModel>().run {
            onIntent(ConfigurationNotificationsIntent.OnBackPressed)
            onIntent(ConfigurationNotificationsIntent.OnCancel)
            listOf(state.value.setAccesibilityNotificationsActive, state.value.setAccesibilityVibrationActive)
        }
        assertEquals(listOf(true, true), readBack())
        // A separate instance does the writing, so the second readBack sees false only if both
        // writes reached what the next instance reads.
        val writer = koin.get<ConfigurationNotificationsViewModel>()
        writer.onIntent(ConfigurationNotificationsIntent.OnSetAccesibilityNotificationsActive(false))
        writer.onIntent(ConfigurationNotificationsIntent.OnSetAccesibilityVibrationActive(false))
        assertEquals(listOf(false, false), readBack())
    }
}
