package com.belsanex.tmbmobile.ui.dalbevan.config.main

import android.os.Looper
import androidx.appcompat.widget.Toolbar
import com.belsanex.tmbmobile.R
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A view screen of the start chain (the T-Mobilitat settings the side menu opens): its title shows
 * on the toolbar through the base class's setupToolbar, and the toolbar's Back finishes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConfigActivityToolbarTest {
    @Test
    fun titleFromTheBaseClassAndBackFinishes() {
        AndroidKeyStoreStandIn.install()
        val activity = Robolectric.buildActivity(ConfigActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val toolbar = activity.findViewById<Toolbar>(R.id.tb_white)!!
        assertEquals(activity.getString(app.resources.StringResources.home_footer_menu_dalbevan), toolbar.title.toString())
        val nav = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .first { it is android.widget.ImageButton }
        nav.performClick()
        assertTrue(activity.isFinishing)
    }
}
