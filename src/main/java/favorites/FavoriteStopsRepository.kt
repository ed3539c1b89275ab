package favorites

/**
 * The user's favourite stops (app.di2.AppModules binds it to FavoriteStopsRepositoryImpl); no screen reads it yet.
 */
interface FavoriteStopsRepository
