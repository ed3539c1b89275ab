/*
 * Turns a per-item function into a per-index function for a lazy list: the boxed index is unboxed,
 * looked up in the list, and the element is passed to the wrapped function.
 */
package caldatro.card;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper implements Function1 {
    final Function1 mapper;
    final List list;

    public IndexedItemMapper(Function1 mapper, List list) {
        this.mapper = mapper;
        this.list = list;
    }

    public final Object mapItem(int index) {
        return this.mapper.invoke(this.list.get(index));
    }

    @Override
    public Object invoke(Object object) {
        return mapItem(((Number) object).intValue());
    }
}
