/*
 * Exposes the five SupportCategory constants in declaration order, building a new list on every
 * categories() call.
 */
package app.support.category;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class CategoryList {
    public static final List categories() {
        return CollectionsKt.listOf(new SupportCategory[]{SupportCategory.FIRST, SupportCategory.SECOND, SupportCategory.THIRD, SupportCategory.FOURTH, SupportCategory.FIFTH});
    }
}
