/*
 * Keeps a cached story list in step with stories fetched for the current language, using the
 * injected prefs object for both. fetchRemote replaces the cache with the fetched valid stories.
 * fetchLocal merges fetched stories into the cached list by id and version. Both write the cache
 * only when the fetch succeeds.
 */
package app.stories

import app.flags.FeatureFlag
import app.remote.ServiceAlertPrefs
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.usecase.models.stories.StorieBO
import language.LanguageUseCase
import mappers.StorieMapper

class StoriesRepositoryImpl(
    private val generalRepository: ServiceAlertPrefs,
    private val languageUseCase: LanguageUseCase
) : SyncRepository {
    override fun saveAll(storiesList: List<StorieBO>) {
        generalRepository.setCachedAlerts(storiesList)
    }

    override fun hasPending(): Boolean {
        return generalRepository.isRead()
    }

    override suspend fun fetchRemote(): List<StorieBO> {
        // Read before clearStories below, so the old visibility flags can still be copied onto the
        // fresh list.
        val currentStories = generalRepository.getStoryList() ?: listOf()
        val result = generalRepository.getRemoteStories(languageUseCase.getLanguage())
        if (result is ResultHandler.Success) {
            generalRepository.clearStories()
            val response = result.data
            // Invalid stories are dropped before sorting by order, and cached stories missing from
            // the response are not kept.
            val stories = response.map { StorieMapper.toBO(it) }.filter { StorieMapper.isValid(it) }.sortedBy { it.order }
            if (stories.isNotEmpty()) {
                // Keep the visibility of stories that were already cached
                stories.forEach { storie ->
                    val currentVisible = currentStories.firstOrNull { it.id == storie.id }
                    currentVisible?.let {
                        storie.visible = it.visible
                    }
                }
            }
            generalRepository.setCachedAlerts(stories)
            return stories
        }
        // On a failed fetch the cache is left untouched and callers get an empty list.
        return listOf()
    }

    override suspend fun fetchLocal(): List<StorieBO> {
        val result = generalRepository.getRemoteStories(languageUseCase.getLanguage())

        val updatedStories = mutableListOf<StorieBO>()
        // Starts from the cached list, so a failed fetch returns the cached stories unchanged.
        updatedStories.addAll(generalRepository.getStoryList() ?: listOf())

        if (result is ResultHandler.Success) {
            // Stories without a pubDate are discarded before mapping.
            val response = result.data.filter { it.pubDate != null }.map { StorieMapper.toBO(it) }.filter { StorieMapper.isValid(it) }.sortedBy { it.order }
            if (response.isNotEmpty()) {
                // For example, cached [A v1, B v1] and fetched [A v2, C v1] give [A v2, B v1, C
                // v1]. An equal version keeps the cached item as it is.
                for (newItem in response) {
                    // Check if any item with the same `id` exists
                    val existingItem = updatedStories.find { it.id == newItem.id }

                    if (existingItem != null) {
                        // If version is different, update the item by index
                        if (existingItem.version != newItem.version) {
                            val index = updatedStories.indexOf(existingItem)
                            if (index != -1) {
                                updatedStories[index] = newItem
                            }
                        }
                    } else {
                        // If no matching id is found, append the new item
                        updatedStories.add(newItem)
                    }
                }
            }
            // Test stories are added only when their id is absent, so repeated calls add no
            // duplicates.
            if (FeatureFlag.INSTANCE.isEnabled()) {
                StorieBO.testStories.forEach { testStorie ->
                    if (updatedStories.none { it.id == testStorie.id }) {
                        updatedStories.add(testStorie)
                    }
                }
            }
            generalRepository.setCachedAlerts(updatedStories)
        }
        return updatedStories
    }
}
