/*
 * Share destinations ChooserReceiver reports, chosen by package-name substring matching.
 */
package app.ui.util;

public enum ShareTarget {
    Whatsapp,
    Facebook,
    Gmail,
    Mensajes,
    Hangouts,
    Twitter;
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
