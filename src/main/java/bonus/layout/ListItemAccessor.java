/*
 * Maps a list index to what the wrapped function returns for the element at that index. List.get
 * throws for an index outside 0 to size − 1.
 */
package bonus.layout;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemAccessor implements Function1 {
    final List $items;
    final Function1 $key;

    public ListItemAccessor(Function1 $tmp0, List list) {
        this.$key = $tmp0;
        this.$items = list;
    }

    public final Object getItem(int index) {
        return this.$key.invoke(this.$items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return getItem(((Number) obj).intValue());
    }
}
