/*
 * The four states a pending request can report: pending, executing, verified or refused.
 */
package com.belsanex.tmbmobile.model.dalbevan;

public enum PendingRequestStatus {
    PENDING,
    EXECUTING,
    VERIFIED,
    REFUSED
}
