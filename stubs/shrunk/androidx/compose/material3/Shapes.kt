// Stands in for the synthetic default constructor of androidx.compose.material3.Shapes (the
// DefaultConstructorMarker one; javac cannot call it): an omitted shape (its mask bit set) is the
// real default's.
@file:JvmName("ShapesKt")

package shrunk.androidx.compose.material3

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Shapes as RealShapes

/** Shapes(extraSmall, small, medium, large, extraLarge, mask, marker) */
fun Shapes(
    extraSmall: CornerBasedShape?, small: CornerBasedShape?, medium: CornerBasedShape?, large: CornerBasedShape?,
    extraLarge: CornerBasedShape?, mask: Int, marker: Any?,
): RealShapes = RealShapes(
    if (mask and 1 != 0) ShapeDefaults.ExtraSmall else extraSmall!!, if (mask and 2 != 0) ShapeDefaults.Small else small!!,
    if (mask and 4 != 0) ShapeDefaults.Medium else medium!!, if (mask and 8 != 0) ShapeDefaults.Large else large!!,
    if (mask and 16 != 0) ShapeDefaults.ExtraLarge else extraLarge!!)
