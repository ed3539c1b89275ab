/*
 * Adapts a function over list elements into one over indexes: given an index, it takes that
 * element from the list and passes it on.
 */
package ntiu.card;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemInvoker implements Function1 {
    final Function1 $content;
    final List $items;

    public ListItemInvoker(Function1 content, List items) {
        this.$content = content;
        this.$items = items;
    }

    public final Object invoke(int i) {
        return this.$content.invoke(this.$items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
