/*
 * Shows or hides an expandable "no connection" banner according to the device's active network
 * state. The injected constructor registers the instance on the Otto bus, and configure binds a
 * context and a view and sets the initial state. From then on updateVisibility runs again on each
 * ShowNoConnectionIndicatorEvent and, between startTrackingChanges and stopTrackingChanges, on
 * each connectivity broadcast. Both paths read mContext and the view, so configure must run before
 * either fires.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.belsanex.tmbmobile.model.events.ShowNoConnectionIndicatorEvent;
import com.belsanex.tmbmobile.ui.views.ExpandableView;
import com.belsanex.tmbmobile.utils.Logger;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NoConnectionIndicatorController {

    private ExpandableView mNoConnectionIndicatorView;
    private Boolean mShouldDisplay = false;
    private ConnectivityChangedReceiver mConnectivityChangedReceiver;
    
    private Context mContext = null;

    @Inject
    public NoConnectionIndicatorController(Bus eventBus) {
        // Registering here is what subscribes onShowNoConnectionIndicatorEvent; Otto finds it
        // through the @Subscribe annotation.
        eventBus.register(this);
    }

    @Subscribe
    public void onShowNoConnectionIndicatorEvent(ShowNoConnectionIndicatorEvent event) {
        updateVisibility();
    }

    public void configure(Context context, ExpandableView noConnectionIndicatorView) {
        mContext = context;
        mNoConnectionIndicatorView = noConnectionIndicatorView;

        // Starting collapsed lets the following updateVisibility expand the banner only when there
        // is no connection.
        mNoConnectionIndicatorView.setIsExpanded(false);
        updateVisibility();
        mNoConnectionIndicatorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap hides the banner only until the next update, which expands it again if the
                // device is still offline.
                mNoConnectionIndicatorView.collapse();
            }
        });
    }

    private void updateVisibility() {
        final ConnectivityManager cm =  (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();

        // Both a missing active network (null) and a network that exists but is not connected
        // count as offline; for example, a network that is still connecting yields true and
        // expands the banner.
        mShouldDisplay = (netInfo == null || !netInfo.isConnected());
        if (mShouldDisplay) {
            mNoConnectionIndicatorView.expand();
        } else {
            mNoConnectionIndicatorView.collapse();
        }
    }

    public void startTrackingChanges() {
        mContext.registerReceiver(getConnectivityChangedReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void stopTrackingChanges() {
        try {
            mContext.unregisterReceiver(getConnectivityChangedReceiver());
        }
        catch(Exception e) {
            // Receiver was not registered; nothing to do
        }
    }

    /**
     * One lazily created instance is returned because unregisterReceiver must get the same object
     * that registerReceiver was given.
     */
    private ConnectivityChangedReceiver getConnectivityChangedReceiver() {
        if (mConnectivityChangedReceiver == null)
            mConnectivityChangedReceiver = new ConnectivityChangedReceiver();
        return mConnectivityChangedReceiver;
    }

    class ConnectivityChangedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.w("ConnectivityChangedReceiver received: " + intent);
            updateVisibility();
        }
    }
}
