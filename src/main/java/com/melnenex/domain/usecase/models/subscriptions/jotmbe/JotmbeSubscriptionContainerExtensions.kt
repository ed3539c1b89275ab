@file:JvmName("JotmbeSubscriptionContainerExtensions")

package com.melnenex.domain.usecase.models.subscriptions.jotmbe

import com.melnenex.domain.usecase.models.transportInfo.LineBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO

// The Kotlin (extension) forms of JotmbeSubscriptionContainerKt's lookups (a Java file), under the
// names the line details view model imports.

fun JotmbeSubscriptionContainerBO.getSubscriptionsForLine(line: LineBO): JotmbeSubscriptionBO? =
    JotmbeSubscriptionContainerKt.getSubscriptionsForLine(this, line)

fun JotmbeSubscriptionContainerBO.getSubscriptionsForStop(lineStop: LineStopBO): JotmbeSubscriptionBO? =
    JotmbeSubscriptionContainerKt.getSubscriptionsForStop(this, lineStop)
