/*
 * Reads the backend's WUS versions with Gson and compares an installed version code against the
 * mandatory one.
 */
package com.belsanex.tmbmobile.model.dalbevan

import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import utils.AccessLandingNavigator

/** The backend's WUS versions, as WusWrapper.getWusVersion compares the installed wallet with them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WusVersionTest {

    @Test
    fun anInstalledVersionWithATwoDigitPartIsBelowALaterMandatoryVersion() {
        val version = Gson().fromJson("""{"mandatoryVersion":"2.0.0","recommendedVersion":"2.1.0"}""", WusVersion::class.java)
        // "1.10.0" has a two-digit middle part; parsed, it must still rank below the mandatory
        // "2.0.0".
        assertTrue(AccessLandingNavigator.parseVersionCode("1.10.0") < version.mandatoryVersion)
    }
}
