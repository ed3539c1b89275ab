package dependents.composables;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Maps an item index to the value the wrapped function computes for that list element.
public final class ItemKeyAdapter implements Function1 {
    final Function1 $key;
    final List $items;

    public ItemKeyAdapter(Function1 key, List items) {
        this.$key = key;
        this.$items = items;
    }

    /**
     * index must lie within the captured list. That list has to be the one whose size was passed
     * as the item count.
     */
    public final Object invoke(int index) {
        return this.$key.invoke(this.$items.get(index));
    }

    @Override
    public Object invoke(Object o) {
        // The index arrives boxed as a Number and is unboxed before lookup.
        return invoke(((Number) o).intValue());
    }
}
