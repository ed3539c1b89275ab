/*
 * Stateless singleton function that answers null for any input; it is used as the per-index lambda
 * of bus alert items.
 */
package composables;

import kotlin.jvm.functions.Function1;

public final class BusAlertNoKey implements Function1 {
    public static final BusAlertNoKey INSTANCE = new BusAlertNoKey();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
