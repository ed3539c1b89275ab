package app.ui.mvi

import androidx.compose.runtime.Composable
import app.base.BaseScreenCO
import app.base.BaseViewModel

/**
 * The MVI frame of the home tab's bottom sheet, on the app's lifecycle-and-state frame
 * (BaseScreenCO): onStart runs at every start of the screen (the first one included), each effect
 * the view model sends reaches onEffect, and the content draws the current state.
 */
@Composable
fun <S, I, E> MviScreen(
    viewModel: BaseViewModel<S, I, E>,
    onStart: () -> Unit = {},
    onEffect: (E) -> Unit = {},
    content: @Composable (S) -> Unit
) {
    @Suppress("UNCHECKED_CAST")
    BaseScreenCO(
        viewModel = viewModel,
        onFirstStart = onStart,
        onStart = onStart,
        onEffect = { onEffect(it as E) },
    ) { content(it as S) }
}
