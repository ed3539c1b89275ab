/*
 * Two-valued status, OK or KO, carried by WusPendingOperationResponse.
 */
package com.belsanex.tmbmobile.model.dalbevan.response;

public enum WusOperationStatus {
    OK, KO
}
