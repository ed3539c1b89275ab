/*
 * Builds one Wear card for a list of stops and shows one of three things: a loading view, an error
 * or empty message, or the list itself. Which one depends on a request status fixed at creation.
 * The static create method stores every input on a new instance and sets up the card's layout.
 * onCreateContentView later inflates the layout, binds the view fields and sets their visibility
 * from that status.
 */
package com.belsanex.tmbmobile.wear.ui.fragments;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.wearable.view.CardFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belsanex.tmbmobile.shared.WearStopInformation;
import com.belsanex.tmbmobile.wear.R;
import com.belsanex.tmbmobile.wear.adapters.TmbDataGridPagerAdapter;
import com.belsanex.tmbmobile.wear.adapters.TmbStopsListAdapter;

import java.util.ArrayList;

public class StopTimesCardFragment extends CardFragment {

    @InjectView(R.id.textview_title) TextView title;
    @InjectView(R.id.textview_error_message) TextView mTextViewErrorMessage;
    @InjectView(R.id.list_stops) ListView mStopsLinearLayout;
    @InjectView(R.id.view_group_loading) ViewGroup mLoadingGroup;
    @InjectView(R.id.view_group_error) ViewGroup mErrorGroup;
    @InjectView(R.id.progressbar_loading_indicator) ProgressBar mProgressBar;

    private String  mTitle;
    private String  mEmptyMessage;
    private String  mErrorMessage;
    /**
     * Stays null unless create sets it, and it is read only when building the list adapter.
     */
    private Context mContext = null;
    private ArrayList<WearStopInformation> mStops;
    /**
     * Defaults to Unstarted, so the loading view is rendered if create never overrides it.
     */
    private TmbDataGridPagerAdapter.StopsRequestStatus mRequestStatus = TmbDataGridPagerAdapter.StopsRequestStatus.Unstarted;

    public static StopTimesCardFragment create(Context context, String title,
                                               String errorMessage, String emptyMessage,
                                               ArrayList<WearStopInformation> stops,
                                               TmbDataGridPagerAdapter.StopsRequestStatus requestStatus) {

        StopTimesCardFragment card = new StopTimesCardFragment();
        card.mContext = context;
        card.mStops = stops;
        card.mTitle = title;
        card.mRequestStatus = requestStatus;
        card.mErrorMessage = errorMessage;
        card.mEmptyMessage = emptyMessage;
        // Pins the card to the top and lets it expand downward. The maximum expansion factor
        // removes any practical limit on how far it grows.
        card.setCardGravity(Gravity.TOP);
        card.setExpansionEnabled(true);
        card.setContentPadding(4,2,4,0);
        card.setExpansionDirection(CardFragment.EXPAND_DOWN);
        card.setExpansionFactor(Float.MAX_VALUE);

        return card;
    }

    @Override public View onCreateContentView(LayoutInflater inflater, ViewGroup parent,
                                              Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_stop_times_card, parent, false);
        // Binding must happen before any view field is used below, because the fields are null
        // until then.
        ButterKnife.bind(this, rootView);

        // Consume all touches on the list
        mStopsLinearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returning true reports every touch as handled, so the list's own scrolling and
                // item click handling never run.
                return true;
            }
        });

        title.setText(mTitle);
        // Tints the spinner with a fixed colour. SRC_IN keeps the drawable's shape and replaces
        // its colours.
        mProgressBar.getIndeterminateDrawable().setColorFilter(0xFFFF0000, PorterDuff.Mode.SRC_IN);

        // Unstarted and Requested both mean no data yet, so only the loading group is shown.
        if ((mRequestStatus == TmbDataGridPagerAdapter.StopsRequestStatus.Unstarted) ||
            (mRequestStatus == TmbDataGridPagerAdapter.StopsRequestStatus.Requested)) {

            mStopsLinearLayout.setVisibility(View.GONE);
            mErrorGroup.setVisibility(View.GONE);
            mLoadingGroup.setVisibility(View.VISIBLE);
        }
        else if (mRequestStatus == TmbDataGridPagerAdapter.StopsRequestStatus.Available) {

            // A null list is treated like an empty one. For example, zero stops shows
            // mEmptyMessage in the error group instead of the list.
            if ((mStops == null) || (mStops.size() <= 0)) {
                mTextViewErrorMessage.setText(mEmptyMessage);
                mStopsLinearLayout.setVisibility(View.GONE);
                mErrorGroup.setVisibility(View.VISIBLE);
            }
            else {
                TmbStopsListAdapter adapter = new TmbStopsListAdapter(mContext, mStops);
                mStopsLinearLayout.setAdapter(adapter);
                mErrorGroup.setVisibility(View.GONE);
                mStopsLinearLayout.setVisibility(View.VISIBLE);
            }

            // Hidden in both branches, because data has arrived whether or not it holds any stops.
            mLoadingGroup.setVisibility(View.GONE);
        }
        else {
            // Any other status lands here and shows mErrorMessage rather than the empty message.
            mErrorGroup.setVisibility(View.VISIBLE);
            mLoadingGroup.setVisibility(View.GONE);
            mStopsLinearLayout.setVisibility(View.GONE);
            mTextViewErrorMessage.setText(mErrorMessage);
        }

        return rootView;
    }
}
