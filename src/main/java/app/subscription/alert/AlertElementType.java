/*
 * Enumerates two element kinds, LINE and STOP, carrying no further data.
 */
package app.subscription.alert;

public enum AlertElementType {
    LINE,
    STOP;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
