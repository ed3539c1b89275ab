// Stands in for the synthetic $default constructor of androidx.compose.foundation.text.KeyboardOptions (the
// capitalization, keyboard type and IME action as their ints, then the mask), which Java cannot call.
// A set mask bit takes the real default: Unspecified for the three value-class slots, null for the rest.
package shrunk.androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PlatformImeOptions
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.foundation.text.KeyboardOptions as RealKeyboardOptions

object KeyboardOptions {
    private fun <T> pick(mask: Int, bit: Int, value: T, default: T): T = if (mask and (1 shl bit) != 0) default else value

    /** new KeyboardOptions(7 slots, mask, null) */
    @JvmStatic
    @JvmName("KeyboardOptions")
    fun KeyboardOptions(
        capitalization: KeyboardCapitalization, autoCorrectEnabled: Boolean?, keyboardType: KeyboardType, imeAction: ImeAction,
        platformImeOptions: PlatformImeOptions?, showKeyboardOnFocus: Boolean?, hintLocales: LocaleList?,
        mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
    ): RealKeyboardOptions = RealKeyboardOptions(pick(mask, 0, capitalization, KeyboardCapitalization.Unspecified),
        pick(mask, 1, autoCorrectEnabled, null), pick(mask, 2, keyboardType, KeyboardType.Unspecified),
        pick(mask, 3, imeAction, ImeAction.Unspecified), pick(mask, 4, platformImeOptions, null),
        pick(mask, 5, showKeyboardOnFocus, null), pick(mask, 6, hintLocales, null))
}
