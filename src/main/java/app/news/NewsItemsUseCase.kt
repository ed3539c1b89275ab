/*
 * Fetches the news list from NewsApi and, on Success, maps it into business objects using the
 * current language; every other result becomes a generic error.
 */
package app.news

import language.LanguageUseCase
import app.news.mapper.NewsMapper
import app.remote.NewsApi
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.usecase.models.AppResultHandler

internal class NewsItemsUseCase(
    private val newsRepository: NewsApi,
    private val languageUseCase: LanguageUseCase
) : Task {

    override suspend fun execute(): AppResultHandler<*>? {
        val result = newsRepository.getNewsItemList()
        return if (result is ResultHandler.Success<*>) {
            AppResultHandler.Success(
                NewsMapper.toNewsItemBOList(result.data, languageUseCase.getLanguage())
            )
        } else {
            // Any details carried by a non-Success repository result are dropped, not passed on.
            AppResultHandler.GenericError()
        }
    }


}
