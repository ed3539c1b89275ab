package datasource

import app.remote.ServiceAlertPrefs
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.noticeAlert.NoticeAlertDTO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.noticeAlert.NoticeAlertBO
import com.melnenex.domain.usecase.models.noticeAlert.NoticeAlertTypeBO
import data.source.DataSource
import language.LanguageUseCase

/**
 * The home screen's notice alert (HomeLoader): the first notice of the portal's notice journal in
 * the app's language, read through ServiceAlertPrefs.fetchStory (the fourth of its story calls,
 * beside banners, service alerts and stories). "critic" notices are CRITICAL, the rest INFO; no
 * notice, or a notice without text, is an error result, so the home screen shows none.
 */
class DataSourceImpl(
    private val generalRepository: ServiceAlertPrefs,
    private val languageUseCase: LanguageUseCase
) : DataSource {

    override suspend fun load(): Any? {
        val result = generalRepository.fetchStory(languageUseCase.getLanguage())
        val notice = (result as? ResultHandler.Success<*>)?.data
            .let { it as? List<*> }.orEmpty().filterIsInstance<NoticeAlertDTO>().firstOrNull()
        if (notice?.texto.isNullOrBlank()) return AppResultHandler.GenericError()
        return AppResultHandler.Success(
            NoticeAlertBO(
                text = notice!!.texto.orEmpty(),
                title = notice.titulo.orEmpty(),
                url = notice.url.orEmpty(),
                type = if (notice.aviso == NoticeAlertDTO.CRITICAL) NoticeAlertTypeBO.CRITICAL else NoticeAlertTypeBO.INFO
            )
        )
    }
}
