package com.belsanex.tmbmobile.ui.menu.main

import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.configuration.main.ConfigurationMainActivity
import com.belsanex.tmbmobile.ui.menu.velvaDex.VelvaDexActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The side menu of a signed-out user (its session reset gives the WUS card its logged-out state):
 * the settings item opens the configuration screen; the map card the metro map.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MenuActivityTest {
    @Test
    fun settingsItemOpensConfiguration() {
        val menu = MenuScreens.open(MenuActivity::class.java)
        MenuScreens.click(menu, menu.getString(R.string.menu_settings))
        assertEquals(ConfigurationMainActivity::class.java.name, MenuScreens.started())
    }

    /** The map card opens the metro map, whose notice shows until it is confirmed, and not when the map is opened again. */
    @Test
    fun mapCardOpensTheMetroMapWhoseNoticeShowsOnce() {
        val menu = MenuScreens.open(MenuActivity::class.java)
        MenuScreens.clickDescribed(menu, menu.getString(R.string.mapCardDescription))
        val map = MenuScreens.openStarted(VelvaDexActivity::class.java)
        MenuScreens.click(ShadowDialog.getLatestDialog().window!!.decorView, map.getString(R.string.dialog_confirm))
        ShadowDialog.reset()
        MenuScreens.open(VelvaDexActivity::class.java)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
