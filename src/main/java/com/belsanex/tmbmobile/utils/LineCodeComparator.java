/*
 * Orders line codes for sorting. Codes found in MapUtils' metro table come before all others.
 * Non-metro codes go non-numeric before purely numeric, with numbers compared by value and text
 * compared lexically.
 */
package com.belsanex.tmbmobile.utils;

import android.text.TextUtils;

import java.util.Comparator;

/**
 * Compares two line codes.
 * Metro lines are sorted before the rest, and non-numeric line codes
 * before numeric ones.
 */
public class LineCodeComparator implements Comparator<String> {

    /**
     * Compares two line codes.
     * Metro lines are sorted before the rest, and non-numeric line codes
     * before numeric ones.
     */
    @Override
    public int compare(String lhs, String rhs) {
        // The default of 1 covers the metro case where lhs has a non-numeric suffix and rhs a
        // numeric one. For example, L9S vs L9 compares "9S" with "9" and gives 1, so L9 sorts
        // first.
        int result = 1;
        boolean lMetroLine = MapUtils.isMetroLine(lhs);
        boolean rMetroLine = MapUtils.isMetroLine(rhs);
        // For metro codes the first character is dropped. L10 vs L9 compares 10 with 9 by value,
        // so L9 comes first, unlike plain string order.
        if (lMetroLine && rMetroLine) {
            String lValue = lhs.substring(1);
            String rValue = rhs.substring(1);
            if (TextUtils.isDigitsOnly(lValue)) {
                if (!TextUtils.isDigitsOnly(rValue))
                    result = -1;
                else
                    result = Float.compare(Integer.valueOf(lValue),
                            Integer.valueOf(rValue));
            }
            else if (!TextUtils.isDigitsOnly(rValue))
                result = lValue.compareTo(rValue);
        }
        else if (lMetroLine)
            result = -1;
        else if (rMetroLine)
            result = 1;
        else {
            boolean lNXB = !TextUtils.isDigitsOnly(lhs);
            boolean rNXB = !TextUtils.isDigitsOnly(rhs);
            // Examples: "7" vs "22" gives 7 < 22; "H12" vs "D20" compares lexically, so D20 comes
            // first; "V3" sorts before "33". Digit strings beyond the int range make
            // Integer.valueOf throw NumberFormatException.
            if (!lNXB && !rNXB)
                result = Float.compare(Integer.valueOf(lhs), Integer.valueOf(rhs));
            else if (lNXB && rNXB)
                result = lhs.compareTo(rhs);
            else if (lNXB)
                result = -1;
            else if (rNXB)
                result = 1;
            else {
                String lValue = lhs.substring(1);
                String rValue = rhs.substring(1);
                if (!TextUtils.isDigitsOnly(lValue))
                    result = -1;
                else if (!TextUtils.isDigitsOnly(rValue))
                    result = 1;
                else // Ambos numéricos
                    result = Float.compare(Integer.valueOf(lValue), Integer.valueOf(rValue));
            }
        }
        return result;
    }

}
