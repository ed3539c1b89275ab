/*
 * Enumerates the states a customer can be in, from linked or pending to loading or load errors;
 * getEntries returns one list built when the class loads.
 */
package com.melnenex.domain.usecase.models.dalbevan.customer;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StateCustomerDalbeVan {
    LINKED,
    NOT_LINKED,
    UNSUBSCRIBE,
    PENDING,
    PENDING_LINK,
    ERROR_LOADING_USER,
    LOADING_USER;
    
    private static final EnumEntries<StateCustomerDalbeVan> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<StateCustomerDalbeVan> getEntries() {
        return ENTRIES;
    }
}
