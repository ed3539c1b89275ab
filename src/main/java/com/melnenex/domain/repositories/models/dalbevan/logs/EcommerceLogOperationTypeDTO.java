/*
 * Defines the four operation types GET, POST, PUT and DELETE for e-commerce logs, served in that
 * order as one cached list.
 */
package com.melnenex.domain.repositories.models.dalbevan.logs;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum EcommerceLogOperationTypeDTO {
    GET, POST, PUT, DELETE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
