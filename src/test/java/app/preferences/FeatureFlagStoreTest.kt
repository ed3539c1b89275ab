package app.preferences

import app.remote.ServiceAlertPrefs
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The dialog flag the feature-flag store keeps in the app's preferences (ServiceAlertPrefs, as the
 * app's Koin graph binds it): what it writes is what it reads back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FeatureFlagStoreTest {
    @Test
    fun flagReadsBackWhatWasWritten() {
        AndroidKeyStoreStandIn.install()
        val store = GeneralFeatureFlagStore(GlobalContext.get().get<ServiceAlertPrefs>())
        assertTrue(store.isEnabled())
        store.setEnabled(false)
        assertFalse(store.isEnabled())
    }
}
