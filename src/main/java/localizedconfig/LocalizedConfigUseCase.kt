package localizedconfig

/**
 * The configuration in the user's language (app.di2.AppModules binds it to LocalizedConfigInteractor);
 * no screen reads it yet.
 */
interface LocalizedConfigUseCase
