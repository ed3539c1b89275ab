package com.belsanex.tmbmobile.ui.dalbevan.dev

import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.dalbevan.dev.logs.LogsActivity
import com.belsanex.tmbmobile.ui.dalbevan.dev.main.DevMainActivity
import com.belsanex.tmbmobile.ui.dalbevan.dev.ntiu.DevNtiuActivity
import com.belsanex.tmbmobile.ui.dalbevan.dev.wus.DevWusActivity
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.NtiuCardReaderDialogActivity
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The developer menu the side menu shows while logs are on: its first card opens the logs; the NTIU
 * developer screen opens the card-reader dialog; the WUS one shows what the server answers.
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

    /** Signed in, the developer menu's third card opens the WUS screen, whose subscription button shows the user's WUS registration. */
    @Test
    fun wusScreenShowsTheWusSubscription() {
        val server = MenuScreens.signIn()
        try {
            val menu = MenuScreens.open(DevMainActivity::class.java)
            menu.findViewById<android.view.View>(R.id.tertiaryCard)!!.performClick()
            val screen = MenuScreens.openStarted(DevWusActivity::class.java)
            screen.findViewById<android.view.View>(R.id.button10)!!.performClick()
            MenuScreens.settle()
            val shown = screen.findViewById<android.widget.TextView>(R.id.labelText)!!.text.toString()
            assertTrue(shown, "Wus subscription:" in shown && "WUS-7F3A21C9" in shown)
        } finally {
            server.stop()
            System.clearProperty(stubserver.TransitStubServer.PROPERTY)
        }
    }
}
