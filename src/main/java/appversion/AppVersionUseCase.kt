package appversion

import com.melnenex.domain.repositories.models.appversion.AppVersionDTO
import com.melnenex.domain.usecase.models.AppResultHandler

/**
 * The launcher's update check: the latest published version of the app and whether it is forced.
 */
interface AppVersionUseCase {
    suspend fun fetchAppVersion(): AppResultHandler<AppVersionDTO>
}
