/*
 * Holds one detected tag's code, geometry and pose, and derives from them a screen region and an
 * array of screen coordinates. The region is computed once, when the tag is constructed, from the
 * center proportions. getArrayPoints converts each principal point through
 * Point.getCoordinatesForScreen into interleaved x,y pairs.
 */
package com.lanrelor.navilenssdk.helpers.types

import android.content.Context
import com.lanrelor.navilenssdk.enums.TagPosition

data class Tag(
    val principalPoints: ArrayList<Point>,
    val colorIndexes: ArrayList<Int>?,
    val center: Point,
    val centerDistance: Int,
    val centerLeftProp: Float,
    val centerTopProp: Float,
    val code: String,
    val orientation: Int,
    val timestamp: Long,
    val distance: Float,
    val angleX: Float,
    val angleY: Float,
    val transformationMatrix: ArrayList<Float>?,
    val traslation: ArrayList<Float>?,
    val inViewBounds: Boolean
) {

    companion object {
        /**
         * Sets only the code and the current time, with empty points, null matrices, zero
         * distances and inViewBounds true. Its center proportions of 0 make screenPosition
         * OUT_OF_CAMERA.
         */
        fun getStaticTag(code: String): Tag {
            return Tag(
                arrayListOf(), null,
                Point(0.0f, 0.0f, 0, 0, 0), 0, 0.0f, 0.0f, code, 0, System.currentTimeMillis(), 0.0f,
                0.0f, 0.0f, null, null, true
            )
        }
    }

    /**
     * Scales linearly, e.g. distance 1.5 with factor 100 gives 150.0.
     */
    fun getRealDistance(factor: Int): Float {
        return distance * factor
    }

    /**
     * A proportion outside the open interval (0, 1) on either axis gives OUT_OF_CAMERA. Otherwise
     * each axis is split at 0.33 and 0.66, and values exactly on a boundary fall into the middle
     * band: top 0.2 with left 0.7 gives TOP_RIGHT, while top 0.33 with left 0.66 gives
     * MIDDLE_CENTER.
     */
    val screenPosition: TagPosition = if (
        (centerTopProp >= 1 || centerTopProp <= 0) ||
        (centerLeftProp >= 1 || centerLeftProp <= 0)
    ) {
        TagPosition.OUT_OF_CAMERA
    } else if (centerTopProp < 0.33f) {
        if (centerLeftProp < 0.33f) {
            TagPosition.TOP_LEFT
        } else if (centerLeftProp > 0.66f) {
            TagPosition.TOP_RIGHT
        } else {
            TagPosition.TOP_CENTER
        }
    } else if (centerTopProp > 0.66f) {
        if (centerLeftProp < 0.33f) {
            TagPosition.BOTTOM_LEFT
        } else if (centerLeftProp > 0.66f) {
            TagPosition.BOTTOM_RIGHT
        } else {
            TagPosition.BOTTOM_CENTER
        }
    } else if (centerLeftProp < 0.33f) {
        TagPosition.MIDDLE_LEFT
    } else if (centerLeftProp > 0.66f) {
        TagPosition.MIDDLE_RIGHT
    } else {
        TagPosition.MIDDLE_CENTER
    }

    fun getArrayPoints(
        ctx: Context, scale: Float, width: Int, height: Int,
        marginLeft: Int, marginTop: Int
    ): FloatArray {
        // Point i fills slots 2i and 2i+1, so eight floats hold at most four points, and slots
        // without a point stay 0.
        val cords = FloatArray(8)
        for (index in principalPoints.indices) {
            val cord = principalPoints[index].getCoordinatesForScreen(
                ctx, scale, width, height, marginLeft, marginTop
            )
            cords[index * 2] = cord.x
            cords[index * 2 + 1] = cord.y
        }
        return cords
    }

    override fun toString(): String {
        return "code: $code,\n center: $center,\n centerDistance: $centerDistance,\ndistance: $distance," +
            "\n angleX: $angleX,\n angleY: $angleY,\n timestamp: $timestamp," +
            "\n principalPoints: $principalPoints,\n colorIndexes: $colorIndexes," +
            "\n transformationMatrix: $transformationMatrix,\ntraslation: $traslation," +
            "\ninViewBounds: $inViewBounds"
    }
}
