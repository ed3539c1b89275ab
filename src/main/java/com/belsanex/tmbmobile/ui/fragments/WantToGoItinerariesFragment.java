/*
 * Shows the suggested routes between two geocoded points in an expandable list and opens a chosen
 * route on a map. build stores both endpoints as arguments, and onCreate injects tmbAPI and reads
 * them back. onViewCreated fills the header, starts reverse geocoding for any empty name and
 * requests routes unless they are already held. configureListView then binds the adapter and
 * routes both click paths to openRouteMapFragment. The fields for the names, the routes and the
 * adapter are shared between the request callback, the list listeners and the name tasks.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife6.ButterKnife;
import butterknife.InjectView;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.SuggestedRoutesResponse;
import com.belsanex.tmbmobile.model.api.response.GeocoderResponseItem;
import com.belsanex.tmbmobile.net.Callback;
import com.belsanex.tmbmobile.net.TmbAPI;
import com.belsanex.tmbmobile.ui.adapters.WantToGoItinerariesExpandableAdapter;
import com.belsanex.tmbmobile.ui.maps.SuggestedRouteMapFragment;
import com.belsanex.tmbmobile.utils.ReverseGeocodingTask;
import com.belsanex.tmbmobile.utils.Utils;

import java.util.List;

import javax.inject.Inject;

/**
 * Displays the list of possible suggested routes from a given origin and destination.
 * Also opens the selected route on a map.
 */
public class WantToGoItinerariesFragment extends BaseFragment {

    public final static String ARG_ORIGIN = "arg:origin";
    public final static String ARG_DESTINATION = "arg:destination";

    @Inject
    TmbAPI tmbAPI;

    @InjectView(R.id.tvOrigin)
    TextView tvOrigin;

    @InjectView(R.id.tvDestination)
    TextView tvDestination;

    private ExpandableListView mListView;
    private WantToGoItinerariesExpandableAdapter mAdapter;

    private GeocoderResponseItem mOrigin, mDestination;
    private String mOriginName;
    private String mDestinationName;
    private List<SuggestedRoutesResponse.PlanInformation.Route> mRoutes;

    public static WantToGoItinerariesFragment build(GeocoderResponseItem origin, GeocoderResponseItem destination) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_ORIGIN, origin);
        args.putSerializable(ARG_DESTINATION, destination);
        WantToGoItinerariesFragment fragment = new WantToGoItinerariesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onViewCreated, which calls tmbAPI.
        JoTMBe.inject(this);

        // A value already set on this instance is kept. Otherwise the endpoint comes from the
        // arguments, which exist only when the fragment was created through build; without them
        // getArguments() returns null and this line throws.
        mOrigin = (mOrigin == null) ? (GeocoderResponseItem) getArguments().get(ARG_ORIGIN) : mOrigin;
        mDestination = (mDestination == null) ? (GeocoderResponseItem) getArguments().get(ARG_DESTINATION) : mDestination;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be an ExpandableListView, because the cast here would fail
        // otherwise.
        mListView = (ExpandableListView) inflater.inflate(R.layout.fragment_want_to_go_itineraries, container, false);

        View listHeader = inflater.inflate(R.layout.itineraries_header, null, false);
        // tvOrigin and tvDestination live in the header, so they are bound from it rather than
        // from the list.
        ButterKnife.inject(this, listHeader);

        // The header is added with no data and as not selectable, so it cannot be picked like a
        // route row.
        mListView.addHeaderView(listHeader, null, false);

        return mListView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mOriginName = mOrigin.getName(getActivity());
        mDestinationName = mDestination.getName(getActivity());

        tvOrigin.setText(mOriginName);
        if (TextUtils.isEmpty(mOriginName)) {
            // The task stores the name and updates the header later; true marks it as the origin.
            new ResolveNameTask(getActivity(), true).execute(mOrigin.getLocation());
        }

        tvDestination.setText(mDestinationName);
        if (TextUtils.isEmpty(mDestinationName)) {
            new ResolveNameTask(getActivity(), false).execute(mDestination.getLocation());
        }

        // A view rebuilt while routes are held, for example on return from the map, rebuilds the
        // list without a new request.
        if (mRoutes == null) {
            Utils.showProgressDialog(getActivity());
            tmbAPI.getSuggestedRoutes(mOrigin.getLocation(), mDestination.getLocation(), new Callback<SuggestedRoutesResponse>() {
                @Override
                public void success(SuggestedRoutesResponse suggestedRoutesResponses) {
                    if (suggestedRoutesResponses == null) {
                        failure(null);
                        return;
                    }
                    // Ha llegado todo bien pero no hemos encontrado rutas
                    mRoutes = suggestedRoutesResponses.getSuggestedRoutes();
                    // An empty route list is reported like a failure: the dialog is dismissed and
                    // a toast is shown. mRoutes stays the empty list.
                    if (mRoutes.size() <= 0) {
                        failure(null);
                        return;
                    }
                    configureListView();
                    Utils.dismissProgressDialog();
                }

                @Override
                public void failure(Throwable error) {
                    Utils.dismissProgressDialog();
                    // The response can arrive after the fragment has detached, so the toast is
                    // shown only while an activity is attached.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.wtg_search_empty, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            configureListView();
        }
    }

    private void configureListView() {
        // The adapter takes the names as they stand now, which may still be empty. ResolveNameTask
        // pushes late names into it.
        mAdapter = new WantToGoItinerariesExpandableAdapter(
                getActivity(),
                mRoutes,
                mOriginName,
                mDestinationName);

        mListView.setAdapter(mAdapter);
        mListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(
                    ExpandableListView expandableListView,
                    View view,
                    int groupPosition,
                    int childPosition,
                    long id) {
                // groupPosition indexes mRoutes, because the adapter was built from that same
                // list. Returning false leaves the click unconsumed.
                openRouteMapFragment(mRoutes.get(groupPosition));
                return false;
            }
        });
        // A second path to the map, through the adapter's own map request.
        mAdapter.setMapListener(new WantToGoItinerariesExpandableAdapter.OnMapRequestedListener() {
            @Override
            public void onMapRequested(SuggestedRoutesResponse.PlanInformation.Route route) {
                openRouteMapFragment(route);
            }
        });
    }

    public void openRouteMapFragment(SuggestedRoutesResponse.PlanInformation.Route route) {
        SuggestedRouteMapFragment fragment = SuggestedRouteMapFragment.build(mOrigin.getLocation(), mDestination.getLocation());
        fragment.setRoute(route);
        // Replaces the content container and adds to the back stack, so pressing back returns to
        // this list.
        getFragmentManager().beginTransaction().replace(R.id.content, fragment).addToBackStack(null).commit();
    }

    @Override
    String getAnalyticsTag() {
        return "ResultatsVullAnar";
    }

    @Override
    public String getTitle() {
        return getString(R.string.iti_title);
    }

    private class ResolveNameTask extends ReverseGeocodingTask {

        /**
         * true when resolving the origin, false for the destination.
         */
        boolean mIsSource;

        public ResolveNameTask(Context context, boolean isSource) {
            super(context);
            mIsSource = isSource;
        }

        @Override
        protected void onPostExecute(final String addressText) {
            if (mIsSource) {
                mOriginName = addressText;
                tvOrigin.setText(addressText);
                if (mAdapter != null) {
                    mAdapter.setOriginStreet(addressText);
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                mDestinationName = addressText;
                tvDestination.setText(addressText);
                if (mAdapter != null) {
                    mAdapter.setDestinationStreet(addressText);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
