/*
 * Signs in through MenuScreens.signIn, which starts the stub server and stores a session for
 * customer-1. It then opens ProfilePointsActivity and waits for its requests with
 * MenuScreens.settle. The test checks that a request for that customer's points reached the
 * server. It also checks that the empty view is visible with its text while the main view is gone.
 */
package com.belsanex.tmbmobile.ui.menu.profile.points

import android.view.View
import android.widget.TextView
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.TransitStubServer

/**
 * The points programme's screen asks the customer service for the signed-in user's points; the stub
 * server holds no programme, so the screen shows the empty programme.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ProfilePointsTest {
    private lateinit var server: TransitStubServer

    @After
    fun stop() {
        // This runs after each test, and clearing the property means a later test does not find
        // this stopped server's URL there.
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    @Test
    fun aUserOutsideTheProgrammeSeesTheEmptyProgramme() {
        server = MenuScreens.signIn()
        val screen = Robolectric.buildActivity(ProfilePointsActivity::class.java).setup().get()
        MenuScreens.settle()
        // The request log is printed on failure. The path must end with the customer id that
        // signIn stored.
        assertTrue(server.requests().toString(), server.requests().any { "programa-punts/points/customers/customer-1" in it })
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.empty_program_points)!!.visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.main_program_points)!!.visibility)
        assertEquals(screen.getString(R.string.program_points_empty),
            screen.findViewById<TextView>(R.id.tv_empty_program_points)!!.text.toString())
    }
}
