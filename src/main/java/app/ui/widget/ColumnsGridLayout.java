package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

/**
 * The payment methods' grid (the payment page's): a grid whose number of columns the screen sets,
 * with or without the default margins between its cells.
 */
public class ColumnsGridLayout extends GridLayout {

    public ColumnsGridLayout(Context context) {
        super(context);
    }

    public ColumnsGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setColumns(int columns, boolean useDefaultMargins) {
        setColumnCount(columns);
        setUseDefaultMargins(useDefaultMargins);
    }
}
