package com.belsanex.tmbmobile.utils;

import java.util.Locale;

/**
 * Word casing for names shown as titles.
 */
public final class WordUtils {

    private WordUtils() {
    }

    /**
     * Each space-separated word with its first letter in capitals and the rest in small letters:
     * "PL. CATALUNYA" gives "Pl. Catalunya". Null gives null.
     */
    public static String capitalizeFully(String text) {
        if (text == null) {
            return null;
        }
        String lower = text.toLowerCase(Locale.getDefault());
        StringBuilder builder = new StringBuilder(lower.length());
        boolean startOfWord = true;
        for (int i = 0; i < lower.length(); i++) {
            char c = lower.charAt(i);
            if (Character.isWhitespace(c)) {
                startOfWord = true;
                builder.append(c);
            } else if (startOfWord) {
                builder.append(Character.toTitleCase(c));
                startOfWord = false;
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
