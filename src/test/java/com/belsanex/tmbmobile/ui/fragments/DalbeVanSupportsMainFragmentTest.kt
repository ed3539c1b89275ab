/*
 * Checks that DalbeVanSupportsMainFragment keeps its tab row and view pager in step. The
 * remote-config flag is switched on before the test and its defaults are emptied after it. The
 * fragment is attached to a bare activity, its second tab is selected and the looper is drained;
 * the pager's current item must then be 1.
 */
package com.belsanex.tmbmobile.ui.fragments

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import keystore.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The old generation's supports screen, with the supports switched on. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DalbeVanSupportsMainFragmentTest {

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        // The flag's default is set before the fragment is built, so the fragment can see supports
        // as enabled.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("dalbevan_supports_enabled" to true))
    }

    @After
    fun stop() {
        // Emptying the defaults keeps the flag from reaching later tests.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    @Test
    fun theSecondTabShowsItsOwnPage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = DalbeVanSupportsMainFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // Index 1 is the second tab; !! fails if the tab row has fewer than two tabs.
        fragment.tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()

        // The pager must move to the same index as the selected tab.
        assertEquals(1, fragment.mViewpager.currentItem)
    }
}
