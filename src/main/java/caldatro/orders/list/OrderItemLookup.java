/*
 * Maps an index within one group's orders to whatever the key function returns for that order, so
 * with NoItemKey the result is null for every index.
 */
package caldatro.orders.list;

import com.melnenex.domain.usecase.models.orders.HistoryOrderBO;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OrderItemLookup implements Function1<Integer, Object> {
    final Function1<? super HistoryOrderBO, ?> $key;
    final List<HistoryOrderBO> $orders;

    public OrderItemLookup(Function1<? super HistoryOrderBO, ?> key, List<HistoryOrderBO> orders) {
        this.$key = key;
        this.$orders = orders;
    }

    // Maps a list index to the value computed for the order at that position
    public final Object invoke(int index) {
        return this.$key.invoke(this.$orders.get(index));
    }

    @Override
    public Object invoke(Integer num) {
        return invoke(num.intValue());
    }
}
