/*
 * Shows a full-screen story viewer driven by StoriesViewModel. StoriesScreen passes BaseScreenCO
 * lambdas that send Init and Dismiss intents and react to effects, and BaseScreenCO gives back the
 * state that StoriesContent draws. StoriesContent shows the story at a clamped index with a
 * progress bar row and a toolbar, and turns raw presses into intents. User input reaches the view
 * model only as StoriesIntent values through handleIntent, and each private helper at the end maps
 * one callback to one intent.
 */
package ui.stories.composables

import android.app.Activity
import android.content.Context
import animation.black
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.base.BaseScreenCO
import app.ui.util.IntentUtils
import com.belsanex.tmbmobile.ui.stories.StoriesEffect
import com.belsanex.tmbmobile.ui.stories.StoriesIntent
import com.belsanex.tmbmobile.ui.stories.StoriesState
import com.belsanex.tmbmobile.ui.stories.StoriesViewModel
import com.melnenex.domain.usecase.models.stories.StorieBO

@Composable
fun StoriesScreen(
    viewModel: StoriesViewModel,
    onClose: () -> Unit,
) {
    val context = LocalContext.current
    // The status bar's top inset is read here and passed down, so the progress row can sit below
    // the status bar.
    val statusBarTopPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    // A NoEffect effect calls onClose, so the caller decides how the screen goes away. An OpenUrl
    // effect hands its URL to IntentUtils.
    BaseScreenCO(
        viewModel = viewModel,
        onFirstStart = { viewModel.handleIntent(StoriesIntent.Init(context)) },
        onPause = {
            viewModel.handleIntent(StoriesIntent.Dismiss.INSTANCE)
        },
        onEffect = { effect ->
            when (effect) {
                is StoriesEffect.NoEffect -> onClose()
                is StoriesEffect.OpenUrl -> {
                    // The cast needs the composition's context to be an Activity; any other
                    // Context throws ClassCastException here.
                    IntentUtils.handleDeepLink(effect.url, context as Activity)
                }
            }
        },
    ) { state ->
        StoriesContent(
            viewModel,
            context,
            statusBarTopPadding,
            state as StoriesState,
        )
    }
}

@Composable
fun StoriesContent(
    viewModel: StoriesViewModel,
    context: Context,
    statusBarTopPadding: Dp,
    state: StoriesState
) {
    // With no stories, nothing is drawn, not even the black background.
    if (state.stories.isEmpty()) return

    // The clamp keeps a stale index in range: currentIndex 5 with 3 stories becomes 2, and -1
    // becomes 0.
    val safeIndex = state.currentIndex.coerceIn(0, state.stories.lastIndex)
    val currentStory = state.stories.getOrNull(safeIndex) ?: return

    // For example, a 24 dp status bar puts the progress row 32 dp from the top.
    val progressTopPadding = statusBarTopPadding + 8.dp

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(black)
            .pointerInput(Unit) {
                awaitPointerEventScope {
                    while (true) {
                        // A press released within 200 ms counts as a tap; the half of the screen it hit picks the intent
                        var isTap = false
                        val down = awaitFirstDown()
                        val pressPosition = down.position

                        try {
                            // This gives null both on timeout and when the press is cancelled
                            // inside 200 ms, so a cancelled press takes the hold path too.
                            val pressResult = withTimeoutOrNull(200L) {
                                waitForUpOrCancellation()
                            }
                            isTap = pressResult != null

                            // A hold sends Retry, then waits for the finger to lift before the
                            // finally block runs.
                            if (pressResult == null) {
                                viewModel.handleIntent(StoriesIntent.Retry.INSTANCE)
                                isTap = false
                                waitForUpOrCancellation()
                            }
                        } finally {
                            // The finally block runs on every exit, including cancellation of the
                            // handler, so Dismiss is sent after every press.
                            viewModel.handleIntent(StoriesIntent.Dismiss.INSTANCE)

                            if (isTap) {
                                // size.width is the Box width in pixels: at 1080 px, a tap at x =
                                // 300 sends Close and a tap at x = 800 sends Back.
                                if (pressPosition.x < size.width / 2) {
                                    viewModel.handleIntent(StoriesIntent.Close.INSTANCE)
                                } else {
                                    viewModel.handleIntent(StoriesIntent.Back.INSTANCE)
                                }
                            }
                        }
                    }
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        // A click on the story's link sends OnStoryLinkClick for the story now shown.
        StoryContentKt.storyContent(currentStory, {
            onStoryClick(viewModel, currentStory, context)
        }, currentComposer, 0)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 8.dp,
                    top = progressTopPadding,
                    end = 8.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When the progress row reports the current story finished, the Back intent is sent.
            StoriesProgressBarRowCO(
                state.stories.size,
                safeIndex,
                state.isPaused,
                currentStory.templateType,
                onStoryFinished = { onNextStory(viewModel) }
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The toolbar's callback sends the Refresh intent.
            StoryToolbarKt.StoryToolbar(
                currentStory.templateType,
                { onPreviousStory(viewModel) }, currentComposer, 0
            )
        }
    }
}

/**
 * Sends Back; it is used only as the progress row's finish callback.
 */
private fun onNextStory(viewModel: StoriesViewModel) {
    viewModel.handleIntent(StoriesIntent.Back.INSTANCE)
}

/**
 * Sends Refresh; it is used only as the toolbar callback.
 */
private fun onPreviousStory(viewModel: StoriesViewModel) {
    viewModel.handleIntent(StoriesIntent.Refresh.INSTANCE)
}

/**
 * The context goes inside the intent so the view model can use it for the link.
 */
private fun onStoryClick(viewModel: StoriesViewModel, currentStory: StorieBO, context: Context) {
    viewModel.handleIntent(StoriesIntent.OnStoryLinkClick(currentStory, context))
}
