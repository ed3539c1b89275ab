/*
 * Inflates a grid-labels layout into this horizontal or vertical LinearLayout and holds the
 * password rules: a minimum length of 8 and four regex patterns. Each pattern tests for one kind
 * of character: a digit, a lowercase letter, an uppercase letter or a listed symbol. Both public
 * constructors end in the three-argument one, which builds the view and then the binding.
 */
package com.belsanex.tmbmobile.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import kotlin.text.Regex;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.binding.GridLabelsBinding;

public final class SecurePasswordValidationView extends LinearLayout {

    public static final Companion Companion = new Companion(null);
    public static final int PASSWORD_MIN_LENGTH = 8;

    private GridLabelsBinding binding;
    /**
     * Each pattern has .* on both sides, so a whole-string match succeeds when its class appears
     * anywhere. For example, "abc1" matches the digit pattern and "abc" does not.
     */
    private final Regex digitPattern = new Regex(".*\\d+.*");
    private final Regex lowercasePattern = new Regex(".*[a-z].*");
    private final Regex uppercasePattern = new Regex(".*[A-Z].*");
    /**
     * The hyphen is escaped so it stands for itself and does not form a range between "_" and "+".
     */
    private final Regex specialCharPattern = new Regex(".*[!¡¿?'@#/_\\-+.,:;()$&%{}*\"=^].*");

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public SecurePasswordValidationView(Context context, AttributeSet attributeSet) {
        // Mask 4 means (4 & 2) is 0, so attributeSet is kept, and (4 & 4) is set, so defStyleAttr
        // becomes 0.
        this(context, attributeSet, 0, 4, null);
    }

    private final void initBinding() {
        binding = GridLabelsBinding.inflate(LayoutInflater.from(getContext()), this);
    }

    // Bits set in the mask select the default value for the matching parameter.
    public SecurePasswordValidationView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaults, DefaultConstructorMarker defaultConstructorMarker) {
        // With defaults 6, both are replaced: attributeSet becomes null and defStyleAttr becomes
        // 0.
        this(context, (defaults & 2) != 0 ? null : attributeSet, (defaults & 4) != 0 ? 0 : defStyleAttr);
    }

    public SecurePasswordValidationView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initBinding();
    }
}
