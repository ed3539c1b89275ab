package com.belsanex.tmbmobile.ui.lines.details

import com.belsanex.tmbmobile.models.transportInfo.LineDetailVO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.transportInfo.LineBO

/** What the line details screens ask of LineDetailsViewModel (its handleIntent). */
sealed class LineDetailsIntent {
    /** Looks the line up by the detail's name or code, then loads its routes and stops. */
    data class LoadLine(val lineDetail: LineDetailVO) : LineDetailsIntent()

    /** Loads the routes, stops, transfers, alerts and subscriptions of a line already at hand. */
    data class LoadRoutesAndStops(val line: LineBO) : LineDetailsIntent()

    /** Subscribes to or unsubscribes from the line or one of its stops. */
    data class ProcessSubscription(val subscription: IJotmbeSubscriptionBO) : LineDetailsIntent()

    /** Restores the state saved by Refresh. */
    object Retry : LineDetailsIntent()

    /** Clears the saved state when a screen opens. */
    object Init : LineDetailsIntent()

    /** Saves the current state for a later Retry. */
    object Refresh : LineDetailsIntent()

    /** Sends the real-time query event of the points programme. */
    object Dismiss : LineDetailsIntent()
}
