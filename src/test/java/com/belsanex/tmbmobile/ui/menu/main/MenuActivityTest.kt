package com.belsanex.tmbmobile.ui.menu.main

import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.configuration.main.ConfigurationMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The side menu of a signed-out user (its session reset gives the WUS card its logged-out state):
 * the settings item opens the configuration screen.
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
}
