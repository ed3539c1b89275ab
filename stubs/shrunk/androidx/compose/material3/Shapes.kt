// Stands in for the synthetic $default constructor Shapes(five CornerBasedShape, int, DefaultConstructorMarker),
// which Java cannot call: a set mask bit takes the real default from ShapeDefaults.
package shrunk.androidx.compose.material3

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Shapes as RealShapes

object Shapes {
    /** new Shapes(extraSmall, small, medium, large, extraLarge, mask, null) */
    @JvmStatic
    fun Shapes(
        extraSmall: CornerBasedShape?, small: CornerBasedShape?, medium: CornerBasedShape?, large: CornerBasedShape?,
        extraLarge: CornerBasedShape?, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
    ): RealShapes = RealShapes(
        if (mask and 1 != 0) ShapeDefaults.ExtraSmall else extraSmall!!, if (mask and 2 != 0) ShapeDefaults.Small else small!!,
        if (mask and 4 != 0) ShapeDefaults.Medium else medium!!, if (mask and 8 != 0) ShapeDefaults.Large else large!!,
        if (mask and 16 != 0) ShapeDefaults.ExtraLarge else extraLarge!!)
}
