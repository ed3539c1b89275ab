/*
 * Returns null for any input, so every indexed row item maps to null.
 */
package caldatro.card;

import kotlin.jvm.functions.Function1;

public final class NullKeyMapper implements Function1 {
    public static final NullKeyMapper instance = new NullKeyMapper();

    @Override
    public final Void invoke(Object o) {
        return null;
    }
}
