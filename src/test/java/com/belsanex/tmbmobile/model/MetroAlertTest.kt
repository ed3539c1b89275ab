/*
 * Reads one metro alert from JSON with Gson and asks whether it affects a given station on a given
 * line.
 */
package com.belsanex.tmbmobile.model

import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The old metro service alerts, as the alerts service sends them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MetroAlertTest {

    @Test
    fun aStationNamedAfterAWholeLineEntityOfAnotherLineIsAffected() {
        val alert = Gson().fromJson("""{"id": 7, "entities": [
            {"line_code": "5", "line_name": "L5", "station_name": "ALL"},
            {"line_code": "3", "line_name": "L3", "station_code": "318", "station_name": "Liceu"}]}""", MetroAlert::class.java)
        assertTrue(alert.affectsStationOrAllLine(318, 3))
    }
}
