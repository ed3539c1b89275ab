/*
 * Builds the body of a points event sent through Gson. Callers use getEventDataDTO, supplying only
 * the event code and uuid; the uuid is serialized under "sub". The factory adds the fixed producer
 * code, an empty data object and the current time.
 */
package com.melnenex.domain.repositories.models.jotmbe

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.google.gson.annotations.SerializedName

data class PointsEventDataDTO(
    @SerializedName("eventCode")
    val eventCode: String,
    @SerializedName("sub")
    val uuid: String,
    @SerializedName("producerCode")
    val producerCode: String,
    val data: EmptyDataDTO,
    val timestamp: String
) {
    companion object {
        private const val PRODUCER_CODE = "TMBAPP"
        private fun getTimeStamp(): String {
            // Produces millisecond precision and an ISO 8601 offset such as +01:00, or Z at UTC. A
            // new formatter is built on each call because SimpleDateFormat is not thread-safe.
            val dateFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                Locale.getDefault()
            ).apply {
                // Uses the device's default zone, so the offset matches local time rather than
                // UTC.
                timeZone = TimeZone.getDefault()
            }
            return dateFormat.format(Date())
        }

        /**
         * Reads the clock when called, so the event is stamped when it is built, not when it is
         * sent.
         */
        fun getEventDataDTO(
            eventCode: String,
            uuid: String
        ): PointsEventDataDTO = PointsEventDataDTO(
            eventCode = eventCode,
            uuid = uuid,
            producerCode = PRODUCER_CODE,
            data = EmptyDataDTO(),
            timestamp = getTimeStamp()
        )
    }
}
