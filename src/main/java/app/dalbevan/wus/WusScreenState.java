package app.dalbevan.wus;

public enum WusScreenState {
    LOADING,
    EMPTY,
    WITH_TITLES,
    LOGOUT,
    ERROR_301_NOT_PAIRED;

    /**
     * ENTRIES is built once from values(), in declaration order.
     */
    private static final l10.a_2 ENTRIES = l10.b_2.a(values());
}
