/*
 * Three product parameter subtypes, with ProductParameterSubtypeNull as a named constant and not a
 * Java null; unlike the catalog enums it has no @Keep, and getEntries returns the cached list.
 */
package com.melnenex.domain.usecase.models.catalog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductParameterSubtypeBO {
    ProductParameterSubtypeActivationDays,
    ProductParameterSubtypeValidationsAllowed,
    ProductParameterSubtypeNull;

    private static final EnumEntries<ProductParameterSubtypeBO> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ProductParameterSubtypeBO> getEntries() {
        return ENTRIES;
    }
}
