/*
 * Supplies a one-row wearable grid pager whose cards are built from the favourite-stops
 * configuration and the near-stops lookup result. Callers push new data through the three update
 * methods. Each one stores the value and triggers a refresh on the main thread. getColumnCount and
 * getFragment read the same fields, so the column count and the card shown at column 0 change
 * together when favourites appear or disappear. Each getFragment call asks
 * StopTimesCardFragment.create for a card.
 */
package com.belsanex.tmbmobile.wear.adapters;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.wearable.view.FragmentGridPagerAdapter;

import com.belsanex.tmbmobile.shared.WearConfiguration;
import com.belsanex.tmbmobile.shared.WearNearStops;
import com.belsanex.tmbmobile.wear.R;
import com.belsanex.tmbmobile.wear.ui.fragments.StopTimesCardFragment;

public class TmbDataGridPagerAdapter extends FragmentGridPagerAdapter {

    /**
     * Progress of the near-stops lookup. It is passed unchanged to the near-stops card, while the
     * my-lines card is always given Available.
     */
    public enum StopsRequestStatus {
        Unstarted,
        Requested,
        Available,
        Failed
    }

    private final Context mContext;
    /**
     * Bound to the main looper so that refreshes requested from other threads can be posted there.
     */
    private final Handler mUIHandler = new Handler(Looper.getMainLooper());

    private WearConfiguration mWearConfiguration = null;
    /**
     * Starts as Unstarted. updateNearStops sets only Available or Failed, while
     * updateNearStopsRequestStatus can set any value.
     */
    private StopsRequestStatus mNearStopsRequestStatus = StopsRequestStatus.Unstarted;
    private WearNearStops mWearNearStops = null;

    public TmbDataGridPagerAdapter(Context ctx, FragmentManager fm, WearConfiguration wearConfiguration, WearNearStops wearNearStops) {
        super(fm);
        mContext = ctx;
        mWearConfiguration = wearConfiguration;
        mWearNearStops = wearNearStops;
    }

    /**
     * Calls notifyDataSetChanged directly when already on the main thread; otherwise it posts the
     * call, so updates coming from background callbacks never touch the pager off the UI thread.
     */
    private void notifyDataSetChangedOnMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.notifyDataSetChanged();
        } else {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    TmbDataGridPagerAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

    public void updateConfiguration(WearConfiguration configuration) {
        mWearConfiguration = configuration;
        notifyDataSetChangedOnMainThread();
    }

    public void updateNearStops(WearNearStops nearStops) {
        mWearNearStops = nearStops;
        // A null result marks the lookup Failed. A non-null result marks it Available, even when
        // it holds no stops.
        mNearStopsRequestStatus = nearStops == null ? StopsRequestStatus.Failed : StopsRequestStatus.Available;
        notifyDataSetChangedOnMainThread();
    }

    public void updateNearStopsRequestStatus(StopsRequestStatus requestStatus) {
        mNearStopsRequestStatus = requestStatus;
        notifyDataSetChangedOnMainThread();
    }

    @Override
    public Fragment getFragment(int row, int col) {
        // With favourites, column 0 is my lines and column 1 is near stops. Without favourites,
        // only column 0 exists and it holds near stops.
        switch (col) {
            case 0:
                if (shouldDisplayMyLinesFragment()) {
                    return getOrCreateMyLinesFragment();
                } else {
                    return getOrCreateNearStopsFragment();
                }
            case 1:
                return getOrCreateNearStopsFragment();
        }

        // Reached only for a column outside the count reported by getColumnCount.
        return null;
    }

    @Override
    public int getRowCount() {
        return 1;
    }

    @Override
    public int getColumnCount(int row) {
        // Example: favourites present gives 2 columns, so column 1 maps to near stops; a null
        // configuration gives 1.
        return shouldDisplayMyLinesFragment() ? 2 : 1;
    }

    private Boolean shouldDisplayMyLinesFragment() {
        // A null configuration counts as having no favourites. This also guards the configuration
        // dereference in getOrCreateMyLinesFragment, which is reached only when this returns true.
        return mWearConfiguration != null && mWearConfiguration.getHasFavoriteStops();
    }

    private Fragment getOrCreateMyLinesFragment() {
        // The status is fixed at Available because favourites arrive with the configuration and
        // need no request. The same message is passed for both error arguments.
        return StopTimesCardFragment.create(
                mContext,
                mContext.getString(R.string.title_my_lines),
                mContext.getString(R.string.error_no_favorite_stops),
                mContext.getString(R.string.error_no_favorite_stops),
                mWearConfiguration.getFavoriteStops(),
                StopsRequestStatus.Available
        );
    }

    private Fragment getOrCreateNearStopsFragment() {
        // Passes null stops while no lookup result is held, along with the current request status.
        return StopTimesCardFragment.create(
                mContext,
                mContext.getString(R.string.title_near_stops),
                mContext.getString(R.string.error_getting_location_message),
                mContext.getString(R.string.error_empty_near_stops_message),
                mWearNearStops != null ? mWearNearStops.getNearStops() : null,
                mNearStopsRequestStatus
        );
    }

}
