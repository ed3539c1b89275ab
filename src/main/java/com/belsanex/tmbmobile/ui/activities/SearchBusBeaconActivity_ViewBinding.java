/*
 * ButterKnife binding for SearchBusBeaconActivity. The constructor looks up six views in the given
 * root, assigns them to the activity's fields and attaches debounced click listeners that call
 * onClickFinish and onClickSettings. It keeps the two clicked views so unbind can detach their
 * listeners before nulling every field.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class SearchBusBeaconActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    private SearchBusBeaconActivity activity;

    private View viewSB;
    private View viewSB2;

    public SearchBusBeaconActivity_ViewBinding(SearchBusBeaconActivity target) {
        // Without an explicit root, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SearchBusBeaconActivity_ViewBinding(final SearchBusBeaconActivity target, View source) {
        // The superclass binds its own views from the same root first.
        super(target, source);

        this.activity = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout mismatch fails at bind time rather than later.
        target.rvSearchBusBeacon = Utils.findRequiredViewAsType(source, R.id.rv_search_bus_beacon, "field 'rvSearchBusBeacon'", RecyclerView.class);
        target.swNotificationSearchBusBeacon = Utils.findRequiredViewAsType(source, R.id.sw_notification_search_bus_beacon, "field 'swNotificationSearchBusBeacon'", SwitchCompat.class);

        View view;

        view = Utils.findRequiredView(source, R.id.btn_finish_search_bus_beacon, "field 'btnFinishSerachBusBeacon' and method 'onClickFinish'");
        target.btnFinishSerachBusBeacon = Utils.castView(view, R.id.btn_finish_search_bus_beacon, "field 'btnFinishSerachBusBeacon'", Button.class);
        viewSB = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it has just handled,
        // so a quick double tap calls onClickFinish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFinish();
            }
        });

        target.tvEmptySearchBusBeacon = Utils.findRequiredViewAsType(source, R.id.tv_empty_search_bus_beacon, "field 'tvEmptySearchBusBeacon'", TextView.class);
        target.srSwipeRefreshView = Utils.findRequiredViewAsType(source, R.id.sr_refresh_search_bus_beacon, "field 'srSwipeRefreshView'", SwipeRefreshLayout.class);
        target.pbSearchBeaconBus = Utils.findRequiredViewAsType(source, R.id.pb_search_beacon_bus, "field 'pbSearchBeaconBus'", ProgressBar.class);

        // imgSettingsStop is bound only for its click handler and has no field in the activity.
        view = Utils.findRequiredView(source, R.id.imgSettingsStop, "method 'onClickSettings'");
        viewSB2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSettings();
            }
        });
    }

    @Override
    public void unbind() {
        SearchBusBeaconActivity target = activity;
        // A second unbind throws, because the first one clears the activity reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        activity = null;

        target.rvSearchBusBeacon = null;
        target.swNotificationSearchBusBeacon = null;
        target.btnFinishSerachBusBeacon = null;
        target.tvEmptySearchBusBeacon = null;
        target.srSwipeRefreshView = null;
        target.pbSearchBeaconBus = null;

        viewSB.setOnClickListener(null);
        viewSB = null;

        viewSB2.setOnClickListener(null);
        viewSB2 = null;

        // The superclass clears its own bindings last.
        super.unbind();
    }
}
