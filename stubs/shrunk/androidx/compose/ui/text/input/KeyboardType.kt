// Stands in for the shrunk name of a androidx.compose.ui.text.input.KeyboardType companion getter that Java
// cannot call (value-class mangled getNumberPassword-PjHm6EE, which hands back the int). `e` is
// NumberPassword: the fifth getter in sorted order (Ascii, Decimal, Email, Number, NumberPassword, ...),
// and its one caller is a numeric PIN input; `d` the fourth, Number (the delivery form's street number).
package shrunk.androidx.compose.ui.text.input

import androidx.compose.ui.text.input.KeyboardType as RealKeyboardType

class KeyboardType private constructor() {
    companion object {
        /** getNumberPassword-PjHm6EE */
        fun e(): Int = RealKeyboardType.NumberPassword.hashCode()

        /** getNumber-PjHm6EE */
        fun d(): Int = RealKeyboardType.Number.hashCode()
    }
}
