/*
 * Who placed the block on a pending request: the customer, an agent or the system.
 */
package com.belsanex.tmbmobile.model.dalbevan;

public enum PendingRequestBlockType {

    BLOCK_BY_CUSTOMER,
    BLOCK_BY_AGENT,
    BLOCK_BY_SYSTEM
}
