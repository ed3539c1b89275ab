package com.belsanex.tmbmobile.utils;

/** The old generation's string helpers: the members the classes in the build call. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * The text, or the default when the text is null or empty.
     */
    public static String getStringOrDefault(String text, String defaultText) {
        return isEmpty(text) ? defaultText : text;
    }
}
