/*
 * Shows upcoming arrival times for one stop inside an expandable section. configure saves the stop
 * code, turns on the loading bar over the event bus and asks TmbAPI for arrival times with this
 * view as the callback, and refreshTimes repeats that request. success and failure both turn the
 * loading bar off and drop earlier rows, then add one row per line group or show a no-waiting-time
 * message.
 */
package com.belsanex.tmbmobile.ui.views.sections;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife6.ButterKnife;
import butterknife.InjectView;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.ArrivalTime;
import com.belsanex.tmbmobile.model.events.ShowLoadingBarEvent;
import com.belsanex.tmbmobile.net.Callback;
import com.belsanex.tmbmobile.net.TmbAPI;
import com.belsanex.tmbmobile.ui.views.ExpandableView;
import com.belsanex.tmbmobile.utils.Logger;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsUtils;
import com.google.analytics.tracking.android.EasyTracker;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

public class ArrivalTimesView extends ExpandableView implements Callback<List<ArrivalTime>> {

    //region Dependencies

    @Inject
    Bus mEventBus;

    @Inject
    TmbAPI mAPI;

    //endregion

    //region Constants

    private static final int PREDICTIONS_NUMBER = 2;

    //endregion

    //region IoC

    @InjectView(R.id.block_container)
    LinearLayout mBlockContainer;

    @InjectView(R.id.lbl_message)
    TextView mMessageTextView;

    //endregion

    //region Variables

    private String mStopCode;

    //endregion

    //region Constructor

    public ArrivalTimesView(Context context) {
        super(context);
        init();
    }

    public ArrivalTimesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Called from both constructors; configure and refreshTimes use mEventBus and mAPI right away,
     * so this step has to run before either of them.
     */
    private void init() {
        JoTMBe.inject(this);
    }

    //endregion

    //region Logic

    public void configure(final String stopCode) {
        mStopCode = stopCode;
        // The loading bar turned on here is turned off in both success and failure, so each
        // request ends with a hide event.
        mEventBus.post(new ShowLoadingBarEvent(true));
        mAPI.getArrivalTimes(mStopCode, PREDICTIONS_NUMBER, this);
    }

    /**
     * Reuses the stop code saved by the last configure call.
     */
    public void refreshTimes() {
        mEventBus.post(new ShowLoadingBarEvent(true));
        mAPI.getArrivalTimes(mStopCode, PREDICTIONS_NUMBER, this);
    }

    @Override
    public void success(List<ArrivalTime> arrivalTimes) {
        Logger.i("Success fetching arrival times for stop %s", mStopCode);
        mEventBus.post(new ShowLoadingBarEvent(false));

        // The container is null until onFinishInflate binds views or after a reset, and then the
        // response is only logged and the loading bar hidden.
        if (mBlockContainer != null) {
            // Rows from the previous response are removed first, so a refresh replaces rows
            // instead of stacking them.
            clearViews();

            // Add view to display user friendly message when arrivalTimes is null or empty
            if (arrivalTimes != null && arrivalTimes.size() > 0) {

                mMessageTextView.setVisibility(View.GONE);
                setVisibility(View.VISIBLE);

                // Rows are built per group returned by groupByLine, not per arrival time; each
                // group supplies one row's line code and times.
                List<ArrivalTime.ArrivalTimesGroup> arrivalTimesGroups = ArrivalTime.groupByLine(arrivalTimes);
                for (ArrivalTime.ArrivalTimesGroup element : arrivalTimesGroups) {
                    View blockView = buildCustomRowView(element);
                    mBlockContainer.addView(blockView);
                }

            } else {
                mMessageTextView.setVisibility(View.VISIBLE);
                mMessageTextView.setText(R.string.error_no_waiting_time);
            }
        }

    }

    @Override
    public void failure(Throwable error) {
        Logger.e(error, "Error fetching arrival times");
        mEventBus.post(new ShowLoadingBarEvent(false));

        // clearViews checks the container itself, so failure can call it before views are bound;
        // the message is set only if its view is bound.
        clearViews();

        if (mMessageTextView != null) {
            mMessageTextView.setVisibility(View.VISIBLE);
            mMessageTextView.setText(R.string.error_no_waiting_time);
        }
    }

    private void clearViews() {
        if (mBlockContainer != null) {
            // We traverse the list of elements in reverse order to not have any trouble removing them.
            for (int i = mBlockContainer.getChildCount() - 1; i >= 0; --i) {
                View child = mBlockContainer.getChildAt(i);
                // With three children where index 0 is the message view, the loop visits 2, 1 and
                // 0 and removes only the views at 2 and 1.
                if (child != mMessageTextView) {
                    // We remove all views except the information message TextView
                    mBlockContainer.removeView(child);
                }
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds mBlockContainer and mMessageTextView once the layout's children exist; before this
        // the result handlers see null fields.
        ButterKnife.inject(this);

        // Add an OnExpandListener to publish the event into Google Analytics when this layout is displayed
        addOnExpandListener(new OnExpandListenerAdapter() {
            @Override
            public void onExpand(View handle, View content) {
                // mStopCode is read when the section expands, not when the listener is added, so
                // the tracked name follows the latest configure call.
                GoogleAnalyticsUtils.publishAsWatched(EasyTracker.getInstance(getContext()), "Temps de pas " + mStopCode);
            }
        });
    }

    //endregion

    //region Utils

    private View buildCustomRowView(ArrivalTime.ArrivalTimesGroup element) {

        // attachToRoot is false so the container's layout params apply while the caller adds the
        // row itself.
        View arrivalTimeRowContainer = LayoutInflater.from(getContext()).inflate(R.layout.row_waiting_time_bus_stop, mBlockContainer, false);
        TextView tvBusStopNumber = (TextView) arrivalTimeRowContainer.findViewById(R.id.tv_bus_stop_number);
        TextView tvWaitingTime = (TextView) arrivalTimeRowContainer.findViewById(R.id.tv_waiting_time);

        // Each text view keeps its layout default when the group has no line code or no arrival
        // times.
        if (element.getLineCode() != null) {
            tvBusStopNumber.setText(element.getLineCode());
        }

        if (element.getArrivalTimes() != null && !element.getArrivalTimes().isEmpty()) {
            tvWaitingTime.setText(ArrivalTime.addRedSeparators(getContext(), element.getArrivalTimesString()));
        }

        return arrivalTimeRowContainer;
    }
    //endregion

}
