/*
 * Reads a failed payment answer from JSON with plain Gson and checks its result code.
 */
package com.belsanex.tmbmobile.model.api.ticket

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ticket payment's answer, as the sales service sends it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PaymentResponseTest {

    @Test
    fun aFailedPaymentGivesItsResultCode() {
        val response = Gson().fromJson("""{"operationResult": "ERROR", "operationResultCode": "110"}""", PaymentResponse::class.java)
        // The code arrives as the JSON string "110" but must come back as the number 110.
        assertEquals(110, response.operationResultCode)
    }
}
