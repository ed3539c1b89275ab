/*
 * Labels a log line; LokaliseLogger prints the constant's name as the line's prefix.
 */
package localization;

public enum LogCategory {
    API,
    PRE_INFLATION,
    POST_INFLATION,
    SDK_MENU_INFLATER,
    SDK_XML_INFLATER,
    TRANSLATION,
    SDK,
    REALM
}
