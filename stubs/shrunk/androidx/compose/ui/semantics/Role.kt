// Stands in for the shrunk names of androidx.compose.ui.semantics.Role.Companion getters that Java
// cannot call (value-class mangled getButton-o7Vup1c …, which hand back the unboxed int).
package shrunk.androidx.compose.ui.semantics

import androidx.compose.ui.semantics.Role as RealRole

class Role private constructor() {
    /** Java reads it as the real class's companion: `Role.Companion`, also when held in a variable */
    companion object {
        internal val all = listOf(RealRole.Button, RealRole.Checkbox, RealRole.Switch, RealRole.RadioButton,
            RealRole.Tab, RealRole.Image, RealRole.DropdownList, RealRole.ValuePicker, RealRole.Carousel)

        fun a(): Int = RealRole.Button.hashCode()
        fun getButton(): Int = a()

        /** getRadioButton-o7Vup1c: `f` in the getters' sorted order (Button, Carousel, Checkbox,
         *  DropdownList, Image, RadioButton, ...), as `a` is Button; its one caller is a toggleable item */
        fun f(): Int = RealRole.RadioButton.hashCode()

        /** box-impl: the Role whose value the int is */
        @JvmStatic @JvmName("j") fun j(value: Int): RealRole? = all.first { it.hashCode() == value }
    }
}
