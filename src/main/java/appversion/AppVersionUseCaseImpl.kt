package appversion

import app.remote.ConfigApi
import com.melnenex.domain.repositories.models.appversion.AppVersionDTO
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.usecase.models.AppResultHandler

/**
 * Asks ConfigApi (AppUpdateRepositoryImpl: the version service for this app name and version) and
 * turns its ResultHandler into an AppResultHandler; any outcome without a version becomes
 * GenericError.
 */
class AppVersionUseCaseImpl(
    private val configApi: ConfigApi,
) : AppVersionUseCase {
    override suspend fun fetchAppVersion(): AppResultHandler<AppVersionDTO> {
        val result = configApi.fetchConfig()
        val data = (result as? ResultHandler.Success<*>)?.data
        return if (data is AppVersionDTO) AppResultHandler.Success(data) else AppResultHandler.GenericError()
    }
}
