package ui.card

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import animation.ColorsKt
import animation.DimensionsKt

/**
 * One row of a card: a leading icon, the title and a trailing icon (the arrow of a row that opens
 * something; the caller's modifier makes it clickable). Colours are packed colour longs, as the
 * Java screens pass them; without them the row is white with the body text colour.
 */
@Composable
fun CardItem(
    modifier: Modifier = Modifier,
    containerColor: Long = ColorsKt.getItemBackground(),
    contentColor: Long = ColorsKt.getBodyColor(),
    title: String,
    icon: Int,
    trailingIcon: Int
) {
    val tint = Color(contentColor.toULong())
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()), contentColor = tint)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(Dp(DimensionsKt.getSpacing16())),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(painter = painterResource(icon), contentDescription = null, tint = tint)
            Spacer(modifier = Modifier.width(Dp(DimensionsKt.getSpacing16())))
            Text(text = title, color = tint, modifier = Modifier.weight(1f))
            Icon(painter = painterResource(trailingIcon), contentDescription = null, tint = tint)
        }
    }
}
