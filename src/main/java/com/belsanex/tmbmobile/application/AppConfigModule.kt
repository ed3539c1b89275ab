package com.belsanex.tmbmobile.application

import com.melnenex.domain.usecase.models.ConfigBO
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The application's own binding: the configuration the use cases read as named("configUseCase")
 * (app.di2.AppModules builds the data layer's view of it, named("config"), from it).
 */
fun appConfigModule(config: ConfigBO): Module = module {
    single(named("configUseCase")) { config }
}
