/*
 * Ten operation names covering version, pairing, virtual-card and pending-operation requests, kept
 * in camel case as their name() text.
 */
package com.belsanex.tmbmobile.model.dalbevan.log;

public enum WusOperationType {
    getWusInfo,
    getWusVersion,
    checkWusPairing,
    updatePairingOnWus,
    getVirtualCards,
    getActiveVirtualCard,
    updateActiveVirtualCard,
    syncVirtualCard,
    refreshPendingOperations,
    receiverPendingOperations
}
