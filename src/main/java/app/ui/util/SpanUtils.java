/*
 * Builds styled text with spans. highlightText enlarges and recolours the first match of a
 * substring, and setMixedStyleText joins a normal part and a bold part into one TextView text.
 */
package app.ui.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public abstract class SpanUtils {
    @NotNull
    public static final SpannableString highlightText(@NotNull String text, @NotNull String path, int size, @NotNull String colorCode) {
        SpannableString spannableString = new SpannableString(text);
        int start = StringsKt.indexOf(spannableString.toString(), path, 0, false);
        if (start < 0) {
            return spannableString;
        }
        spannableString.setSpan(new AbsoluteSizeSpan(size), start, path.length() + start, 0);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(colorCode)), start, path.length() + start, 0);
        return spannableString;
    }

    public static final void setMixedStyleText(@NotNull TextView textView, @NotNull String normalText, @NotNull String boldText) {
        String fullText = normalText + boldText;
        SpannableString spannableString = new SpannableString(fullText);
        // StyleSpan 0 is normal and 1 is bold, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. For "Hi "
        // and "Bob", the bold span covers 3 to 6.
        spannableString.setSpan(new StyleSpan(0), 0, normalText.length(), 33);
        spannableString.setSpan(new StyleSpan(1), normalText.length(), fullText.length(), 33);
        textView.setText(spannableString);
    }
}
