/*
 * Holds one immutable set of app settings: IDs and keys, API and customer paths, auth endpoints,
 * consent document code and version, payment settings and an SSO flag. Every field is required and
 * non-null, so all values must be given at construction.
 */
package com.melnenex.domain.repositories.config

import androidx.annotation.Keep

@Keep
data class ConfigDTO(
    val APP_ID : String,
    val APP_KEY : String,
    val API_TICKET_EQUIPMENT_CODE : String,
    val APP_ENVIRONMENT_CUSTOMER_PATH : String,
    val APP_CUSTOMER_PATH : String,
    val APP_AUTH_AUTH_URL : String,
    val APP_AUTH_TOKEN_URL : String,
    val APP_AUTH_LOGOUT_URL : String,
    val APP_AUTH_URI_REDIRECT : String,
    val APP_AUTH_CLIENT_ID : String,
    val GOOGLE_PLACES_KEY : String,
    val APP_VERSION : String,
    val FORCE_SSO_LOGIN : Boolean,
    val DOCUMENT_CONSENT_CODE : String,
    val DOCUMENT_CONSENT_VERSION : String,
    val API_VERSION_PATH : String,
    val EQUIPMENT_TYPE : String,
    val LORLAVAN_PAYMENTS_LICENSE : String,
    val LORLAVAN_PAYMENT_ENVIRONMENT : String,
    val NTIU_CONFIG : String,
    val WUS_PACKAGE: String,
    val UPDATE_SERVICE_APP_NAME: String,
    val HEADER_APP_NAME: String,
    val BEACONS_APP_ID : String,
    val BEACONS_APP_KEY : String
)
