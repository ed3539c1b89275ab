/*
 * Turns an index into a value by fetching that element of the captured list and passing it to the
 * wrapped function; an index outside the list makes get fail.
 */
package ralretro;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper implements Function1 {
    final Function1 $key;
    final List $this_itemsIndexed;

    public IndexedItemMapper(Function1 $key, List $this_itemsIndexed) {
        this.$key = $key;
        this.$this_itemsIndexed = $this_itemsIndexed;
    }

    public final Object invoke(int index) {
        return this.$key.invoke(this.$this_itemsIndexed.get(index));
    }

    @Override
    public Object invoke(Object p1) {
        return invoke(((Number) p1).intValue());
    }
}
