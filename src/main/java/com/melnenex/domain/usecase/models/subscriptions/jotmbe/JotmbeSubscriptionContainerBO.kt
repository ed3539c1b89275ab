/*
 * Groups line subscriptions and stop subscriptions as two lists, each empty by default.
 */
package com.melnenex.domain.usecase.models.subscriptions.jotmbe

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import java.io.Serializable

/**
 * Java serialization of this container succeeds only if the LineBO and LineStopBO objects in the
 * lists are serializable at runtime.
 */
@Keep
data class JotmbeSubscriptionContainerBO(var lineSubcriptions: List<LineBO> = emptyList(),
										 var stopSubscriptions: List<LineStopBO> = emptyList()
) : Serializable
