/*
 * Returns null for any argument and is used through the shared INSTANCE.
 */
package dependents.composables;

import kotlin.jvm.functions.Function1;

public final class NullKeyFunction implements Function1 {
    public static final NullKeyFunction INSTANCE = new NullKeyFunction();

    @Override
    public final Void invoke(Object o) {
        return null;
    }
}
