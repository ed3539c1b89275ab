@file:JvmName("TypedBaseScreenKt")

package app.base

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * The typed form of the screens' lifecycle scaffold (BaseScreenCO) that the MVI screens call as
 * BaseScreen<VM, S, E>: the state and the effects arrive as the view model's own types, and
 * onStart runs on every start, the first one included. With onBack, a back press runs it before
 * the screen closes.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <VM : BaseViewModel<S, *, E>, S, E> BaseScreen(
    viewModel: VM,
    onStart: () -> Unit = {},
    onResume: () -> Unit = {},
    onEffectReceived: (E) -> Unit = {},
    onBack: (() -> Unit)? = null,
    content: @Composable (S) -> Unit
) {
    val activity = LocalContext.current as? Activity
    BackHandler(enabled = onBack != null) {
        onBack?.invoke()
        activity?.finish()
    }
    BaseScreenCO(
        viewModel = viewModel,
        onFirstStart = onStart,
        onStart = onStart,
        onResume = onResume,
        onEffect = { onEffectReceived(it as E) },
    ) { content(it as S) }
}

/** The same scaffold under the name the NTIU landing passes its effects by (onEffect). */
@Composable
fun <VM : BaseViewModel<S, *, E>, S, E> BaseScreen(
    viewModel: VM,
    onBack: (() -> Unit)? = null,
    onEffect: (E) -> Unit,
    content: @Composable (S) -> Unit
) = BaseScreen(viewModel = viewModel, onEffectReceived = onEffect, onBack = onBack, content = content)

/**
 * The same scaffold with its start action and its effects (onEffect), as the inactive NTIU card's
 * screen passes them: [onStart] runs on every start, the first one included.
 */
@Composable
fun <VM : BaseViewModel<S, *, E>, S, E> BaseScreen(
    viewModel: VM,
    onStart: () -> Unit,
    onEffect: (E) -> Unit,
    content: @Composable (S) -> Unit
) = BaseScreen(viewModel = viewModel, onStart = onStart, onEffectReceived = onEffect, content = content)
