/*
 * Holds the one code string that is read from the JSON key code.
 */
package com.melnenex.domain.repositories.models.subscriptions.jotmbe

import androidx.annotation.Keep

@Keep
data class JotmbeSubscriptionCodeResponse(val code: String)
