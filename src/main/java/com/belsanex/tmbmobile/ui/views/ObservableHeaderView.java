package com.belsanex.tmbmobile.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The header of the metro line's station list (fragment_metro_details_header): a vertical layout
 * that the list holds as its header row, holding the line's views the screen binds.
 */
public class ObservableHeaderView extends LinearLayout {

    public ObservableHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ObservableHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ObservableHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
    }
}
