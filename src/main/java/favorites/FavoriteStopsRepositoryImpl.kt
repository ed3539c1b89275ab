package favorites

import app.remote.StopsStorageApi

/**
 * The favourite stops as app.di2.AppModules builds them: over the stored stops.
 */
class FavoriteStopsRepositoryImpl(
    private val stopsStorageApi: StopsStorageApi
) : FavoriteStopsRepository
