/*
 * Implements DordeNexRepository on top of ServiceAlertPrefs. The stored alert, its setter and the
 * read flag pass straight through. fetchDordeNex loads stories in the language from
 * LanguageUseCase and turns them into a Success or GenericError result.
 */
package wus2

import app.remote.ServiceAlertPrefs
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.dalbevan.dordeNex.ServiceAlertBO
import language.LanguageUseCase
import mapper.ServiceAlertMapper

class ServiceAlertRepositoryImpl(
    private val generalRepository: ServiceAlertPrefs,
    private val languageUseCase: LanguageUseCase
) : DordeNexRepository {

    override fun getServiceAlert(): ServiceAlertBO? {
        return generalRepository.getServiceAlert()
    }

    override fun hasDordeNex(): Boolean {
        return generalRepository.isSeen()
    }

    override suspend fun fetchDordeNex(): AppResultHandler<List<ServiceAlertBO>> {

       // Any result other than Success, including errors, becomes GenericError.
       when (val result = generalRepository.loadStories(languageUseCase.getLanguage()) as ResultHandler<List<*>>) {
            is ResultHandler.Success -> {
                return if (result.data.isNotEmpty()){
                    val stories = result.data.map { ServiceAlertMapper.toServiceAlert(it)}

                    // Only the first mapped item is checked. If it maps to null or has tmbApp
                    // false, the whole list is rejected. For example, [A(tmbApp=true), null] gives
                    // Success([A]), but [null, A] gives GenericError.
                    if (stories.isNotEmpty() && stories.first()?.tmbApp == true) {
                        AppResultHandler.Success(stories.filterNotNull())
                    } else {
                        AppResultHandler.GenericError()
                    }
                } else {
                    AppResultHandler.GenericError()
                }
            }
            else -> return AppResultHandler.GenericError()
        }
    }

    /**
     * Clearing only calls markAsRead and does not remove the stored alert.
     */
    override fun clearDordeNex() {
        generalRepository.markAsRead()
    }

    override fun setServiceAlert(serviceAlert: ServiceAlertBO) {
        generalRepository.setServiceAlert(serviceAlert)
    }


}
