package mappers

import com.melnenex.domain.repositories.models.stories.StorieDTO
import com.melnenex.domain.usecase.models.stories.StorieBO
import com.melnenex.domain.usecase.models.stories.StorieTemplateTypeBO
import java.util.Date

/**
 * Stories as the portal sends them (StorieDTO) to the app's (StorieBO), and which of them can be
 * shown. A fresh story is unseen (visible).
 */
object StorieMapper {
    fun toBO(dto: StorieDTO): StorieBO = StorieBO(
        image = dto.image ?: "",
        title = dto.title ?: "",
        subtitle = dto.subtitle ?: "",
        urlLink = dto.urlLink ?: "",
        pubDate = dto.pubDate ?: Date(),
        despubDate = dto.despubDate,
        order = dto.order,
        buttonText = dto.buttonText ?: "",
        templateType = StorieTemplateTypeBO.valueOf(dto.templateType.name),
        version = dto.version ?: "",
        visible = true,
        id = dto.id ?: 0,
    )

    /** Image, title and link present, and not unpublished yet (as StorieDTO.hasInfoOK). */
    fun isValid(storie: StorieBO): Boolean =
        storie.image.isNotBlank() && storie.title.isNotBlank() && storie.urlLink.isNotBlank() &&
            (storie.despubDate?.after(Date()) ?: true)
}
