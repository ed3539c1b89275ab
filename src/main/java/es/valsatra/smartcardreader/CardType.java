/*
 * Card families read from ATS historical bytes, each with a numeric code and a display label, plus
 * a map from code to constant.
 */
package es.valsatra.smartcardreader;

import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;

public enum CardType {
    UNDEFINED(0, "UNDEFINED"),
    DESFIRE_EV2(1, "DESFIRE EV2"),
    VIRTUAL(2, "VIRTUAL"),
    CIPURSE_T(3, "CIPURSE T"),
    DESFIRE_LIGHT(4, "DESFIRE LIGHT"),
    CIPURSE_L(5, "CIPURSE L");
    
    public static final Companion Companion = new Companion();
    /**
     * Filled once in the static block, in declaration order; an unknown code gives null, which
     * parseAts turns into UNDEFINED.
     */
    public static final LinkedHashMap<Integer, CardType> byCode;
    public final int code;
    public final String label;

    private CardType(int code, String label) {
        this.code = code;
        this.label = label;
    }

    static {
        CardType[] values = values();
        int capacity = kotlin.ranges.RangesKt.coerceAtLeast(MapsKt.mapCapacity(values.length), 16);
        LinkedHashMap<Integer, CardType> map = new LinkedHashMap<>(capacity);
        for (CardType element : values) {
            // The codes 0 to 5 are distinct, so each constant gets its own entry.
            map.put(element.code, element);
        }
        byCode = map;
    }

    public static final class Companion {
    }
}
