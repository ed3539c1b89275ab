/*
 * Runs DalbevanUserBonusActivity for a customer parsed from JSON against a TransitStubServer, with
 * a signed-in session. Before each test the server starts and its URL is published, and reflection
 * clears the TMBApp component and the two wrapper singletons so they are rebuilt for this server.
 * A session is then set from fixed credentials. The test waits for the bonus list to get an
 * adapter and expects one item.
 */
package com.belsanex.tmbmobile.ui.activities

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.auth0.android.result.Credentials
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.application.TMBApp
import com.belsanex.tmbmobile.model.UserDalbeVan
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.TransitStubServer
import java.time.Duration

/** The old generation's bonus screen of a T-Mobilitat customer, signed in, on the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DalbevanUserBonusActivityTest {
    private lateinit var server: TransitStubServer

    @Before
    fun signIn() {
        server = TransitStubServer.start(0)
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        // the old generation keeps its graph and API wrappers in statics, made on first use: made anew for this app and server
        forget(TMBApp::class.java, "component")
        for (wrapper in listOf("Authentication", "DalbeVan")) {
            forget(Class.forName("com.belsanex.tmbmobile.api.wrappers.${wrapper}Wrapper"), "myInstance")
        }
        // Set after the reset so the session lands in the newly built component; the last argument
        // is the expiry of 3600 seconds.
        TMBApp.getApiComponent().session().setSession(Credentials("i", "a", "Bearer", "r", 3600L))
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    /**
     * Nulls a static field by name, even a private one; getDeclaredField throws if no such field
     * exists.
     */
    private fun forget(holder: Class<*>, name: String) =
        holder.getDeclaredField(name).apply { isAccessible = true }.set(null, null)

    @Test
    fun theCustomersProfileIsListed() {
        val user = Gson().fromJson("""{"customerId": "1001"}""", UserDalbeVan::class.java)
        val intent = DalbevanUserBonusActivity.newIntent(Robolectric.buildActivity(Activity::class.java).get(), user)
        val activity = Robolectric.buildActivity(DalbevanUserBonusActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_bonus)!!
        // Up to 40 rounds of 200 ms looper time plus a 100 ms real sleep, so the server's answer
        // can reach the main thread before the checks run.
        for (i in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (list.adapter != null) break
            Thread.sleep(100)
        }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_bonus_list)!!.visibility)
        assertEquals(1, list.adapter?.itemCount)
    }
}
