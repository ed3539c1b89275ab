/*
 * Supplies the shared per-order function that OrderItemLookup applies, which ignores its argument.
 */
package caldatro.orders.list;

import kotlin.jvm.functions.Function1;

// Yields null for every item
public final class NoItemKey implements Function1<Object, Void> {
    public static final NoItemKey INSTANCE = new NoItemKey();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
