// Stands in for the shrunk name of a androidx.compose.material3.TimePickerLayoutType companion getter
// that Java cannot call (value-class mangled getVertical-QJTpgSE, which hands back the int). `b` is
// Vertical: the second getter in sorted order (Horizontal, Vertical).
package shrunk.androidx.compose.material3

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerLayoutType as RealTimePickerLayoutType

class TimePickerLayoutType private constructor() {
    companion object {
        /** getVertical-QJTpgSE */
        @OptIn(ExperimentalMaterial3Api::class)
        fun b(): Int = RealTimePickerLayoutType.Vertical.hashCode()
    }
}
