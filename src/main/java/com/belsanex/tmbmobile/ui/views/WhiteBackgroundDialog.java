/*
 * Dialog without a title bar. Once attached to its window, it takes white_translucent as the
 * window background and stretches to match the parent in width and height.
 */
package com.belsanex.tmbmobile.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;

import com.belsanex.tmbmobile.R;

public class WhiteBackgroundDialog extends Dialog {

    public WhiteBackgroundDialog(Context context) {
        super(context);
        // Both constructors request the no-title feature, which must happen before any content is
        // set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

    }

    public WhiteBackgroundDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.getWindow().setBackgroundDrawableResource(R.color.white_translucent);
        this.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }
}
