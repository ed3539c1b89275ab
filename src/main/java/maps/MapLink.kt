// The map link of an alert card (composables/TransportInfoAlterationsItem): its address, underlined
// in the link colour after a map icon. The tap is the caller's (its modifier's click).
@file:JvmName("MapLinkKt")

package maps

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.composables.ColorTokensKt
import com.belsanex.tmbmobile.R

@Composable
fun MapLink(
    url: String,
    text: String,
    icon: Painter?,
    style: TextStyle?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(icon ?: painterResource(R.drawable.map_icon), contentDescription, Modifier.padding(end = 8.dp), Color(ColorTokensKt.getLinkColor().toULong()))
        Text(
            text.ifEmpty { url },
            color = Color(ColorTokensKt.getLinkColor().toULong()),
            style = (style ?: TextStyle.Default).copy(textDecoration = TextDecoration.Underline),
        )
    }
}
