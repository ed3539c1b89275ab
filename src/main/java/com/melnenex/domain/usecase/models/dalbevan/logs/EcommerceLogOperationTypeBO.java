/*
 * Lists the four HTTP-style operations (GET, POST, PUT, DELETE) that an e-commerce log entry can
 * carry.
 */
package com.melnenex.domain.usecase.models.dalbevan.logs;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum EcommerceLogOperationTypeBO {
    GET,
    POST,
    PUT,
    DELETE;

    private static final EnumEntries<EcommerceLogOperationTypeBO> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EcommerceLogOperationTypeBO> getEntries() {
        return entries;
    }
}
