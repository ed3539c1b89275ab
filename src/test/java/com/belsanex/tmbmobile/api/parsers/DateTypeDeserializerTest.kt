/*
 * Parses one quoted date through a Gson that uses the deserializer for Date and compares the
 * result as an instant.
 */
package com.belsanex.tmbmobile.api.parsers

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Instant
import java.util.Date

/** The old API's dates as its Gson (di.modules.ApiModule.provideGson) reads them: text with an offset. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DateTypeDeserializerTest {

    @Test
    fun aYearFirstDateWithItsOffsetKeepsItsDay() {
        val gson = GsonBuilder().registerTypeAdapter(Date::class.java, DateTypeDeserializer()).create()
        val date = gson.fromJson("\"2023-05-17T10:30:00.000+0200\"", Date::class.java)
        // At an offset of +0200, 10:30 local time is 08:30 UTC, so the two Dates match only if the
        // offset is applied.
        assertEquals(Date.from(Instant.parse("2023-05-17T08:30:00Z")), date)
    }
}
