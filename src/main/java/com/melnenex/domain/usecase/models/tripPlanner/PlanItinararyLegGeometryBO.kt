/*
 * Holds the encoded polyline text for one itinerary leg and turns it into LocationBO points on
 * demand. The first call to getLocations decodes the whole string and stores the result in
 * mLocations. Each later call returns that same list without decoding again.
 */
package com.melnenex.domain.usecase.models.tripPlanner

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class PlanItinararyLegGeometryBO(
    private val points: String?
) : Serializable {

    /**
     * Null means the string has not been decoded yet.
     */
    private var mLocations: MutableList<LocationBO>? = null

    // Decodes the encoded polyline in points once and caches the resulting locations.
    fun getLocations(): List<LocationBO> {
        if (mLocations != null) return mLocations as MutableList<LocationBO>
        mLocations = ArrayList()
        var index = 0
        // A null points string gives a length of 0, so an empty list is cached and returned.
        val len = points?.length ?: 0

        var lat = 0
        var lng = 0

        while (index < len) {
            var shift = 0
            var result = 0
            while (true) {
                // Each character minus 63 gives 5 data bits plus a continuation flag (0x20). The
                // chunks are OR-ed in from least to most significant. For example, '?' gives b =
                // 0, which ends the value at 0.
                val b = points!![index++].code - 63
                result = result or (b and 0x1F shl shift)
                shift += 5
                if (b < 0x20) {
                    break
                }
            }
            // The low bit marks a negative value. For example, result 3 gives (1).inv() = -2,
            // while result 4 gives +2. Each value is a delta added to the running latitude.
            lat += if (result and 1 != 0) (result shr 1).inv() else result shr 1

            shift = 0
            result = 0
            while (true) {
                val b = points[index++].code - 63
                result = result or (b and 0x1F shl shift)
                shift += 5
                if (b < 0x20) break
            }
            lng += if (result and 1 != 0) (result shr 1).inv() else result shr 1

            // The integers are degrees times 100000, so 4123456 becomes 41.23456.
            mLocations!!.add(LocationBO.create(lat.toDouble() / 1E5, lng.toDouble() / 1E5))
        }

        return mLocations as MutableList<LocationBO>
    }
}
