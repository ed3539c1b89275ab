/*
 * Binds a BaseViewModel to a composable screen: its state flow is collected as Compose state and
 * passed to content, its one-off events go to onEffect, and the host lifecycle's events go to the
 * matching callbacks. Lifecycle observation follows the current LifecycleOwner, while event
 * collection lasts as long as the composable stays in composition.
 */
package app.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Composable
@JvmName("BaseScreen")
fun BaseScreenCO(
    viewModel: BaseViewModel<*, *, *>,
    onCreate: () -> Unit = {},
    onFirstStart: () -> Unit = {},
    onStart: () -> Unit = {},
    onResume: () -> Unit = {},
    onPause: () -> Unit = {},
    onStop: () -> Unit = {},
    onDispose: () -> Unit = {},
    onEffect: (Any?) -> Unit = {},
    content: @Composable (Any?) -> Unit
) {
    val viewState: State<Any?> = viewModel.stateFlow.collectAsState()
    val currentLifecycleOwner = LocalLifecycleOwner.current
    // Only the first ON_START goes to onFirstStart, later ones to onStart
    var firstStart = true

    // Keyed on the owner, so a new owner gets a fresh observer and the old one is removed in
    // onDispose.
    DisposableEffect(currentLifecycleOwner) {

        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> onCreate()
                Lifecycle.Event.ON_START -> {
                    if (firstStart) {
                        onFirstStart()
                        firstStart = false
                    } else {
                        onStart()
                    }
                }
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_PAUSE -> onPause()
                Lifecycle.Event.ON_STOP -> onStop()
                Lifecycle.Event.ON_DESTROY -> onDispose()
                Lifecycle.Event.ON_ANY -> {} // no-op
            }
        }
        val lifecycle = currentLifecycleOwner.lifecycle
        lifecycle.addObserver(observer)

        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // Keyed on Unit, so collection starts once on entering composition and is cancelled on leaving
    // it.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect { onEffect(it) }
    }
    // Reading value here makes each new state emission recompose the content.
    content(viewState.value)
}
