/*
 * Maps a lazy-list index to a key by passing the item at that index to keyProducer. buildTripList
 * supplies EmptyCallback, so every key it produces is null.
 */
package app.lasttrip;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyItemsCallback implements Function1 {
    final Function1 keyProducer;
    final List items;

    public LazyItemsCallback(Function1 function1, List list) {
        keyProducer = function1;
        items = list;
    }

        public final Object invokeAt(int index) {
            return keyProducer.invoke(items.get(index));
        }

        @Override
        public Object invoke(Object index) {
            return invokeAt(((Number) index).intValue());
        }
    }
