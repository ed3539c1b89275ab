// The card the metro station's entrances rows are drawn in (cards.MaterialCard, written from its
// callers): a Material 3 card with the given corner radius, shadow and colour, framed in that colour
// when a border width is given (a selected entrance).
package cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun MaterialCard(
    modifier: Modifier = Modifier,
    cornerRadius: Dp,
    elevation: Dp,
    borderWidth: Dp,
    backgroundColor: Color,
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius),
        colors = CardDefaults.cardColors(containerColor = backgroundColor),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
        // A zero-width stroke would still draw a hairline, so no border then.
        border = if (borderWidth > 0.dp) BorderStroke(borderWidth, backgroundColor) else null,
        content = content,
    )
}
