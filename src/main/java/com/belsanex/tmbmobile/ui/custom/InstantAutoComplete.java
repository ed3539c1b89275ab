package com.belsanex.tmbmobile.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Auto-complete field that opens its suggestion list on focus or click, without any typed text.
 */
public class InstantAutoComplete extends AppCompatAutoCompleteTextView {
    public InstantAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void showDropDownDelayed() {
        // Opens the drop-down 300 ms later rather than immediately, if the field is still in its
        // window by then.
        postDelayed(() -> { if (isAttachedToWindow()) showDropDown(); }, 300L);
    }

    private void init() {
        // Threshold 0 together with enoughToFilter returning true lets filtering run on empty
        // text.
        this.setThreshold(0);
        this.setOnClickListener(this::onClickShowDropDown);
        this.setOnFocusChangeListener(this::onFocusChanged);
    }

    private void onClickShowDropDown(View v) {
        // Schedules the drop-down only when the popup is not already showing.
        if (!isPopupShowing()) {
            showDropDownDelayed();
        }
    }

    // Suggestions are shown even when no text has been typed
    @Override
    public boolean enoughToFilter() {
        return true;
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            try {
                showDropDownDelayed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
