/*
 * A tappable filter chip with an icon and a label that swaps icon and text color when its selected
 * state changes. Constructing it inflates and binds the layout, then reads the two icons and the
 * label from XML attributes. A tap toggles selection through the setSelected override and then
 * reports the new state to the one registered listener.
 */
package com.belsanex.tmbmobile.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;

public class FilterChipView extends LinearLayout {
    @BindView(R.id.ll_root_filter_chip)
    LinearLayout llRootFilterChip;
    @BindView(R.id.iv_filter_chip)
    ImageView ivFilterChip;
    @BindView(R.id.tv_filter_chip)
    TextView tvFilterChip;

    /**
     * Read once from the attributes; getDrawable returns null for an attribute that is not set,
     * which would leave the image empty in that state.
     */
    private Drawable selectedIcon;
    private Drawable unselectedIcon;
    private OnStateChangedListener stateListener;

    public FilterChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // Must follow init, because it writes to the views that binding fills in.
        applyAttributes(context, attrs, 0);
    }

    private void init() {
        inflate(getContext(), R.layout.view_filter_chip, this);
        ButterKnife.bind(this);
        this.setOnClickListener(this::onChipClick);
    }

    private void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, res.Styleable.FILTER_CHIP_VIEW, defStyleAttr, 0);

        // Attribute indices: 0 selected icon, 1 unselected icon, 2 text
        selectedIcon = typedArray.getDrawable(0);
        unselectedIcon = typedArray.getDrawable(1);
        String contentText = typedArray.getString(2);

        tvFilterChip.setText(contentText);
        ivFilterChip.setImageDrawable(unselectedIcon);
        // The starting icon and text color are the same pair that setSelected(false) applies.
        tvFilterChip.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_chip_selected));
        typedArray.recycle();
    }

    private void onChipClick(View v) {
        // v is this chip, since the listener is registered on this. The call therefore runs the
        // setSelected override below before the listener sees the new state.
        v.setSelected(!v.isSelected());
        if (stateListener != null) {
            stateListener.onStateChanged(this, v.isSelected());
        }
    }

    /**
     * Holds one listener; a later call replaces it, and null turns notification off because of the
     * check in onChipClick.
     */
    public void setOnStateChanged(OnStateChangedListener listener) {
        this.stateListener = listener;
    }

    /**
     * Calling setSelected directly updates the look but does not notify the listener; only a tap
     * does.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            ivFilterChip.setImageDrawable(selectedIcon);
            tvFilterChip.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_chip_unselected));
        } else {
            ivFilterChip.setImageDrawable(unselectedIcon);
            tvFilterChip.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_chip_selected));
        }
    }

    public interface OnStateChangedListener {
        void onStateChanged(FilterChipView chip, boolean selected);
    }
}
