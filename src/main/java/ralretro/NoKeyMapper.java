package ralretro;

import kotlin.jvm.functions.Function1;

// Gives every item of the row no content type.
public final class NoKeyMapper implements Function1 {
    /**
     * It holds no state, so one shared instance is enough.
     */
    public static final NoKeyMapper INSTANCE = new NoKeyMapper();

    @Override
    public final Void invoke(Object value) {
        return null;
    }
}
