package com.melnenex.domain.usecase.models.login

/**
 * The app-level result of a session check (AuthResultMapper.toAppResult maps the repository's
 * AuthResultHandler onto it): Success and Retry carry no data; only Failed holds a code.
 */
sealed class AuthAppResultHandler {
    object Success : AuthAppResultHandler()
    object Retry : AuthAppResultHandler()
    data class Failed(val code: Int) : AuthAppResultHandler()
}
