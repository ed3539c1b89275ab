/*
 * Draws the camera screens' top bar as one full-width row padded horizontally by the theme's 8
 * spacing: the back icon, tinted white, at the start, and the logo pushed to the far end by a
 * weighted spacer.
 */
package app.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import animation.DimensionsKt
import app.resources.StringIds

/**
 * The light top bar of the full-screen camera screens: leftRes as the back button (onNavigateUp)
 * and rightRes (the logo) at the other end.
 */
@Composable
fun logoToolbar(
    onNavigateUp: () -> Unit,
    @DrawableRes leftRes: Int,
    @DrawableRes rightRes: Int
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dp(DimensionsKt.getSpacing8())),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A tap only calls onNavigateUp, so closing or leaving the screen is up to the caller.
        IconButton(onClick = onNavigateUp) {
            // The back icon is described by the app's back string, so screen readers can name it;
            // the logo has no description.
            Icon(
                painter = painterResource(leftRes),
                contentDescription = stringResource(StringIds.og_back),
                tint = Color.White
            )
        }
        // The weight takes all space left in the row, so the logo sits at the end whatever the
        // icon's width.
        Spacer(modifier = Modifier.weight(1f))
        Image(painter = painterResource(rightRes), contentDescription = null)
    }
}
