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

    /**
     * Compares two dotted version numbers ("5.1.10" against "5.1.1") part by part, a missing part
     * counting as 0 and a part that is no number as 0: below 0, 0 or above 0 as the first is
     * older, the same or newer.
     */
    public static int compareVersions(String version, String otherVersion) {
        String[] parts = isEmpty(version) ? new String[0] : version.trim().split("\\.");
        String[] otherParts = isEmpty(otherVersion) ? new String[0] : otherVersion.trim().split("\\.");
        for (int i = 0; i < Math.max(parts.length, otherParts.length); i++) {
            int compared = Integer.compare(versionPart(parts, i), versionPart(otherParts, i));
            if (compared != 0) {
                return compared;
            }
        }
        return 0;
    }

    private static int versionPart(String[] parts, int index) {
        if (index >= parts.length) {
            return 0;
        }
        try {
            return Integer.parseInt(parts[index].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
