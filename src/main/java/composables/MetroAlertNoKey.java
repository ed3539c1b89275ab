/*
 * Stateless singleton function that answers null for any input; it is used as the per-index lambda
 * of metro alert items.
 */
package composables;

import kotlin.jvm.functions.Function1;

public final class MetroAlertNoKey implements Function1 {
    public static final MetroAlertNoKey INSTANCE = new MetroAlertNoKey();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
