/*
 * Singleton selector that returns null for every item, whatever is passed in.
 */
package bonus.historic.composables;

import kotlin.jvm.functions.Function1;

public final class NullKeySelector implements Function1 {

    public static final NullKeySelector INSTANCE = new NullKeySelector();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
