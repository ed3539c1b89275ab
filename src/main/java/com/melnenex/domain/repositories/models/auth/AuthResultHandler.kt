/*
 * Models three auth outcomes: success, retry, or failure carrying an integer code.
 */
package com.melnenex.domain.repositories.models.auth

sealed class AuthResultHandler {
    object Success: AuthResultHandler()
    object Retry: AuthResultHandler()
    data class Failed(val code: Int): AuthResultHandler()
}
