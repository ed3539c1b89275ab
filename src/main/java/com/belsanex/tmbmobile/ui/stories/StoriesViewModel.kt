/*
 * Drives a stories screen. Init loads stories from local storage, other intents move the current
 * index or toggle pause, and link clicks pause playback and emit an OpenUrl effect. State is read
 * from stateFlow and changed through reduceState, and one-off effects go out through sendEvent.
 * Moving forward first marks the story being left as not visible and saves the whole list in the
 * background.
 */
package com.belsanex.tmbmobile.ui.stories

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.stories.SyncRepository
import com.melnenex.domain.usecase.models.stories.StorieBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoriesViewModel(
    private val storiesUseCase: SyncRepository
) : BaseViewModel<StoriesState, StoriesIntent, StoriesEffect>(StoriesState()) {

    override fun handleIntent(intent: StoriesIntent) {
        when (intent) {
            is StoriesIntent.Init -> start()
            is StoriesIntent.Back -> nextStory()
            is StoriesIntent.Close -> previousStory()
            is StoriesIntent.Retry -> reduceState { it.copy(isPaused = true) }
            is StoriesIntent.Dismiss -> reduceState { it.copy(isPaused = false) }
            is StoriesIntent.Refresh -> sendEvent(StoriesEffect.NoEffect.INSTANCE)
            is StoriesIntent.OnStoryLinkClick -> openStorieLink(intent.storie, intent.context)
        }
    }

    private fun start() { fetchStories() }

    private fun fetchStories() {
        viewModelScope.launch {
            reduceState { it.copy(isLoading = true) }
            // Suspends while the local read runs in the scope context, then resumes here to
            // publish the result.
            val stories = withContext(scope) { storiesUseCase.fetchLocal() }
            // Start at the first visible story, or at the first one if none is visible
            val index = stories.indexOfFirst { it.visible }
                .coerceAtLeast(0)
            // For example, visibility [false, true, true] starts at index 1, and all-false gives
            // -1, which is raised to 0.
            reduceState {
                it.copy(
                    isLoading = false,
                    stories = stories,
                    currentIndex = index
                )
            }
        }
    }

    /**
     * Flips the flag on the shared StorieBO in place without emitting new state, and saves only
     * when it changed. An out-of-range index or an already hidden story does nothing.
     */
    private fun hideStorie(index: Int) {
        val currentStories = stateFlow.value.stories
        val currentStorie = currentStories.getOrNull(index)

        if (currentStorie?.visible == true) {
            currentStorie.visible = false
            saveStories(currentStories)
        }
    }

    /**
     * With 3 stories, index 1 moves to 2, but at index 2 (or with an empty list) the index stays
     * put and only NoEffect is sent.
     */
    private fun nextStory() {
        val currentIndex = stateFlow.value.currentIndex
        val totalStories = stateFlow.value.stories.size

        hideStorie(currentIndex)

        if (currentIndex < totalStories - 1)
        {
            reduceState { it.copy(currentIndex = currentIndex + 1, isPaused = false) }
        } else
        {
            sendEvent(StoriesEffect.NoEffect.INSTANCE)
        }
    }

    /**
     * At index 0, only the pause flag is cleared.
     */
    private fun previousStory() {
        val currentIndex = stateFlow.value.currentIndex

        if (currentIndex > 0)
        {
            reduceState { it.copy(currentIndex = currentIndex - 1, isPaused = false) }
        } else
        {
            reduceState { it.copy(isPaused = false) }
        }
    }

    private fun openStorieLink(storie: StorieBO, context: Context) {
        reduceState { it.copy(isPaused = true) }
        sendEvent(StoriesEffect.OpenUrl(storie.urlLink))
    }

    /**
     * The save is launched without being awaited, so callers continue before it completes.
     */
    private fun saveStories(stories: List<StorieBO>) {
        viewModelScope.launch(scope) { storiesUseCase.saveAll(stories) }
    }
}
