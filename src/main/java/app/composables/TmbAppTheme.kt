@file:JvmName("TmbAppThemeKt")

package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda

/**
 * The app theme (AppThemeKt.AppTheme, traced as TmbAppTheme) under the composable name its Kotlin
 * callers use.
 */
@Composable
fun TmbAppTheme(content: @Composable () -> Unit) =
    AppThemeKt.AppTheme(rememberComposableLambda(-132771746, true, content), currentComposer, 0)
