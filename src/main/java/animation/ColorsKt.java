package animation;

import c20.a_2;
import c20.o_2;

import e2.Color;
import e2.ColorKt;

import java.util.Locale;

import t10.Intrinsics;

/**
 * Color values fixed at class load; each getter returns its field unchanged. Fields built from
 * equal arguments, such as primaryBlue, cardBackground and brandBlue, are separate values, so
 * editing one leaves the others as they were.
 */
public abstract class ColorsKt {
    private static final long primaryBlue = ColorKt.d(4280459263L);
    private static final long black = ColorKt.d(4278190080L);
    private static final long placeholder = ColorKt.d(4285427310L);
    private static final long white = ColorKt.d(4294967295L);
    private static final long accent = ColorKt.d(4294967295L);
    private static final long borderStrong = ColorKt.d(4293322474L);
    private static final long outline = ColorKt.d(4284835173L);
    private static final long onSurface = ColorKt.d(4281479730L);
    private static final long scrim = ColorKt.d(4294704123L);
    private static final long offWhite = ColorKt.d(4294704123L);
    private static final long translucentOrange = ColorKt.b(871871522);
    private static final long unspecified = Color.b.g();
    private static final long background = ColorKt.d(4294178040L);
    private static final long translucentOrangeSecondary = ColorKt.b(871871522);
    private static final long overlay = ColorKt.d(4292993505L);
    private static final long textSecondary = ColorKt.d(4293388263L);
    private static final long cardBackground = ColorKt.d(4280459263L);
    private static final long primaryBlueTranslucent = ColorKt.b(438476799);
    private static final long brandBlue = ColorKt.d(4280459263L);
    private static final long lightBlue = ColorKt.d(4294113791L);
    private static final long skyBlue = ColorKt.d(4284658933L);
    private static final long accentBlueTranslucent = ColorKt.b(438411263);
    private static final long azure = ColorKt.d(4278231295L);
    private static final long iconTint = ColorKt.d(4294442230L);
    private static final long disabled = ColorKt.d(68700073420L);
    private static final long error = ColorKt.d(4292668872L);
    private static final long mediumGray = ColorKt.d(4285032552L);
    private static final long lightGray = ColorKt.d(4293914607L);
    private static final long highlight = ColorKt.d(4281567241L);
    private static final long grey = ColorKt.d(4291559448L);
    private static final long nearWhite = ColorKt.d(4227595237L);
    private static final long border = ColorKt.d(3422552064L);
    private static final long translucentOrangeTertiary = ColorKt.b(871871522);
    private static final long teal = ColorKt.d(4285906876L);
    private static final long red = ColorKt.d(4292485666L);

    public static final long getAccent() {
        return accent;
    }

    public static final long getBackground() {
        return background;
    }

    public static final long getBlack() {
        return black;
    }

    public static final long getBorder() {
        return border;
    }

    public static final long getBorderStrong() {
        return borderStrong;
    }

    public static final long getCardBackground() {
        return cardBackground;
    }

    public static final long getDisabled() {
        return disabled;
    }

    public static final long getError() {
        return error;
    }

    public static final long getGrey() {
        return grey;
    }

    public static final long getHighlight() {
        return highlight;
    }

    public static final long getIconTint() {
        return iconTint;
    }

    public static final long getOnSurface() {
        return onSurface;
    }

    public static final long getOutline() {
        return outline;
    }

    public static final long getOverlay() {
        return overlay;
    }

    public static final long getPlaceholder() {
        return placeholder;
    }

    public static final long getPrimaryBlue() {
        return primaryBlue;
    }

    public static final long getScrim() {
        return scrim;
    }

    public static final long getSurface() {
        return unspecified;
    }

    public static final long getTextSecondary() {
        return textSecondary;
    }

    public static final long getUnspecified() {
        return lightGray;
    }

    public static final long getWhite() {
        return white;
    }

    /**
     * Example: "#1a2b3c" is upper-cased to "1A2B3C", gains "FF" and is parsed as "FF1A2B3C". An
     * eight-character input keeps its own leading pair. Any other length, including an empty
     * string or a three-character shorthand, returns Color.b.a() instead of throwing.
     */
    public static final long parseHexColor(String hex) {
        Intrinsics.j(hex, "<this>");
        // Locale.ROOT keeps the upper-casing independent of the device language, so letters map
        // the same way on every device.
        String str = o_2.G(hex, "#", "", false, 4, null).toUpperCase(Locale.ROOT);
        Intrinsics.i(str, "toUpperCase(...)");
        int length = str.length();
        if (length != 6) {
            if (length != 8) {
                return Color.b.a();
            }
        } else {
            // Without an alpha part the color is fully opaque.
            str = "FF" + str;
        }
        // Parsed as a long because a value such as FF1A2B3C does not fit in an int. A character
        // the radix does not accept still makes Long.parseLong throw NumberFormatException.
        return ColorKt.d(Long.parseLong(str, a_2.a(16)));
    }
}
