package content

/**
 * The app's content (app.di2.AppModules binds it to ContentRepositoryImpl); no screen reads it yet.
 */
interface ContentRepository
