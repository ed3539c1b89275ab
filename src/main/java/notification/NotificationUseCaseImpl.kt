package notification

import app.remote.LogApi
import app.remote.ReservedApi
import app.remote.SessionStore
import com.melnenex.domain.usecase.models.ConfigBO

/**
 * The notifications use case as app.di2.AppModules builds it: its API, the remote log, the session and
 * the use cases' configuration.
 */
class NotificationUseCaseImpl(
    private val reservedApi: ReservedApi,
    private val logApi: LogApi,
    private val sessionStore: SessionStore,
    private val config: ConfigBO
) : NotificationUseCase
