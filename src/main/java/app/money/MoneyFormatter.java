package app.money;

import shrunk.kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

public abstract class MoneyFormatter {
    public static final String formatEuro(double d) {
        if (d == 0.0d) {
            return "0,00 €";
        }
        // Values below 1, negatives included, skip DecimalFormat and start from String.valueOf, so
        // 0.5 begins as "0.5" without fixed two decimals.
        if (d < 1.0d) {
            return StringsKt.G(String.valueOf(d), ".", ",", false, 4, null) + " €";
        }
        // Separators follow the default locale; 1234.5 gives "1,234.50" under an English locale.
        DecimalFormat decimalFormat = new DecimalFormat("#,###.00");
        decimalFormat.setGroupingSize(3);
        return decimalFormat.format(d) + " €";
    }

    public static final String formatEuroDecimal(BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            return "0,00 €";
        }
        if (bigDecimal.compareTo(BigDecimal.ONE) == -1) {
            String string = bigDecimal.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            return StringsKt.G(string, ".", ",", false, 4, null) + " €";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#,###.00");
        decimalFormat.setGroupingSize(3);
        if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
            return "0,00 €";
        }
        return decimalFormat.format(bigDecimal) + " €";
    }
}
