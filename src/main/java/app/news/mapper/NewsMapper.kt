package app.news.mapper

import com.melnenex.domain.repositories.models.news.NewsItemDTO
import com.melnenex.domain.usecase.models.news.NewsItemBO

/**
 * The news of the news service (a list of NewsItemDTO, as the untyped result NewsItemsUseCase
 * receives) in the app's language: the Spanish or English title for "es"/"en", the Catalan one
 * otherwise (and where the other is missing).
 */
object NewsMapper {
    fun toNewsItemBOList(items: Any?, language: String): List<NewsItemBO> =
        (items as? List<*>).orEmpty().filterIsInstance<NewsItemDTO>().map {
            val title = when (language.substringBefore('_').substringBefore('-').lowercase()) {
                "es" -> it.titleES
                "en" -> it.titleEN
                else -> null
            }
            NewsItemBO(
                title = title?.takeIf { t -> t.isNotBlank() } ?: it.titleCA,
                detailUrl = it.detailUrl,
                imageUrl = it.imageUrl,
                createDate = it.createDate.orEmpty(),
            )
        }
}
