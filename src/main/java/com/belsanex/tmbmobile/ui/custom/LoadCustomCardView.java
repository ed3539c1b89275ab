package com.belsanex.tmbmobile.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The card view the load screens' detail_buttons layout holds twice (firstCardView,
 * secondCardView); its binding only looks it up.
 */
public class LoadCustomCardView extends FrameLayout {

    public LoadCustomCardView(Context context) {
        super(context);
    }

    public LoadCustomCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
