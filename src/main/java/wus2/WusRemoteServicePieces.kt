package wus2

import app.remote.SessionStore

/**
 * The log pieces of WusRemoteService (the LogJob and Continuation files) under the names they call: the
 * service itself, and its session store's id as the log's user and request id.
 */
typealias WusRepositoryImpl = WusRemoteService

internal fun SessionStore.getUserId(): String? = sessionId

internal fun SessionStore.getRequestId(): String? = sessionId
