/*
 * Connects the two header buttons of the stop-times list to HeaderViewHolder's click methods. The
 * constructor finds each view inside the source layout, keeps a reference to it and attaches a
 * debounced listener; unbind detaches those listeners. unbind may run only once, because the first
 * call nulls target and a second call throws.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class IBusStopTimesRecyclerViewAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private IBusStopTimesRecyclerViewAdapter.HeaderViewHolder target;

    /**
     * Search button view, kept only so unbind can remove its listener.
     */
    private View view2131296330;

    /**
     * Refresh icon view, kept for the same reason.
     */
    private View view2131296580;

    @UiThread
    public IBusStopTimesRecyclerViewAdapter$HeaderViewHolder_ViewBinding(final IBusStopTimesRecyclerViewAdapter.HeaderViewHolder target,
            View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent; the text names the bound method for that
        // error message.
        view = Utils.findRequiredView(source, R.id.btn_search_stop, "method 'onBtnSearchStopClicked'");
        view2131296330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnSearchStopClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onIvRefreshClicked'");
        view2131296580 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvRefreshClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IBusStopTimesRecyclerViewAdapter.HeaderViewHolder target = this.target;
        // Guards against a double unbind, which would otherwise hit views already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view2131296330.setOnClickListener(null);
        view2131296330 = null;
        view2131296580.setOnClickListener(null);
        view2131296580 = null;
    }
}
