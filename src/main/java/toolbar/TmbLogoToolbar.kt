package toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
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
    uncheckedCast<Function3<RowScope, Composer, Int, Unit>>(content),
    logoAction, currentComposer, 0, 0,
)

/**
 * The composable lambda (already a ComposableLambda, which a second wrapping could not call with a
 * receiver) as the Java parameter's type, without Kotlin's `as` to a function type, whose arity check
 * a ComposableLambda (a Function2 as well) fails.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T
