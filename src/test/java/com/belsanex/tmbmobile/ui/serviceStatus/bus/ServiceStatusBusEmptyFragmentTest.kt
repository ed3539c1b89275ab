package com.belsanex.tmbmobile.ui.serviceStatus.bus

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.belsanex.tmbmobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The bus tab's empty service-status screen, hosted in an activity with the app theme: it inflates
 * its layout and its bound message tells whether the "now" tab is the one selected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ServiceStatusBusEmptyFragmentTest {

    private fun shownMessage(fragment: ServiceStatusBusEmptyFragment): String {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow()
        return fragment.requireView().findViewById<TextView>(R.id.message_view)!!.text.toString()
    }

    @Test
    fun nowTabSelectedShowsTheNowMessage() {
        val fragment = ServiceStatusBusEmptyFragment()
        fragment.arguments = bundleOf("arg_is_now_tab_selected" to true)
        assertEquals(
            "No bus service alerts now",
            shownMessage(fragment)
        )
    }

    @Test
    fun noArgumentsShowTheOtherTabMessage() {
        assertEquals(
            "No bus service alerts for this day",
            shownMessage(ServiceStatusBusEmptyFragment())
        )
    }
}
