package content

import app.remote.ApiRepository
import language.LanguageUseCase

/**
 * The content repository as app.di2.AppModules builds it: over the API repository, in the user's language.
 */
class ContentRepositoryImpl(
    private val apiRepository: ApiRepository,
    private val languageUseCase: LanguageUseCase
) : ContentRepository
