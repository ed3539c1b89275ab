/*
 * Builds a card-style button from an inflated material card layout holding a label and an icon,
 * styled once at construction from the customButtonAttrs attributes. Inflation, binding and
 * attribute reading must run in that order, since each step works on views the step before
 * attached. The color resource read there is kept, so setEnabled can swap between a gray disabled
 * background and that color.
 */
package com.belsanex.tmbmobile.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;

import com.belsanex.tmbmobile.base.views.BaseFragment;

public class TMBCard extends FrameLayout {

    @BindView(R.id.cv_custom_button)
    CardView cvCustomButton;
    @BindView(R.id.tv_custom_button)
    TextView tvCustomButton;
    @BindView(R.id.iv_custom_button)
    ImageView ivCustomButtom;

    /**
     * Color resource id read from attribute index 0. It stays 0 when that attribute is absent,
     * which setEnabled takes to mean there is no color to restore.
     */
    private int colorResId;

    public TMBCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMBCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initCardView(attrs, defStyle);
    }

    private void initCardView(AttributeSet attrs, int defStyle) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_material_cardview_button, this);
        // Binding must follow inflation, because the card, label and icon it looks up are the
        // children just added to this frame.
        ButterKnife.bind(this);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.customButtonAttrs, defStyle, 0);

        if (a.hasValue(3)) {
            tvCustomButton.setText(a.getResourceId(3, 0));
        }
        if (a.hasValue(2)) {
            ivCustomButtom.setImageDrawable(ContextCompat.getDrawable(getContext(), a.getResourceId(2, 0)));
        } else {
            // With no icon, the label is centered in its RelativeLayout parent and its END_OF
            // anchor is removed, so it no longer sits beside an empty image.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvCustomButton.getLayoutParams();
            lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            lp.removeRule(RelativeLayout.END_OF);
            tvCustomButton.setLayoutParams(lp);
        }
        if (a.hasValue(0)) {
            colorResId = a.getResourceId(0, 0);
            cvCustomButton.setBackgroundColor(ContextCompat.getColor(getContext(), colorResId));
        }

        // A missing width defaults to MATCH_PARENT and a missing height to WRAP_CONTENT. Read
        // dimensions are cut to whole pixels, so 48.6 becomes 48.
        int size_large = (int) a.getDimension(4, LayoutParams.MATCH_PARENT);
        int size_small = (int) a.getDimension(1, LayoutParams.WRAP_CONTENT);
        FrameLayout.LayoutParams lparams = new FrameLayout.LayoutParams(size_large, size_small);
        lparams.width = size_large;
        lparams.height = size_small;
        cvCustomButton.setLayoutParams(lparams);

        a.recycle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling always shows gray. Enabling brings back the stored color only if one was read,
        // otherwise the gray remains.
        if (!enabled) {
            cvCustomButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_gray_disabled_button));
        } else if (colorResId != 0) {
            cvCustomButton.setBackgroundColor(ContextCompat.getColor(getContext(), colorResId));
        }
    }

    public void setText(String buttonText) {
        tvCustomButton.setText(buttonText);
    }

    public void setText(int buttonText) {
        tvCustomButton.setText(buttonText);
    }
}
