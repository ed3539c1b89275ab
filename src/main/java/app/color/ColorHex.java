package app.color;

import java.util.Locale;

public abstract class ColorHex {

    /**
     * Example: 0x80FF8800 gives "#FF8800". Any alpha, including negative ints, is dropped.
     */
    public static final String toHex(int colorInt) {

        // 0xAARRGGBB -> RRGGBB (alpha set so the hex string always has eight digits)
        String hexColor = Integer.toHexString(colorInt | 0xFF000000).substring(2).toUpperCase(Locale.ROOT);

        // #RRGGBB
        return "#" + hexColor;
    }


}
