/*
 * Immutable stories screen state: loading flag, story list, index of the shown story, and pause
 * and finish flags.
 */
package com.belsanex.tmbmobile.ui.stories

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.stories.StorieBO

@Keep
data class StoriesState(
    val isLoading: Boolean = false,
    val stories: List<StorieBO> = emptyList(),
    val currentIndex: Int = 0,
    val isPaused: Boolean = false,
    val isFinished: Boolean = false
)
