/*
 * Request-support screen state, holding only a loading flag that defaults to false.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.requestSupport

import androidx.annotation.Keep

@Keep
data class RequestSupportState(val isLoading: Boolean = false)
