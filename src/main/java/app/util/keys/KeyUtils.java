package app.util.keys;

/** Helpers of the cache keys (MultiClassKey). */
public final class KeyUtils {
    private KeyUtils() {
    }

    /** Whether both are null, or equal. */
    public static boolean nullSafeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
