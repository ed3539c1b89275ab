package text;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.TextAppearanceSpan;

import androidx.core.content.ContextCompat;

/**
 * Texts of the NTIU card screens with an icon in them: a text led by an icon, and a text whose
 * link part is styled and followed by the link icon.
 */
public final class DocumentUtils {
    private DocumentUtils() {
    }

    /** The icon, padding spaces, then the text. A null icon leaves the text alone. */
    public static CharSequence buildTextWithIcon(String text, Context context, Drawable icon, int padding) {
        if (icon == null) {
            return text;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(" ");
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        builder.setSpan(new ImageSpan(icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        for (int i = 0; i < padding; i++) {
            builder.append(' ');
        }
        return builder.append(text);
    }

    /** The text with its link part in the link style and the link icon after it. */
    public static CharSequence buildTextWithLink(String text, Context context, String linkText, int iconRes, int styleRes) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start = text.indexOf(linkText);
        if (start < 0) {
            return builder;
        }
        int end = start + linkText.length();
        builder.setSpan(new TextAppearanceSpan(context, styleRes), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Drawable icon = ContextCompat.getDrawable(context, iconRes);
        if (icon != null) {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            builder.insert(end, " ");
            builder.setSpan(new ImageSpan(icon), end, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
