/*
 * Lists the screen modes a WusDalbevanState can be in; LOADING is the default.
 */
package app.dalbevan.wus;

public enum WusScreenState {
    LOADING,
    EMPTY,
    WITH_TITLES,
    LOGOUT,
    ERROR_301_NOT_PAIRED;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
