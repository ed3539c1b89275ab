package toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.composables.HomeToolBarKt

/**
 * The tabs' logo toolbar (HomeToolBarKt.logoToolbar) under the name the Kotlin tab screens call:
 * [content] in its title slot, [logoAction] on the logo's tap.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TmbLogoToolbarCO(
    logoEnabled: Boolean,
    progressBarVisible: Boolean,
    defaultLogo: Boolean,
    content: @Composable RowScope.() -> Unit,
    logoAction: () -> Unit,
) = HomeToolBarKt.logoToolbar(
    logoEnabled, progressBarVisible, defaultLogo,
    rememberComposableLambda(-1457410517, true, content) as Function3<RowScope, Composer, Int, Unit>,
    logoAction, currentComposer, 0, 0,
)
