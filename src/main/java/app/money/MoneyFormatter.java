/*
 * Turns euro amounts, given as a double or a BigDecimal, into text with comma decimals and a
 * trailing " €". German separators are used regardless of the device locale. Amounts below one go
 * through BigDecimal scaling, and larger ones through a grouping DecimalFormat.
 */
package app.money;

import shrunk.kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class MoneyFormatter {
    public static final String formatEuro(double amount) {
        // Only an exact zero takes this shortcut; -0.0 also compares equal here.
        if (amount == 0.0d) {
            return "0,00 €";
        }
        // Values below 1, negatives included, skip DecimalFormat and are rounded to two decimals, so
        // 0.5 becomes "0,50".
        if (amount < 1.0d) {
            return StringsKt.G(BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_EVEN).toPlainString(), ".", ",", false, 4, null) + " €";
        }
        // Separators are fixed to comma decimals; 1234.5 gives "1.234,50".
        DecimalFormat decimalFormat = new DecimalFormat("#,###.00", DecimalFormatSymbols.getInstance(Locale.GERMANY));
        decimalFormat.setGroupingSize(3);
        // DecimalFormat rounds HALF_EVEN by default, the same mode used for amounts below one.
        return decimalFormat.format(amount) + " €";
    }

    /**
     * Null formats as zero. Otherwise the split at one is the same as in formatEuro, so 1000 gives
     * "1.000,00 €".
     */
    public static final String formatEuroDecimal(BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            return "0,00 €";
        }
        if (bigDecimal.compareTo(BigDecimal.ONE) == -1) {
            String string = bigDecimal.setScale(2, RoundingMode.HALF_EVEN).toPlainString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            return StringsKt.G(string, ".", ",", false, 4, null) + " €";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#,###.00", DecimalFormatSymbols.getInstance(Locale.GERMANY));
        decimalFormat.setGroupingSize(3);
        if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
            return "0,00 €";
        }
        return decimalFormat.format(bigDecimal) + " €";
    }
}
