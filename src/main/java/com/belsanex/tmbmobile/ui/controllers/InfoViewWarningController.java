/*
 * Shows a warning made of a header and a description in two text views. from() attaches one
 * controller per root view through the view tag and binds its fields. The show methods store the
 * texts and call refreshViews, which writes them into whichever views exist. The description is
 * either a string passed through DateFormatter.fromHtml or a ready Spannable.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.content.Context;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import utils.DateFormatter;

public class InfoViewWarningController {

    @BindView(com.belsanex.tmbmobile.R.id.tv_info_view_header)
    TextView tvInfoViewHeader;
    @BindView(com.belsanex.tmbmobile.R.id.tv_info_view_desc)
    TextView tvInfoViewDesc;

    private String headerText;
    private String descriptionText;
    private Spannable descriptionSpannable;
    private Context context;

    /**
     * Both views are optional bindings, so each may be null and is then skipped. When both
     * descriptions are set, descriptionText wins over the Spannable.
     */
    private void refreshViews() {
        if (tvInfoViewHeader != null) {
            tvInfoViewHeader.setText(DateFormatter.fromHtml(headerText));
        }
        if (tvInfoViewDesc != null) {
            // Link movement lets clickable spans in the description respond to taps.
            tvInfoViewDesc.setMovementMethod(LinkMovementMethod.getInstance());

            if(descriptionText != null)
                tvInfoViewDesc.setText(DateFormatter.fromHtml(descriptionText));
            else if (descriptionSpannable != null)
                tvInfoViewDesc.setText(descriptionSpannable);
        }
    }

    /**
     * The tag caches the controller, so repeated calls on a recycled view reuse it and bind only
     * once. The view's tag must not hold any other object, or the cast fails.
     */
    public static InfoViewWarningController from(View rootView) {
        InfoViewWarningController controller = (InfoViewWarningController) rootView.getTag();

        if(controller == null) {
            controller = new InfoViewWarningController();
            ButterKnife.bind(controller, rootView);
            rootView.setTag(controller);
        }

        return controller;
    }

    public void showSpannableWarning(String header, Spannable desc, Context context) {
        headerText = header;
        // descriptionText is cleared so that refreshViews falls through to the Spannable.
        descriptionText = null;
        descriptionSpannable = desc;
        this.context = context;
        refreshViews();
    }

    /**
     * descriptionSpannable is left as it was. A non-null desc takes precedence in refreshViews,
     * but a null desc lets a Spannable from an earlier call show.
     */
    public void showTextWarning(String header, String desc, Context context) {
        headerText = header;
        descriptionText = desc;
        this.context = context;
        refreshViews();
    }
}
