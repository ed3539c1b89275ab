/*
 * Binds the stop-row layout of the stop-times list to ViewHolder. Four view fields are filled by
 * id and checked type, and three views receive debounced click listeners. iv_more serves as both a
 * field and a click source, while the card and a separate click view both lead to onViewClicked.
 * unbind clears the fields and listeners and may run only once, since a second call finds target
 * null and throws.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class IBusStopTimesRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private IBusStopTimesRecyclerViewAdapter.ViewHolder target;

    private View view2131296568;

    private View view2131296361;

    private View view2131297145;

    @UiThread
    public IBusStopTimesRecyclerViewAdapter$ViewHolder_ViewBinding(final IBusStopTimesRecyclerViewAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType checks both that the id is present and the widget's class, so a
        // layout whose id names another widget type fails here at bind time.
        target.mTvStopName = Utils.findRequiredViewAsType(source, R.id.tv_stop_name, "field 'mTvStopName'", TextView.class);
        target.mLayoutAlterations = Utils.findRequiredViewAsType(source, R.id.layout_alterations, "field 'mLayoutAlterations'", LinearLayout.class);
        target.mRecyclerviewTimes = Utils.findRequiredViewAsType(source, R.id.recyclerview_times, "field 'mRecyclerviewTimes'", RecyclerView.class);
        // A single lookup feeds both the field and the listener, so castView reuses this view
        // instead of searching again.
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onBtnMoreClicked'");
        target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
        view2131296568 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Only this handler passes the clicked view on, because onBtnMoreClicked anchors
                // its popup to it.
                target.onBtnMoreClicked(p0);
            }
        });
        // The card and view_click both call onViewClicked, so a tap on either one selects the
        // stop.
        view = Utils.findRequiredView(source, R.id.cardview_item, "method 'onViewClicked'");
        view2131296361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_click, "method 'onViewClicked'");
        view2131297145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IBusStopTimesRecyclerViewAdapter.ViewHolder target = this.target;
        // A second unbind throws here instead of calling setOnClickListener on views that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the holder's view references lets the views be released once the row is gone.
        target.mTvStopName = null;
        target.mLayoutAlterations = null;
        target.mRecyclerviewTimes = null;
        target.mIvMore = null;

        view2131296568.setOnClickListener(null);
        view2131296568 = null;
        view2131296361.setOnClickListener(null);
        view2131296361 = null;
        view2131297145.setOnClickListener(null);
        view2131297145 = null;
    }
}
