/*
 * Function that ignores its argument and always returns null, so every rental item gets a null
 * content type.
 */
package caldatro.travels.composables;

import kotlin.jvm.functions.Function1;

public final class NoOpLambda implements Function1 {
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    @Override
    public final Void invoke(final Object it) {
        return null;
    }
}
