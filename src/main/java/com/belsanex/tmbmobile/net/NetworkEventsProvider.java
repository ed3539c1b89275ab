package com.belsanex.tmbmobile.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belsanex.tmbmobile.model.events.NetworkAvailableEvent;
import com.belsanex.tmbmobile.net.jobs.SyncMetroAlterationsJob;
import com.belsanex.tmbmobile.utils.Logger;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Class that provides information about network connectivity events.
 */
@Singleton
public class NetworkEventsProvider extends BroadcastReceiver {

    private boolean mIsConnected;

    private final JobManager mJobManager;
    private final Bus mEventBus;

    @Inject
    public NetworkEventsProvider(Context context, Bus eventBus, JobManager jobManager) {
        // The initial state is computed before bus registration, so the first produced event
        // reflects real connectivity.
        updateConnectedState(context);
        mJobManager = jobManager;
        mEventBus = eventBus;
        // Registering a @Produce method gives each new subscriber the current state at once.
        mEventBus.register(this);
    }

    /**
     * Updates the internal connected state.
     *
     * @param context context
     * @return Whether the connectivity state has changed or not
     */
    public boolean updateConnectedState(Context context) {
        final boolean previousState = mIsConnected;
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();
        mIsConnected = netInfo != null && netInfo.isConnectedOrConnecting();
        // Reports only transitions, e.g. disconnected to disconnected returns false.
        return mIsConnected != previousState;
    }

    /**
     * @return true if currently connected to the network; false if not connected.
     */
    public boolean isConnected() {
        return mIsConnected;
    }

    /**
     * Registers this receiver to receive network connectivity events.
     *
     * @param context context
     */
    public void startReceivingUpdates(Context context) {
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Unregisters this receiver to stop receiving network connectivity events.
     *
     * @param context context
     */
    public void stopReceivingUpdates(Context context) {
        // Unregistering a receiver that was never registered throws IllegalArgumentException,
        // which is swallowed.
        try {
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
            // Ignore this exception. This is exactly what is desired.
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (updateConnectedState(context)) {

            // These run only when the state actually changed.
            if(!mIsConnected){
                // Show something about not available network
                SyncMetroAlterationsJob.showInfoNotAvailableMessage(context);
            } else {
                mJobManager.addJob(new SyncMetroAlterationsJob(1, true));
            }
        }
        // Posts on every broadcast, even when the state is unchanged.
        mEventBus.post(produceEvent());
    }

    @Produce
    public NetworkAvailableEvent produceEvent() {
        Logger.d("Network state: %s", mIsConnected ? "CONNECTED" : "NOT CONNECTED");
        return new NetworkAvailableEvent(mIsConnected);
    }


}
