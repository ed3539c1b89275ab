/*
 * Opens ConfigurationPointsActivity for a default User, taps the change-subscription link, and
 * checks that a VIEW intent was started for a result with request code 100.
 */
package com.belsanex.tmbmobile.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.model.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The points programme's settings of a user not subscribed to it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConfigurationPointsActivityTest {

    @Test
    fun theRegistrationPageIsOpenedForAResultThatReloadsTheUser() {
        // createIntent needs a Context, so a bare Activity is built but never set up.
        val intent = ConfigurationPointsActivity.createIntent(Robolectric.buildActivity(Activity::class.java).get(), User())
        val activity = Robolectric.buildActivity(ConfigurationPointsActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.tv_change_subscription)!!.performClick()
        // runs ButterKnife's re-enable of clicks, which later tests' clicks wait for
        shadowOf(Looper.getMainLooper()).idle()
        // This is null when no result launch was recorded, and the next line then fails on it.
        val page = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_VIEW, page.intent.action)
        assertEquals(100, page.requestCode)
    }
}
