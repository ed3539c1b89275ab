/*
 * Binds the NFC test activity's response text view, and wires the read button to readJSON through
 * a debouncing click listener. The one-argument constructor uses the window's decor view as the
 * root. unbind clears the bound field and the button listener, and a second call throws because
 * target is cleared first.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class WalletNtiuActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {

    private WalletNtiuActivity target;

    private View readButtonView;

    public WalletNtiuActivity_ViewBinding(WalletNtiuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WalletNtiuActivity_ViewBinding(final WalletNtiuActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvResponse = Utils.findRequiredViewAsType(source, R.id.tv_response, "field 'tvResponse'", TextView.class);
        View view;
        // The button has no field in the activity, so it is kept here only so unbind can remove
        // its listener.
        view = Utils.findRequiredView(source, R.id.btn_read, "method 'readJSON'");
        readButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.readJSON();
            }
        });

    }

    @Override
    public void unbind() {
        WalletNtiuActivity target = this.target;
        // Guards against a second unbind after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvResponse = null;

        readButtonView.setOnClickListener(null);
        readButtonView = null;

        super.unbind();
    }
}
