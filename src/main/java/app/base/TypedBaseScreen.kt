@file:JvmName("TypedBaseScreenKt")

package app.base

import androidx.compose.runtime.Composable

/**
 * The typed form of the screens' lifecycle scaffold (BaseScreenCO) that the MVI screens call as
 * BaseScreen<VM, S, E>: the state and the effects arrive as the view model's own types, and
 * onStart runs on every start, the first one included.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <VM : BaseViewModel<S, *, E>, S, E> BaseScreen(
    viewModel: VM,
    onStart: () -> Unit = {},
    onResume: () -> Unit = {},
    onEffectReceived: (E) -> Unit = {},
    content: @Composable (S) -> Unit
) = BaseScreenCO(
    viewModel = viewModel,
    onFirstStart = onStart,
    onStart = onStart,
    onResume = onResume,
    onEffect = { onEffectReceived(it as E) },
) { content(it as S) }
