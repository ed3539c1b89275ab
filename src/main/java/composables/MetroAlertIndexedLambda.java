/*
 * Maps a list index to the wrapped function's answer for the metro alert at that index, unboxing
 * the boxed index first.
 */
package composables;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MetroAlertIndexedLambda implements Function1 {
    final Function1 keyFunction;
    final List metroAlertBOs;

    public MetroAlertIndexedLambda(Function1 keyFunction, List metroAlertBOs) {
        this.keyFunction = keyFunction;
        this.metroAlertBOs = metroAlertBOs;
    }

    public final Object itemAt(int i) {
        // An index outside the list throws IndexOutOfBoundsException before the function runs.
        return keyFunction.invoke(metroAlertBOs.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return itemAt(((Number) obj).intValue());
    }
}
