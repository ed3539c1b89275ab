/*
 * Shows one card per leg of a planned itinerary, and each card holds a nested vertical list of
 * route details. The adapter keeps the itinerary and one flat list of route details for all cards.
 * When a card is bound, its holder picks from that flat list the details belonging to the card's
 * leg, flags the first and last picked legs as route end points, and gives them to a
 * RouteDetailsRecyclerViewAdapter together with the two listeners.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.RouteDetailsObject;
import com.belsanex.tmbmobile.model.plan.PlanResponsePlanItinarary;
import com.belsanex.tmbmobile.model.plan.PlanResponsePlanItinararyLeg;

import listeners.RouteDetailsListener;

import java.util.ArrayList;

public class WantToGoRoutesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final PlanResponsePlanItinarary planResponse;
    private final ArrayList<RouteDetailsObject> routes;
    private final RouteDetailsListener detailsListener;
    private final RouteDetailsRecyclerViewAdapter.OnRouteActionListener routeClickListener;

    public WantToGoRoutesAdapter(Context context, PlanResponsePlanItinarary planResponse, ArrayList<RouteDetailsObject> routes, RouteDetailsListener detailsListener, RouteDetailsRecyclerViewAdapter.OnRouteActionListener routeClickListener) {
        this.context = context;
        this.planResponse = planResponse;
        this.routes = routes;
        this.detailsListener = detailsListener;
        this.routeClickListener = routeClickListener;
    }

    @Override
    public int getItemCount() {
        // The count follows the itinerary's legs, not the routes list; routes is only searched
        // while a card is bound.
        return planResponse.getLegs().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_route_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindLeg((PlanResponsePlanItinararyLeg) planResponse.getLegs().get(position));
    }

    /**
     * ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.relative_layout_recycler_view)
        RelativeLayout relativeLayout;
        @BindView(R.id.recycler_view_route_details)
        RecyclerView recyclerView;

        /**
         * Constructor
         *
         * @param itemView View
         */
        ViewHolder(View itemView) {
            super(itemView);
            // Fills relativeLayout and recyclerView through the generated ViewBinding class.
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("ClickableViewAccessibility")
        void bindLeg(PlanResponsePlanItinararyLeg leg) {
            ArrayList<RouteDetailsObject> actualRoute = new ArrayList<>();
            boolean startCollecting = false;
            // Takes the route detail where this leg starts and, at most, the one right after it
            for (RouteDetailsObject route : routes) {
                // A detail starts the card if its leg starts where this leg starts, or if it is of
                // type 3 and its leg ends where this leg starts; details without a leg can never
                // start a card.
                if (!startCollecting) {
                    if (route.getLeg() != null) {
                        if (leg.getFrom().getLatLng().equals(route.getLeg().getFrom().getLatLng())
                                || (route.getType() == 3 && leg.getFrom().getLatLng().equals(route.getLeg().getTo().getLatLng()))) {
                            actualRoute.add(route);
                            startCollecting = true;
                        }
                    }
                } else {
                    // Only one detail after the start is examined. A detail without a leg, or
                    // whose leg starts anywhere other than this leg's end, is added as is.
                    // Example: with A starting at this leg's start and B having no leg, the card
                    // gets [A, B].
                    if (route.getLeg() == null) {
                        actualRoute.add(route);
                    } else if (leg.getTo().getLatLng().equals(route.getLeg().getFrom().getLatLng())) {
                        // Reached only right after the start detail was added, so actualRoute
                        // holds exactly one entry here.
                        if ((route.getType() != 1) || (route.getType() == 1 && actualRoute.size() == 1)) {
                            actualRoute.add(route);
                        }
                    } else {
                        actualRoute.add(route);
                    }
                    // Stops after the first detail that follows the start, so a card holds at most
                    // two details.
                    break;
                }
            }
            if (!actualRoute.isEmpty()) {
                // The first entry was added only when its leg was non-null, so only the last entry
                // needs a null check. These flags are set on the shared route objects and stay set
                // across later binds.
                actualRoute.get(0).getLeg().setRouteEndPoint(true);
                if (actualRoute.get(actualRoute.size() - 1).getLeg() != null) {
                    actualRoute.get(actualRoute.size() - 1).getLeg().setRouteEndPoint(true);
                }
            }
            // A new layout manager and adapter are created on every bind, so a recycled card shows
            // no details from its previous leg.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(mLayoutManager);
            RouteDetailsRecyclerViewAdapter adapter =
                    new RouteDetailsRecyclerViewAdapter(actualRoute, detailsListener, routeClickListener);
            // Turns off nested scrolling so the inner list does not scroll by itself inside the
            // outer list.
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);
            recyclerView.setAdapter(adapter);
            // Measures with UNSPECIFIED in both directions, so the inner list reports the full
            // size of its content.
            recyclerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
    }

}
