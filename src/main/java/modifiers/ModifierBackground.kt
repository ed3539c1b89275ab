@file:JvmName("ModifierBackgroundKt")

package modifiers

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import colors.ThemeColor

/**
 * The settings screen's themed background: the modifier painted in the first of the theme colours
 * it is given (the others are the content's, which the content itself draws).
 */
fun themedBackground(modifier: Modifier, background: ThemeColor, content: ThemeColor, accent: ThemeColor): Modifier =
    modifier.background(Color(background.color.toULong()))
