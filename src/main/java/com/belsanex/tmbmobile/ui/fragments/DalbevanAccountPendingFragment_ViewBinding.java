/*
 * Binds DalbevanAccountPendingFragment to its inflated view with ButterKnife. The constructor
 * fills layoutButton and routes bt_start clicks to closeAndGoHome, and unbind undoes both. Each
 * binding object can be unbound once.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DalbevanAccountPendingFragment_ViewBinding implements Unbinder {
    private DalbevanAccountPendingFragment target;

    private View startButton;

    @UiThread
    public DalbevanAccountPendingFragment_ViewBinding(final DalbevanAccountPendingFragment target, View source) {
        this.target = target;

        target.layoutButton = Utils.findRequiredView(source, R.id.layout_button, "field 'layoutButton'");
        View view;
        // Throws if bt_start is absent from the view. The view is kept so that unbind can detach
        // its listener.
        view = Utils.findRequiredView(source, R.id.bt_start, "method 'closeAndGoHome'");
        startButton = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap cannot run
        // closeAndGoHome twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeAndGoHome();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DalbevanAccountPendingFragment target = this.target;
        // The first unbind clears target, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutButton = null;

        startButton.setOnClickListener(null);
        startButton = null;
    }
}
