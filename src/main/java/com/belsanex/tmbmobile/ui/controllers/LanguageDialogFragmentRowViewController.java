/*
 * Holds the text view of one row in the language dialog. get caches the controller in the row
 * view's tag, so configure can be called again each time the row is reused.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.TextView;

import butterknife6.ButterKnife;
import butterknife.InjectView;

import com.belsanex.tmbmobile.R;

public class LanguageDialogFragmentRowViewController {

    @InjectView(R.id.tv_row_text)
    TextView mTvRowText;

    public LanguageDialogFragmentRowViewController() {
    }

    /**
     * Requires the tag to be unset or already a LanguageDialogFragmentRowViewController.
     */
    public static LanguageDialogFragmentRowViewController get(View root) {
        LanguageDialogFragmentRowViewController c = (LanguageDialogFragmentRowViewController) root.getTag();
        if (c == null) {
            c = new LanguageDialogFragmentRowViewController();
            ButterKnife.inject(c, root);
            root.setTag(c);
        }

        return c;
    }

    public void configure(String text) {
        // Null text is replaced by an empty string before it is displayed.
        final String theText = (text != null) ? text : "";
        mTvRowText.setText(theText);
    }
}
