/*
 * A shared, stateless function that returns null for whatever argument it receives.
 */
package app.realtime.favourites;

import kotlin.jvm.functions.Function1;

public final class NullKeySelector implements Function1 {

    public static final NullKeySelector INSTANCE = new NullKeySelector();

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
