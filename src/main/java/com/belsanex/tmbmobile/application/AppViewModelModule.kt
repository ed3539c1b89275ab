package com.belsanex.tmbmobile.application

import app.analytics.AnalyticsReporter
import app.configuration.ConfigurationViewModel
import app.dordenex.ServiceAlertViewModel
import app.login.AuthViewModel
import app.presentation.MenuViewModel
import app.startup.StartupViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The view models the screens ask Koin for (by viewModel<...>() and the view-model factories),
 * built from the use cases and repositories the other modules bind: the launcher's (StartupViewModel,
 * with the configuration named "configUseCase"), the home menu icon's stories (MenuViewModel), and
 * the base activity's analytics and service alerts, and the home screen's configuration.
 */
fun appViewModelModule(): Module = module {
    viewModel { StartupViewModel(get(), get(), get(), get(named("configUseCase")), get(), get()) }
    viewModel { MenuViewModel(get()) }
    viewModel { AnalyticsReporter(get(), get(), get()) }
    viewModel { ServiceAlertViewModel(get()) }
    viewModel { ConfigurationViewModel(get()) }
    viewModel { AuthViewModel(get(), get(), get()) }
}
