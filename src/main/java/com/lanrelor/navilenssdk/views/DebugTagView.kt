/*
 * Draws a debug overlay for one Tag by mapping a fixed logoSize square onto the four screen points
 * the tag reports. Callers push the tag and the container geometry through update, which only
 * stores them. onDraw then rebuilds the transform from that stored state on each pass and paints
 * the square plus a narrow strip along one edge, with colours chosen by isCentered. Nothing is
 * drawn until update has supplied a tag.
 */
package com.lanrelor.navilenssdk.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.lanrelor.navilenssdk.helpers.types.Tag

class DebugTagView : View {
    private val paint: Paint = Paint()
    private var tag: Tag? = null
    /**
     * Scale value passed unchanged to the tag's point conversion, together with the container size
     * and offsets below.
     */
    private var prop: Float = 0f
    private var containerWidth: Int = 0
    private var containerHeight: Int = 0
    private var offsetLeft: Int = 0
    private var offsetTop: Int = 0
    private var isCentered = false
    private val drawWithTransMatrix = true
    private val path: Path = Path()
    private val transMatrix: Matrix = Matrix()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 3f
    }

    /**
     * Builds a projective mapping from the corners of the logoSize square to the points from
     * getArrayPoints, with both arrays in the same corner order. With a count of 4, setPolyToPoly
     * reads eight floats from each array, so the tag must return at least eight values.
     */
    private fun updateTransformationMatrix() {
        // Without a tag, the matrix keeps whatever mapping it held before.
        val tag = tag ?: return
        val src = floatArrayOf(
            0.0f, 0.0f,  //LEFT-TOP
            0.0f, logoSize,  //LEFT-BOTTOM
            logoSize, logoSize,  //RIGHT-BOTTOM
            logoSize, 0.0f //RIGHT-TOP
        )
        val dst = tag.getArrayPoints(
            context,
            prop,
            containerWidth,
            containerHeight,
            offsetLeft,
            offsetTop
        )
        transMatrix.setPolyToPoly(src, 0, dst, 0, 4)
    }

    private fun checkTranslateTransform() {
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (tag == null) return
        if (drawWithTransMatrix) {
            // The fill colour of the whole square switches on isCentered.
            paint.color = if (isCentered) -868238080 else -1714631476
            // The matrix is rebuilt on every draw, so it always reflects the values from the
            // latest update call.
            updateTransformationMatrix()
            checkTranslateTransform()
            // Once the canvas uses this matrix, the rectangles below are given in square
            // coordinates from 0 to logoSize and land on the tag's quadrilateral.
            canvas.setMatrix(transMatrix)
            canvas.drawRect(0f, 0f, logoSize, logoSize, paint)
            paint.color = if (isCentered) -858783744 else -1712630700
            // This strip is 10 units wide, from x 140 to 150, and maps onto the edge between the
            // tag's right-top and right-bottom points, drawn in a second colour.
            canvas.drawRect(logoSize - 10, 0f, logoSize, logoSize, paint)
        } else {
            path.reset()
            val start = tag!!.principalPoints[0].getCoordinatesForScreen(
                context,
                prop,
                containerWidth,
                containerHeight,
                offsetLeft,
                offsetTop
            )
            path.moveTo(
                start.x, start.y
            )
            for (i in 1 until tag!!.principalPoints.size) {
                val point = tag!!.principalPoints[i].getCoordinatesForScreen(
                    context,
                    prop,
                    containerWidth,
                    containerHeight,
                    offsetLeft,
                    offsetTop
                )
                path.lineTo(
                    point.x, point.y
                )
            }
            canvas.drawPath(path, paint)
        }
    }

    /**
     * Only stores the values; they are read on the next onDraw.
     */
    fun update(
        tag: Tag,
        prop: Float,
        containerWidth: Int,
        containerHeight: Int,
        offsetLeft: Int,
        offsetTop: Int,
        isCentered: Boolean = false,
    ) {
        this.tag = tag
        this.prop = prop
        this.containerWidth = containerWidth
        this.containerHeight = containerHeight
        this.isCentered = isCentered
        this.offsetLeft = offsetLeft
        this.offsetTop = offsetTop
    }

    companion object {
        const val logoSize: Float = 150f
    }
}
