/*
 * Backs StoriesRepositoryImpl with a proxy preference store that keeps its story list in a local
 * variable and always answers NetworkError to the remote fetch. A language use case answers "en"
 * to every call. Saving, then a failed remote fetch, then a local read shows whether the failure
 * wipes what was saved.
 */
package app.stories

import app.remote.ServiceAlertPrefs
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.usecase.models.stories.StorieBO
import com.melnenex.domain.usecase.models.stories.StorieTemplateTypeBO
import kotlinx.coroutines.runBlocking
import language.LanguageUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy
import java.util.Date

/**
 * The stories kept on the phone, as the menu (fetchRemote) and the stories screen (fetchLocal)
 * load them while the portal cannot be reached.
 */
class StoriesRepositoryImplTest {

    @Test
    fun storedStoriesOutliveAFailedRequest() = runBlocking {
        var stored: List<StorieBO>? = null
        // setCachedAlerts copies its list element by element as StorieBO. clearStories sets the
        // list to null, which would make the final assertion fail.
        val prefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServiceAlertPrefs::class.java)) { _, method, args ->
            when (method.name) {
                "getStoryList" -> stored
                "setCachedAlerts" -> { stored = (args[0] as List<*>).map { it as StorieBO }; null }
                "clearStories" -> { stored = null; null }
                "getRemoteStories" -> ResultHandler.NetworkError
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ServiceAlertPrefs
        val language = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LanguageUseCase::class.java)) { _, _, _ -> "en" } as LanguageUseCase
        val repository = StoriesRepositoryImpl(prefs, language)
        val story = StorieBO("image", "Title", "Subtitle", "https://example.com", Date(), null, 1, "More",
            StorieTemplateTypeBO.LIGHT, "1", false, 7)
        repository.saveAll(listOf(story))

        repository.fetchRemote()

        assertEquals(listOf(story), repository.fetchLocal())
    }
}
