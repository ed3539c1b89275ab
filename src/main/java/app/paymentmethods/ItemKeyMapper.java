package app.paymentmethods;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Maps an item index to the value the key function returns for the item at that index
public final class ItemKeyMapper implements Function1 {

    final Function1 keyFunction;
    final List items;

    public ItemKeyMapper(Function1 keyFunction, List items) {
        this.keyFunction = keyFunction;
        this.items = items;
    }

    public final Object getKey(int index) {
        return keyFunction.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        // The lazy list passes the index boxed. An index outside items throws from List.get.
        return getKey(((Number) index).intValue());
    }
}
