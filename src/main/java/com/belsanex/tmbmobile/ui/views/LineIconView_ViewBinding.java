/*
 * Binds the line badge TextView to LineIconView.mTvLineNumber; the one-argument constructor uses
 * the view as its own lookup source. unbind nulls the field and throws if called a second time.
 */
package com.belsanex.tmbmobile.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class LineIconView_ViewBinding implements Unbinder {
    private LineIconView target;

    public LineIconView_ViewBinding(LineIconView target) {
        this(target, target);
    }

    public LineIconView_ViewBinding(LineIconView target, View source) {
        this.target = target;

        target.mTvLineNumber = Utils.findRequiredViewAsType(source, R.id.tv_line_number, "field 'mTvLineNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        LineIconView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvLineNumber = null;
    }
}
