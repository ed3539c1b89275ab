package com.belsanex.tmbmobile.ui.dalbevan.dev

import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.dalbevan.dev.logs.LogsActivity
import com.belsanex.tmbmobile.ui.dalbevan.dev.main.DevMainActivity
import com.belsanex.tmbmobile.ui.dalbevan.dev.ntiu.DevNtiuActivity
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.NtiuCardReaderDialogActivity
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The developer menu the side menu shows while logs are on: its first card opens the logs; the NTIU
 * developer screen opens the card-reader dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DevScreensTest {
    @Test
    fun firstCardOpensTheLogs() {
        val screen = MenuScreens.open(DevMainActivity::class.java)
        screen.findViewById<android.view.View>(R.id.primaryCard)!!.performClick()
        assertEquals(LogsActivity::class.java.name, MenuScreens.started())
    }

    @Test
    fun ntiuScreenOpensTheCardReader() {
        MenuScreens.open(DevNtiuActivity::class.java)
        assertEquals(NtiuCardReaderDialogActivity::class.java.name, MenuScreens.started())
    }
}
