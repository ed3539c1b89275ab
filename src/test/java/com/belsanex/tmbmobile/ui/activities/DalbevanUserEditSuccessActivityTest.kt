package com.belsanex.tmbmobile.ui.activities

import android.os.Looper
import android.view.View
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The old generation's confirmation after a profile edit. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DalbevanUserEditSuccessActivityTest {

    @Test
    fun theCloseButtonClosesTheScreen() {
        val activity = MenuScreens.open(DalbevanUserEditSuccessActivity::class.java)
        activity.findViewById<View>(R.id.iv_close)!!.performClick()
        // runs ButterKnife's re-enable of clicks, which later tests' clicks wait for
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
