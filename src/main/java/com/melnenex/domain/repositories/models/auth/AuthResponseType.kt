package com.melnenex.domain.repositories.models.auth

/**
 * Outcome of a sign-in step or token refresh.
 */
enum class AuthResponseType {
    SUCCESS,
    FAILED,
    RETRY
}
