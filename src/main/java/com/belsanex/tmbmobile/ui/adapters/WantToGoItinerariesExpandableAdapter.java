/*
 * Backs an ExpandableListView in which each group is one Route, and each group has exactly one
 * child showing that same Route in detail. Group rows are inflated WantToGoItinerariesParentView
 * items whose map button is forwarded to the map listener. Child rows are
 * WantToGoItinerariesChildView items built in code and given the current origin and destination
 * streets. The street setters and setMapListener only change fields, which the views read at their
 * next bind or tap.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.SuggestedRoutesResponse.PlanInformation.Route;
import com.belsanex.tmbmobile.ui.views.WantToGoItinerariesChildView;
import com.belsanex.tmbmobile.ui.views.WantToGoItinerariesParentView;

import java.util.ArrayList;
import java.util.List;

/**
 * The suggested itineraries of a trip: each route is a group (WantToGoItinerariesParentView: its
 * first lines, its title and a map button), opening onto its steps (WantToGoItinerariesChildView,
 * from the origin street to the destination street). The streets come later, once resolved.
 */
public class WantToGoItinerariesExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Receives the route whose map button was tapped.
     */
    public interface OnMapRequestedListener {
        void onMapRequested(Route route);
    }

    private final Context mContext;
    private final List<Route> mRoutes;
    private String mOriginStreet;
    private String mDestinationStreet;
    private OnMapRequestedListener mMapListener;

    public WantToGoItinerariesExpandableAdapter(Context context, List<Route> routes, String originStreet, String destinationStreet) {
        mContext = context;
        // Null routes become an empty list, so getGroupCount returns 0.
        mRoutes = routes != null ? routes : new ArrayList<Route>();
        mOriginStreet = originStreet;
        mDestinationStreet = destinationStreet;
    }

    public void setMapListener(OnMapRequestedListener listener) {
        mMapListener = listener;
    }

    /**
     * Does not refresh the list; an open child shows the new street only after it is next bound.
     */
    public void setOriginStreet(String originStreet) {
        mOriginStreet = originStreet;
    }

    public void setDestinationStreet(String destinationStreet) {
        mDestinationStreet = destinationStreet;
    }

    @Override
    public int getGroupCount() {
        return mRoutes.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one child, which holds the group's own route (see getChild).
        return 1;
    }

    @Override
    public Route getGroup(int groupPosition) {
        return mRoutes.get(groupPosition);
    }

    @Override
    public Route getChild(int groupPosition, int childPosition) {
        return mRoutes.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Always 0, since childPosition can only be 0 here.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The inflated layout's root must be a WantToGoItinerariesParentView, or the cast fails.
        WantToGoItinerariesParentView view = convertView instanceof WantToGoItinerariesParentView
                ? (WantToGoItinerariesParentView) convertView
                : (WantToGoItinerariesParentView) LayoutInflater.from(mContext)
                        .inflate(R.layout.list_item_want_to_go_itinerary, parent, false);
        view.configure(getGroup(groupPosition), isExpanded);
        // mMapListener is read at tap time, so a listener set after the rows are drawn still
        // receives taps.
        view.setOnMapClickedListener(route -> {
            if (mMapListener != null) {
                mMapListener.onMapRequested(route);
            }
        });
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        WantToGoItinerariesChildView view = convertView instanceof WantToGoItinerariesChildView
                ? (WantToGoItinerariesChildView) convertView
                : new WantToGoItinerariesChildView(mContext);
        // Streets are read from the fields on every bind, so the values from the latest setter
        // calls are used.
        view.configure(getChild(groupPosition, childPosition), mOriginStreet, mDestinationStreet);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
