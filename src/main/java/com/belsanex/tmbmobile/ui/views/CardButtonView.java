/*
 * Card-style button view that inflates its own layout into itself and sets its icon and label from
 * XML attributes.
 */
package com.belsanex.tmbmobile.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;

import attrs.Styleables;

public class CardButtonView extends FrameLayout {

    @BindView(R.id.iv_icon)
    ImageView mIvIcon;

    @BindView(R.id.tv_label)
    TextView mTvLabel;

    public CardButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs, defStyle);
    }

    private void initView(AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.layout_card_button, this);
        // Binding must follow inflation so the icon and label views exist.
        ButterKnife.bind(this);

        TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.CARD_BUTTON_VIEW, defStyle, 0);
        // Attribute 0 is an icon resource and attribute 1 a string resource for the label; each is
        // applied only when set in XML, so otherwise the layout's own icon and text stay.
        if (a.hasValue(0))
            mIvIcon.setImageResource(a.getResourceId(0, 0));
        if (a.hasValue(1))
            mTvLabel.setText(a.getResourceId(1, 0));
        a.recycle();
    }
}
