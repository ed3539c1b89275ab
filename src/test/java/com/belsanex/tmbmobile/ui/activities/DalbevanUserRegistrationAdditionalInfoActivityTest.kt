package com.belsanex.tmbmobile.ui.activities

import android.os.Looper
import android.view.View
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.model.dalbevan.request.UserRegistrationRequest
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

/** The old generation's registration step for the customer's address, notices and aids, on the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DalbevanUserRegistrationAdditionalInfoActivityTest {
    private lateinit var server: TransitStubServer

    @Before
    fun start() {
        server = TransitStubServer.start(0)
        System.setProperty(TransitStubServer.PROPERTY, server.url())
    }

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
}
