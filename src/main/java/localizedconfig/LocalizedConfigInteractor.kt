package localizedconfig

import com.melnenex.domain.usecase.models.ConfigBO
import language.LanguageUseCase
import remote.LocalizedConfigApi

/**
 * The localized configuration as app.di2.AppModules builds it: its API, the user's language and the
 * use cases' configuration.
 */
class LocalizedConfigInteractor(
    private val localizedConfigApi: LocalizedConfigApi,
    private val languageUseCase: LanguageUseCase,
    private val config: ConfigBO
) : LocalizedConfigUseCase
