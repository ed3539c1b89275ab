/*
 * Maps a list index to the wrapped function's answer for the element at that index, unboxing the
 * boxed index before the lookup.
 */
package composables;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BusAlertIndexedLambda implements Function1 {
    final Function1 keyFunction;
    final List busAlertBOs;

    public BusAlertIndexedLambda(Function1 keyFunction, List busAlertBOs) {
        this.keyFunction = keyFunction;
        this.busAlertBOs = busAlertBOs;
    }

    public final Object itemAt(int i) {
        // An index outside the list throws IndexOutOfBoundsException from get before the function
        // runs.
        return keyFunction.invoke(busAlertBOs.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return itemAt(((Number) obj).intValue());
    }
}
