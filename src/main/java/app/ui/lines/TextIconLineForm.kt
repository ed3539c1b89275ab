@file:JvmName("TextIconLineForm")

package app.ui.lines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.belsanex.ui.composables.lines.TextIconType

/**
 * The line badge as the metro entrances' rows call it (line, lineType, lineTextColor, lineColor):
 * TextIconKt.TextIcon with its own default size and text style (defaults bits 0x40 and 0x80).
 */
@Composable
fun TextIcon(modifier: Modifier, line: String, lineType: TextIconType, lineTextColor: Color, lineColor: Color) {
    TextIconKt.TextIcon(
        modifier, line, lineType, false, lineTextColor.value.toLong(), lineColor.value.toLong(), 0f, null,
        currentComposer, 0, 0xC0,
    )
}
