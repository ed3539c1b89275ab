/*
 * Lists four outcomes of an authentication response: success, failure, logged, retry.
 */
package com.melnenex.domain.usecase.models.login;

public enum AuthResponseTypeBO {
    SUCCESS,
    FAILED,
    LOGGED,
    RETRY
}
