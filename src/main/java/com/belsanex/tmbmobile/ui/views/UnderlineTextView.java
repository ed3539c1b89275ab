/*
 * Shows all of its text underlined by wrapping every value passed through setText in a
 * SpannableString with one UnderlineSpan over its full length.
 */
package com.belsanex.tmbmobile.ui.views;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class UnderlineTextView extends AppCompatTextView {
    public UnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyUnderline();
    }

    /**
     * Re-wraps the text set during inflation. The setText call here also passes through the
     * override below.
     */
    private void applyUnderline() {
        SpannableString content = new SpannableString(getText());
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

        setText(content);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // A null text becomes an empty string, which gives a zero-length span instead of a
        // failure.
        SpannableString content = new SpannableString(text == null ? "" : text);
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

        super.setText(content, type);
    }

}
