package notification

/**
 * The notifications use case (app.di2.AppModules binds it to NotificationUseCaseImpl); no screen reads it yet.
 */
interface NotificationUseCase
