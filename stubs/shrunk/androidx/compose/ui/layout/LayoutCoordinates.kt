// Stands in for the shrunk name of LayoutCoordinates.getSize-YbymL2g (value-class mangled; Java holds an
// IntSize as its packed long), called on a variable of that type: the receiver comes first.
package shrunk.androidx.compose.ui.layout

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.layout.LayoutCoordinates as RealLayoutCoordinates

object LayoutCoordinates {
    /** getSize-YbymL2g */
    @JvmStatic @JvmName("a") fun a(coordinates: RealLayoutCoordinates): IntSize = coordinates.size
}
