/*
 * Grants both location permissions, opens TutorialActivity, moves the pager to page 5 and taps the
 * guide button. The test expects the tutorial to finish and start SelectInitActivity.
 */
package com.belsanex.tmbmobile.ui.activities

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The onboarding pager's last page, whose button asks for location and then leaves the tutorial. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TutorialActivityTest {

    @Test
    fun theGuideButtonWithLocationGrantedGoesOn() {
        // Granted up front so the button's location request is already satisfied and the flow goes
        // straight on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = MenuScreens.open(TutorialActivity::class.java)
        // Jumps to index 5 without animation; MenuScreens.idle then lets that page's views be laid
        // out so the button can be found.
        activity.findViewById<ViewPager>(R.id.viewpager)!!.setCurrentItem(5, false)
        MenuScreens.idle()

        activity.findViewById<View>(R.id.btn_enable_guide_assistant)!!.performClick()
        // runs ButterKnife's re-enable of clicks, which later tests' clicks wait for
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(SelectInitActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
