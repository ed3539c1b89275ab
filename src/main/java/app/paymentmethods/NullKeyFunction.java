/*
 * A single shared Function1 whose invoke ignores its argument and always returns null.
 */
package app.paymentmethods;

import kotlin.jvm.functions.Function1;

public final class NullKeyFunction implements Function1 {

    public static final NullKeyFunction INSTANCE;

    @Override
    public final Void invoke(Object it) {
        return null;
    }

    static {
        INSTANCE = new NullKeyFunction();
    }
}
