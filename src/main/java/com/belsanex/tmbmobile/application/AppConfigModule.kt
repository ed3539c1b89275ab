package com.belsanex.tmbmobile.application

import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.usecase.models.ConfigBO
import config.ConfigFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The application's own bindings: the configuration the use cases read as named("configUseCase"),
 * and the data layer's view of it, named("config"), built from it the way app.di2.AppModules
 * does (toConfigDTO), for the modules that start without that one.
 */
fun appConfigModule(config: ConfigBO): Module = module {
    single(named("configUseCase")) { config }
    single<ConfigDTO>(named("config")) {
        ConfigFactory.create(
            config.APP_ID, config.APP_KEY, config.API_TICKET_EQUIPMENT_CODE, config.APP_ENVIRONMENT_CUSTOMER_PATH,
            config.APP_CUSTOMER_PATH, config.APP_AUTH_AUTH_URL, config.APP_AUTH_TOKEN_URL, config.APP_AUTH_LOGOUT_URL,
            config.APP_AUTH_URI_REDIRECT, config.APP_AUTH_CLIENT_ID, config.GOOGLE_PLACES_KEY, config.APP_VERSION,
            config.FORCE_SSO_LOGIN, config.DOCUMENT_CONSENT_CODE, config.DOCUMENT_CONSENT_VERSION, config.API_VERSION_PATH,
            config.EQUIPMENT_TYPE, config.LORLAVAN_PAYMENTS_LICENSE, config.LORLAVAN_PAYMENT_ENVIRONMENT, config.NTIU_CONFIG,
            config.WUS_PACKAGE, config.UPDATE_SERVICE_APP_NAME, config.HEADER_APP_NAME, config.BEACONS_APP_ID,
            config.BEACONS_APP_KEY
        )
    }
}
