package app.subscription.alert;

public enum AlertElementType {
    LINE,
    STOP;

    /**
     * Built once from values(), in declaration order: LINE, then STOP.
     */
    private static final l10.EnumEntries $ENTRIES = l10.EnumEntriesKt.a(values());
}
