/*
 * Singleton function that returns null for any input, including null.
 */
package bonus.layout;

import kotlin.jvm.functions.Function1;

public final class NullFunction implements Function1 {
    public static final NullFunction INSTANCE = new NullFunction();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
