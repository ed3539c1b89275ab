/*
 * Shows the signed-in user's subscribed bus stops with their waiting times. Each resume of a
 * logged-in user runs getStops, which loads the subscriptions into mBusStops. It then calls
 * updateTimes, which requests waiting times for those stops and finally runs updateList to sort
 * the list and refresh the adapter. One progress dialog spans the whole chain and is closed by
 * whichever callback ends it. Changes made through TransitSubscriptionsController report back via
 * onSubscriptionUpdated, which restarts the chain.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.SubscriptionsManager;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.managers.TransitSubscriptionsController;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.ui.activities.BaseActivity;
import com.belsanex.tmbmobile.ui.activities.IBusActivity;
import com.belsanex.tmbmobile.ui.adapters.IBusStopTimesRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.listeners.UpdateSubscriptionListener;
import com.belsanex.tmbmobile.utils.UtilsAnimation;
import com.belsanex.tmbmobile.utils.UtilsDialog;

import java.util.List;

public class IBusFragment extends BaseFragment implements UpdateSubscriptionListener, IBusStopTimesRecyclerViewAdapter.IBusStopListener {

    // VIEWS -------------------------------------------------------------------------------------


    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.layout_empty)
    LinearLayout mLayoutEmpty;

    private List<BusStop> mBusStops;
    private TransitSubscriptionsController mSubscriptionsController;


    // #############################################################################################
    // LIFECYCLE
    // #############################################################################################


    public static IBusFragment newInstance() {
        return new IBusFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ibus_custom_init, container, false);
        bindView(view);

        // Built with this fragment as its UpdateSubscriptionListener; it must exist before any
        // adapter callback that removes or reorders a subscription.
        mSubscriptionsController = new TransitSubscriptionsController(this);

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

        // A logged-out user gets no request; updateViews then shows the empty layout unless stops
        // from an earlier load are still held.
        if (isUserLoggedIn()) {
            getStops();
        } else {
            updateViews();
        }
    }


    // #############################################################################################
    // VIEWS
    // #############################################################################################


    private void updateViews() {
        if (mBusStops != null && mBusStops.size() > 0) {
            mRecyclerview.setVisibility(View.VISIBLE);
            mLayoutEmpty.setVisibility(View.INVISIBLE);
        } else {
            mRecyclerview.setVisibility(View.INVISIBLE);
            mLayoutEmpty.setVisibility(View.VISIBLE);
        }
    }


    // #############################################################################################
    // STOPS MANAGEMENT
    // #############################################################################################


    private void getStops() {
        UtilsDialog.showProgressDialog(getContext());

        SubscriptionsManager.getBusStopsSubscriptions(new WeakCallback<>(new ApiListener<List<BusStop>>() {
            @Override
            public void onResponse(List<BusStop> response) {

                // The first response becomes mBusStops itself; later ones are copied into that
                // same list, because the adapter was built on it and only notifyDataSetChanged is
                // used afterwards.
                if (mBusStops == null) {
                    mBusStops = response;
                } else {
                    mBusStops.clear();
                    mBusStops.addAll(response);
                }

                // The progress dialog stays open here; the waiting-times callbacks close it.
                updateTimes();
            }

            @Override
            public void onFailed(String message, int code) {
                // On failure the list and its times are left as they were.
                UtilsDialog.dismissProgressDialog();
                UtilsDialog.showErrorApiGeneric(getContext(), code);
            }
        }, this), true);
    }


    private void updateList() {
        // Sorting comes before the visibility check and adapter refresh, so rows appear in the
        // controller's order.
        mSubscriptionsController.sortBusStops(mBusStops);

        updateViews();

        //Configure Adapter
        if (mRecyclerview.getAdapter() == null) {
            // The adapter is created once, holding mBusStops; later loads only notify it.
            mRecyclerview.setAdapter(new IBusStopTimesRecyclerViewAdapter(mBusStops,
                    this));
        } else {
            mRecyclerview.getAdapter().notifyDataSetChanged();
        }

    }


    private void updateTimes() {
        TransitManager.getWaitingTimesForStops(mBusStops, new WeakCallback<>(new ApiListener<List<BusStop>>() {
            @Override
            public void onResponse(List<BusStop> response) {
                // The returned list is not used; the rows are rebuilt from mBusStops.
                UtilsDialog.dismissProgressDialog();
                updateList();
            }

            @Override
            public void onFailed(String message, int code) {
                // Even on failure the list is shown with the stops already held, before the error
                // dialog.
                UtilsDialog.dismissProgressDialog();
                updateList();
                UtilsDialog.showErrorApiGeneric(getContext(), code);
            }
        }, this));
    }


    @OnClick(R.id.bt_search_stop)
    public void onViewClicked() {
        onClickSearchStop();
    }

    // #############################################################################################
    // LISTENERS
    // #############################################################################################


    @Override
    public String getName() {
        return "Inici personalitzat | Opció iBus";
    }


    @Override
    public void onSelectStop(BusStop busStop) {
        // Only a BaseActivity host can show the stop; under any other host the tap does nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showBusStop(busStop, null);
        }
    }


    @Override
    public void onClickSearchStop() {
        startActivity(IBusActivity.buildIntent(getActivity()));
        UtilsAnimation.setAnimationStartActivityFromRight(getActivity());
    }


    @Override
    public void onClickRefresTimes() {
        // The dialog is reopened here because updateTimes closes it in both of its callbacks but
        // never opens it.
        UtilsDialog.showProgressDialog(getContext());
        updateTimes();
    }


    @Override
    public void onRemoveSubscription(BusStop stop) {
        // Removal is made by toggling the stop's favorite state in the subscriptions controller.
        mSubscriptionsController.onToggleFavorite(stop);
    }


    @Override
    public void onSetFirstSubscription(BusStop stop) {
        mSubscriptionsController.reorderBusStopToFirst(stop);
    }


    @Override
    public void onSubscriptionUpdated() {
        // Reloads subscriptions and then waiting times, from the start of the chain.
        getStops();
    }
}
