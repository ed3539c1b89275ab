/*
 * Exercises the DalbevanUserRegistration steps against a TransitStubServer. Before each test,
 * reflection clears the TMBApp component and the Authentication and DalbeVan wrapper singletons so
 * they are rebuilt for this server. One test taps continue on the additional-info step and expects
 * the documents step to start. The other walks additional info, documents and terms by tapping
 * each screen's button, then builds whatever activity the previous one started. It expects the
 * walk to end on the confirmed screen.
 */
package com.belsanex.tmbmobile.ui.activities

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.application.TMBApp
import com.belsanex.tmbmobile.model.dalbevan.request.UserRegistrationRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import java.util.GregorianCalendar

/** The old generation's registration step for the customer's address, notices and aids, on the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DalbevanUserRegistrationAdditionalInfoActivityTest {
    private lateinit var server: TransitStubServer

    @Before
    fun start() {
        server = TransitStubServer.start(0)
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        // the old generation keeps its graph and API wrappers in statics, made on first use: made anew for this server
        forget(TMBApp::class.java, "component")
        for (wrapper in listOf("Authentication", "DalbeVan")) {
            forget(Class.forName("com.belsanex.tmbmobile.api.wrappers.${wrapper}Wrapper"), "myInstance")
        }
    }

    /**
     * Sets the named static to null so its next use recreates it.
     */
    private fun forget(holder: Class<*>, name: String) =
        holder.getDeclaredField(name).apply { isAccessible = true }.set(null, null)

    @After
    fun stop() {
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    @Test
    fun theContinueButtonGoesOnToTheDocumentsStep() {
        val intent = DalbevanUserRegistrationAdditionalInfoActivity.createIntent(RuntimeEnvironment.getApplication(), UserRegistrationRequest())
        val activity = Robolectric.buildActivity(DalbevanUserRegistrationAdditionalInfoActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.bt_continue)!!.performClick()
        // runs ButterKnife's re-enable of clicks, which later tests' clicks wait for
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DalbevanUserRegistrationDocumentsActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun eachRegistrationStepOpensFromTheOneBefore() {
        val app = RuntimeEnvironment.getApplication()
        // the first step, as the landing opens it
        val first = Robolectric.buildActivity(DalbevanUserRegistrationMandatoryInfoActivity::class.java, DalbevanUserRegistrationMandatoryInfoActivity.createIntent(app)).setup().get()
        // Only checks that the first step's continue button was bound; the walk below starts from
        // the second step with a hand-made request.
        assertNotNull(first.btContinue)
        // the identity fields that step hands on
        val request = UserRegistrationRequest().apply { name = "Laia"; documentNumber = "12345678Z"; setBirthday(GregorianCalendar(1990, 4, 14).time) }
        var activity: Activity = Robolectric.buildActivity(DalbevanUserRegistrationAdditionalInfoActivity::class.java, DalbevanUserRegistrationAdditionalInfoActivity.createIntent(app, request)).setup().get()
        // continue (additional info), continue (documents), finish (terms, once they are accepted)
        for (button in listOf(R.id.bt_continue, R.id.bt_continue, R.id.bt_end_process)) {
            // Ticks the terms box on whichever screen has one; on the others findViewById gives
            // null and ?. skips the tick.
            activity.findViewById<CheckBox>(R.id.cb_terms_conditions)?.isChecked = true
            activity.findViewById<View>(button)!!.performClick()
            // Up to 60 rounds of 200 ms looper time and a 50 ms sleep, waiting for the tap to
            // start the next screen while work off the main thread finishes.
            for (i in 0 until 60) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                if (shadowOf(activity).peekNextStartedActivity() != null) break
                Thread.sleep(50)
            }
            // Consumes the started intent and builds its activity by class name, so the next round
            // taps that screen's button; !! fails the test if nothing started in time.
            val next = shadowOf(activity).nextStartedActivity!!
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
        assertEquals(DalbevanUserRegistrationConfirmedActivity::class.java, activity.javaClass)
    }
}
