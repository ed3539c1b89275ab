/*
 * Wraps a mutable Region as a g0_2: b sets it to a rectangle, c subtracts one, a intersects
 * another m_2's region.
 */
package d3

import android.graphics.Region
import androidx.compose.ui.graphics.RectHelper_androidKt as v3_2
import androidx.compose.ui.unit.IntRect as q_2

internal class m_2 : g0_2 {

    private val region = Region()

    /**
     * Other must be an m_2, else the cast throws.
     */
    override fun a(other: g0_2) =
        region.op((other as m_2).region, Region.Op.INTERSECT)

    override fun b(rect: q_2) {
        region.set(rect.g(), rect.i(), rect.h(), rect.d())
    }

    override fun c(rect: q_2) =
        region.op(rect.g(), rect.i(), rect.h(), rect.d(), Region.Op.DIFFERENCE)

    override fun getBounds() = v3_2.d(region.bounds)

    override fun isEmpty() = region.isEmpty
}
