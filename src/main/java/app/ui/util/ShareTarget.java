package app.ui.util;

/**
 * ChooserReceiver reports one of these, or null for any package it does not recognise.
 */
public enum ShareTarget {
    Whatsapp,
    Facebook,
    Gmail,
    Mensajes,
    Hangouts,
    Twitter;
    private static final l10.a_2 entries = l10.b_2.a(values());
}
