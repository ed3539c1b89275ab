package app.beaconmodel;

/**
 * Pads a string on the left to a fixed width, e.g. pad("EF", 4, '0') gives "00EF". A string at or
 * over the width comes back as it is.
 */
public abstract class StringPadder {

    public static String pad(String value, int width, char padChar) {
        StringBuilder sb = new StringBuilder();
        for (int i = value.length(); i < width; i++) {
            sb.append(padChar);
        }
        return sb.append(value).toString();
    }
}
