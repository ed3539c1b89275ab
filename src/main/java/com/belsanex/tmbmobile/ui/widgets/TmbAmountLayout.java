/*
 * Displays a money amount as three bold black text views in a row: a large integer part, a smaller
 * two-digit decimal part held to the top, and a euro sign. The amount comes from the first
 * styleable attribute at construction, or later from setPrice. Each change reruns updatePriceText,
 * which fills the three views and builds the string that getFinalContentDescription returns.
 */
package com.belsanex.tmbmobile.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belsanex.tmbmobile.R;

import com.belsanex.tmbmobile.base.views.BaseFragment;

public class TmbAmountLayout extends LinearLayout {


    private static final String defaultCurrencySymbol = "\u20ac";
    private TextView integerView;
    private TextView currencyView;
    private TextView decimalView;
    /**
     * Kept as a float, so setPrice narrows its Double before formatting.
     */
    private float amount;
    private String finalContentDescription;

    public TmbAmountLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // readAttributes must run before initViews, because initViews ends by formatting the
        // amount just read.
        readAttributes(attrs);
        this.initViews();
    }

    private void initViews() {

        setOrientation(HORIZONTAL);

        LayoutParams textViewParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The decimal view fills the row height, so its TOP gravity lifts the cents to the upper
        // edge beside the taller integer text.
        LayoutParams textDecimalViewParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        LayoutParams currencyViewParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Converts 4 dp to pixels for the gap before the currency sign. At a density of 2.0 this
        // is 8 px.
        currencyViewParam.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()), 0, 0, 0);

        integerView = new TextView(getContext());
        integerView.setLayoutParams(textViewParam);
        integerView.setTypeface(Typeface.DEFAULT_BOLD);
        integerView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        integerView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black));

        decimalView = new TextView(getContext());
        decimalView.setLayoutParams(textDecimalViewParam);
        decimalView.setTypeface(Typeface.DEFAULT_BOLD);
        decimalView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        decimalView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
        decimalView.setGravity(Gravity.TOP);

        currencyView = new TextView(getContext());
        currencyView.setLayoutParams(currencyViewParam);
        currencyView.setTypeface(Typeface.DEFAULT_BOLD);
        currencyView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        currencyView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black));

        addView(integerView);
        addView(decimalView);
        addView(currencyView);

        updatePriceText();
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.TmbAmountLayout, 0, 0);
        try {
            this.amount = a.getFloat(0, 0);
        } finally {
            a.recycle();
        }
    }

    private void updatePriceText() {

        String formatedAmount;
        String formatedDecimal;

        // Formatting uses the float's string form. For 12.5 the string is "12.5", which splits
        // into "12" and "5"; the "5" is padded to "50", so the views show 12 and .50. A value such
        // as 3.14159 is cut to 14, not rounded.
        if (this.amount > 0) {
            String[] amountSplitted = String.valueOf(this.amount).split("\\.");
            if (amountSplitted.length == 2) {
                if (amountSplitted[1].length() < 2) {
                    amountSplitted[1] = amountSplitted[1].concat("0");
                } else if (amountSplitted[1].length() > 2) {
                    amountSplitted[1] = amountSplitted[1].substring(0, 2);
                }
                formatedAmount = amountSplitted[0];
                formatedDecimal = amountSplitted[1];
            } else {
                // A string form without exactly one dot ends up here and shows 0 with a
                // single-digit .0.
                formatedAmount = "0";
                formatedDecimal = "0";
            }
        } else {
            // Zero and negative amounts also show 0 and .0.
            formatedAmount = "0";
            formatedDecimal = "0";
        }

        if (integerView != null)
            integerView.setText(formatedAmount);
        if (decimalView != null)
            decimalView.setText('.'+formatedDecimal);
        if (currencyView != null)
            currencyView.setText(defaultCurrencySymbol);

        // Builds the spoken form from the same parts, for example "12.50 €" for 12.5, with a space
        // before the symbol.
        finalContentDescription = formatedAmount.concat(".").concat(formatedDecimal).concat(" ".concat(defaultCurrencySymbol));
    }

    public String getFinalContentDescription() {
        return finalContentDescription;
    }

    /**
     * A null price is ignored, so the shown amount and the description stay as they were.
     */
    public void setPrice(Double mPrice) {
        if (mPrice != null) {
            this.amount = mPrice.floatValue();
            updatePriceText();
        }
    }
}
