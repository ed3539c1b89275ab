/*
 * Loads the story for the current language, maps it to banner items, sorts them by order and keeps
 * only the complete, visible ones. Any result other than a success becomes a generic error.
 */
package banner

import app.remote.ServiceAlertPrefs
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.banner.BannerItemBO
import language.LanguageUseCase
import mapper.toBannerItemBOList

class GeneralBannerSource(
    private val generalRepository: ServiceAlertPrefs,
    private val languageUseCase: LanguageUseCase
) : BannerSource {
    override suspend fun getBanners(): AppResultHandler<List<BannerItemBO>> {
        return when (val generalStory = generalRepository.loadStory(languageUseCase.getLanguage())) {
            is ResultHandler.Success<*> -> {
                val story = generalStory.data.toBannerItemBOList()
                AppResultHandler.Success(
                    story.sortedBy { it.order }.filter { item ->
                        /*ensure that the minimum data required are set and we filter out the hidden ones*/
                        !item.imageUrl.isNullOrEmpty() && !item.title.isNullOrBlank() && !item.link.isNullOrBlank() && item.hideContent == false
                    })
            }

            else -> AppResultHandler.GenericError()
        }
    }
}
