/*
 * Shows a planned route as a vertical list of rows: start and end points, walking stretches, the
 * stop where a transit leg is boarded, the intermediate stops and the stop where the leg ends.
 * Each RouteDetailsObject in items carries an integer type that selects both the layout created in
 * onCreateViewHolder and the holder whose bind runs in onBindViewHolder. Every holder also reads
 * items again by position for flags such as transfer or expandability. Adjacent rows look joined
 * because each row sets its own upper and lower connector views, walking or coloured transport,
 * and hides them at the route's ends. Taps on a timing link go to the OnRouteActionListener, while
 * expanding a stops row asks the optional presenter to refresh.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.annotation.SuppressLint;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.RouteDetailsObject;
import com.belsanex.tmbmobile.model.plan.PlanResponsePlanItinararyLeg;
import com.belsanex.tmbmobile.ui.views.LineIconView;

import presenter.RouteDetailsPresenter;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link RouteDetailsObject}.
 */
public class RouteDetailsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held by reference, not copied. Holders index it with the adapter position, so it
     * must not change without the matching notify calls, or positions and types fall out of step.
     */
    private final List<RouteDetailsObject> items;
    /**
     * The two-argument constructor leaves this null; the stops row then toggles without asking for
     * a refresh.
     */
    private RouteDetailsPresenter presenter;
    /**
     * May be null; the origin row then shows the waiting time but attaches no click handler to it.
     */
    private final OnRouteActionListener listener;

    public RouteDetailsRecyclerViewAdapter(List<RouteDetailsObject> items, OnRouteActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public RouteDetailsRecyclerViewAdapter(List<RouteDetailsObject> items, RouteDetailsPresenter presenter, OnRouteActionListener listener) {
        this.items = items;
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type codes used throughout are 0 end point, 1 walk, 2 leg origin, 3 last stop and 4
        // intermediate stops.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast in each case holds because onCreateViewHolder built the holder for the same
        // type code. Any code other than these five binds nothing.
        switch (getItemViewType(position)) {
            case 0:
                ((EndPointViewHolder) holder).bind(items.get(position).getItemText(), position);
                break;
            case 1:
                ((WalkViewHolder) holder).bind(items.get(position).getLeg(), position);
                break;
            case 2:
                ((LegOriginViewHolder) holder).bind(items.get(position).getLeg(), position);
                break;
            case 4:
                ((LegStopsViewHolder) holder).bind(items.get(position).getLeg(), position);
                break;
            case 3:
                ((LastStopViewHolder) holder).bind(items.get(position).getLeg(), position);
                break;
            default:
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new EndPointViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_want_to_go_route_details_end_point, parent, false));
            case 1:
                return new WalkViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_want_to_go_route_details_walk, parent, false));
            case 2:
                return new LegOriginViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_want_to_go_route_details_leg_origin, parent, false));
            case 4:
                return new LegStopsViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_want_to_go_route_details_leg_stops, parent, false));
            case 3:
                return new LastStopViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_want_to_go_route_details_last_stop, parent, false));
            // An unknown type still gets a walking row, so RecyclerView always receives a holder,
            // though onBindViewHolder leaves such a row unbound.
            default:
                return new WalkViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_want_to_go_route_details_walk, parent, false));
        }
    }


    /**
     * Row for an address at either end of the route, shown with an A or B place marker.
     */
    class EndPointViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.view_walk_line_up)
        View viewWalkLineUp;
        @BindView(R.id.view_walk_line_down)
        View viewWalkLineDown;
        @BindView(R.id.view_transport_line_down)
        View viewTransportLineDown;
        @BindView(R.id.view_transport_line_up)
        View viewTransportLineUp;
        @BindView(R.id.iv_place_icon)
        ImageView ivPlaceIcon;
        @BindView(R.id.view_divider)
        View viewDivider;

        EndPointViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Starts from walking connectors above and below, then trims them by position. At position
         * 0 with isStopAsEndPoint true, the upper walk line is hidden, the A marker is shown and
         * the lower connector becomes a transport line in getLineColorDown, so the list begins at
         * a stop. At any later position the same flag instead puts a getLineColorUp line above the
         * B marker, and the divider is hidden.
         */
        void bind(String endPoint, int position) {
            tvAddress.setText(endPoint);
            // Every visibility is reset here because the holder may be reused from another
            // position with different flags.
            viewWalkLineUp.setVisibility(View.VISIBLE);
            viewWalkLineDown.setVisibility(View.VISIBLE);
            viewTransportLineUp.setVisibility(View.GONE);
            viewTransportLineDown.setVisibility(View.GONE);
            viewDivider.setVisibility(View.VISIBLE);
            if (position == 0) {
                viewWalkLineUp.setVisibility(View.GONE);
                ivPlaceIcon.setImageResource(R.drawable.ic_place_a_red);
                if (items.get(position).isStopAsEndPoint()) {
                    viewWalkLineDown.setVisibility(View.GONE);
                    viewTransportLineDown.setVisibility(View.VISIBLE);
                    viewTransportLineDown.setBackgroundColor(items.get(position).getLineColorDown());
                }
            } else {
                viewWalkLineDown.setVisibility(View.GONE);
                ivPlaceIcon.setImageResource(R.drawable.ic_place_b_red);
                viewDivider.setVisibility(View.GONE);
                if (items.get(position).isStopAsEndPoint()) {
                    viewWalkLineUp.setVisibility(View.GONE);
                    viewTransportLineUp.setVisibility(View.VISIBLE);
                    viewTransportLineUp.setBackgroundColor(items.get(position).getLineColorUp());
                }
            }
        }


    }

    class WalkViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_walking_time)
        TextView tvWalkingTime;
        @BindView(R.id.iv_place_icon)
        ImageView ivIcon;
        @BindView(R.id.view_walk_line_up)
        View viewWalkLineUp;
        @BindView(R.id.view_walk_line_down)
        View viewWalkLineDown;

        WalkViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The text is the localized walking-time label followed by the leg's duration string,
         * joined with a space.
         */
        void bind(PlanResponsePlanItinararyLeg planResponsePlanItinararyLeg, int position) {
            tvWalkingTime.setText(String.format("%s %s", TMBApp.getInstance()
                    .getResources().getString(R.string.want_to_go_route_detail_walking_time), planResponsePlanItinararyLeg.getStringDuration()));
            ivIcon.setVisibility(View.GONE);
            // Only a walk that is itself the route's end point shows a marker. At position 0 that
            // is the A marker with the line running downward; elsewhere it is the B marker with
            // the line coming from above.
            if (planResponsePlanItinararyLeg.isRouteEndPoint()) {
                ivIcon.setVisibility(View.VISIBLE);
                if (position == 0) {
                    viewWalkLineUp.setVisibility(View.GONE);
                    viewWalkLineDown.setVisibility(View.VISIBLE);
                    ivIcon.setImageResource(R.drawable.ic_place_a_red);
                } else {
                    viewWalkLineUp.setVisibility(View.VISIBLE);
                    viewWalkLineDown.setVisibility(View.GONE);
                    ivIcon.setImageResource(R.drawable.ic_place_b_red);
                }
            }
        }
    }

    /**
     * Row for the stop where a transit leg is boarded: stop name, line and direction, a line
     * badge, an accessibility icon and an optional waiting-time link.
     */
    class LegOriginViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_stop_name)
        TextView tvStopName;
        @BindView(R.id.tv_stop_line)
        TextView tvStopLine;
        @BindView(R.id.tv_stop_line_direction)
        TextView tvStopLineDirection;
        @BindView(R.id.view_transport_line_down)
        View viewTransportLineDown;
        @BindView(R.id.view_transport_line_up)
        View viewTransportLineUp;
        @BindView(R.id.view_walk_line_up)
        View viewWalkLineUp;
        @BindView(R.id.view_walk_line_down)
        View viewWalkLineDown;
        @BindView(R.id.line_icon)
        LineIconView lineIconView;
        @BindView(R.id.iv_accesible_station)
        ImageView ivAccesibleStation;

        @BindView(R.id.layout_time)
        View layoutTime;
        @BindView(R.id.tv_title_time)
        TextView tvTitleTime;
        @BindView(R.id.tv_time_link)
        TextView tvTimeLink;

        LegOriginViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The line below is always the leg's colour. The line above takes the same colour when the
         * item is flagged as a transfer and is a walk line otherwise. A route end point hides the
         * upper pair at position 0 and the lower pair elsewhere. The badge gets the short name,
         * the background and text colours and the mode from the leg.
         */
        @SuppressLint("SetTextI18n")
        void bind(PlanResponsePlanItinararyLeg leg, int position) {
            tvStopName.setText(leg.getFrom().getName());
            tvStopLine.setText((TMBApp.getInstance().getResources()
                    .getString(R.string.want_to_go_route_detail_stop_line,
                            leg.getRouteShortName(), leg.getRouteLongName())));
            viewTransportLineDown.setVisibility(View.VISIBLE);
            viewTransportLineDown.setBackgroundColor(leg.legColor(itemView.getContext()));
            viewWalkLineDown.setVisibility(View.GONE);
            lineIconView.setSuggestedRoute(leg.getRouteShortName(),
                    leg.legColor(itemView.getContext()), leg.legColorText(itemView.getContext()),
                    leg.legMode());
            if (items.get(position).isTransfer()) {
                viewWalkLineUp.setVisibility(View.GONE);
                viewTransportLineUp.setVisibility(View.VISIBLE);
                viewTransportLineUp.setBackgroundColor(leg.legColor(itemView.getContext()));
            } else {
                viewWalkLineUp.setVisibility(View.VISIBLE);
                viewTransportLineUp.setVisibility(View.GONE);
            }
            if (leg.isRouteEndPoint()) {
                if (position == 0) {
                    viewWalkLineUp.setVisibility(View.GONE);
                    viewTransportLineUp.setVisibility(View.GONE);
                } else {
                    viewWalkLineDown.setVisibility(View.GONE);
                    viewTransportLineDown.setVisibility(View.GONE);
                }
            }
            // The waiting-time block is visible only when the leg has a waiting time. Its texts
            // become the bus or metro label followed by that time.
            layoutTime.setVisibility(leg.getWaitingTime() != null ? View.VISIBLE : View.GONE);
            if (leg.getWaitingTime() != null && leg.isMetro() || leg.isBus()) {
                if (leg.isBus()) {
                    tvTitleTime.setText(itemView.getContext().getString(R.string.time_approach_label_title_bus) + ": " + leg.getWaitingTime());
                    tvTimeLink.setText(itemView.getContext().getString(R.string.time_approach_text_link_bus));
                    if (listener != null) {
                        // Bus taps report the route with the boarding stop's id through
                        // onBusTimeClick, while metro taps report the route with the leg's
                        // direction id through onMetroTimeClick.
                        layoutTime.setOnClickListener(view -> onBusTimeClick(leg, view));
                    }
                } else if (leg.isMetro()) {
                    tvTitleTime.setText(itemView.getContext().getString(R.string.time_approach_label_title_metro) + ": " + leg.getWaitingTime());
                    tvTimeLink.setText(itemView.getContext().getString(R.string.time_approach_text_link_metro));
                    if (listener != null) {
                        layoutTime.setOnClickListener(view -> onMetroTimeClick(leg, view));
                    }
                }
            }
            // The accessibility icon appears only for metro legs whose boarding station is marked
            // adapted, so bus stops never show it.
            if (leg.isMetro() && leg.getFrom().isMetroStationAdapted()) {
                ivAccesibleStation.setVisibility(View.VISIBLE);
            } else {
                ivAccesibleStation.setVisibility(View.GONE);
            }

            // When the leg has no direction, the direction text is hidden rather than left blank,
            // so it takes no space in the row.
            if (leg.getDirection() != null) {
                tvStopLineDirection.setText(itemView.getContext().getString(R.string.want_to_go_route_detail_stop_line_direction) + ": " + leg.getDirection());
                tvStopLineDirection.setVisibility(View.VISIBLE);
            } else {
                tvStopLineDirection.setVisibility(View.GONE);
            }
        }

        private void onBusTimeClick(PlanResponsePlanItinararyLeg leg, View view) {
            listener.onBusTimeClick(leg.getRoute(), leg.getFrom().getStopId());
        }

        private void onMetroTimeClick(PlanResponsePlanItinararyLeg leg, View view) {
            listener.onMetroTimeClick(leg.getRoute(), leg.getDirectionId());
        }
    }

    /**
     * Row summarising the stops passed along a transit leg, which can optionally expand into the
     * list of their names.
     */
    class LegStopsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_transport_line_down)
        View viewTransportLineDown;
        @BindView(R.id.view_transport_line_up)
        View viewTransportLineUp;
        @BindView(R.id.view_walk_line_up)
        View viewWalkLineUp;
        @BindView(R.id.view_walk_line_down)
        View viewWalkLineDown;
        @BindView(R.id.tv_leg_num_stops)
        TextView tvLegNumStops;
        @BindView(R.id.tv_leg_time)
        TextView tvLegTime;
        @BindView(R.id.tv_stops_info)
        TextView tvStopsInfo;
        @BindView(R.id.iv_transport_icon)
        ImageView ivTransportIcon;
        @BindView(R.id.iv_icon_expandable)
        ImageView ivIconExpandable;

        LegStopsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Both connectors are drawn in the leg's colour and both walk lines are hidden. The icon
         * is the bus one only for bus mode and the generic transport icon for every other mode.
         */
        void bind(PlanResponsePlanItinararyLeg leg, int position) {
            viewWalkLineDown.setVisibility(View.GONE);
            viewWalkLineUp.setVisibility(View.GONE);
            viewTransportLineDown.setVisibility(View.VISIBLE);
            viewTransportLineUp.setVisibility(View.VISIBLE);
            viewTransportLineUp.setBackgroundColor(leg.legColor(itemView.getContext()));
            viewTransportLineDown.setBackgroundColor(leg.legColor(itemView.getContext()));
            if (leg.legMode()
                    == PlanResponsePlanItinararyLeg.PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeBus) {
                ivTransportIcon.setImageResource(R.drawable.ic_transport_bus_light_grey);
            } else {
                ivTransportIcon.setImageResource(R.drawable.ic_transport_light_grey);
            }
            // The summary string is filled with the step count, the name of the leg's destination
            // stop and the duration in minutes, in that order.
            tvLegNumStops.setText(TMBApp.getInstance().getString(R.string.want_to_go_route_detail_leg_info_leg, leg.legStepsNumber(), leg.getTo().getName(), leg.durationInMinutes()));

            if (leg.isRouteEndPoint()) {
                if (position == 0) {
                    viewWalkLineUp.setVisibility(View.GONE);
                    viewTransportLineUp.setVisibility(View.GONE);
                } else {
                    viewWalkLineDown.setVisibility(View.GONE);
                    viewTransportLineDown.setVisibility(View.GONE);
                }
            }
            // A reused row starts collapsed.
            tvLegNumStops.setVisibility(View.VISIBLE);
            tvStopsInfo.setVisibility(View.GONE);
            if (items.get(position).isExpandable()) {
                // Names are joined with newlines, one per step, and a missing name becomes a
                // single space, so the number of lines matches the step count. For example, with 3
                // steps and names {A, B} the result is A, newline, B, newline, space.
                String stopsText = "";
                for (int i = 0; i < leg.legStepsNumber(); i++) {
                    if (items.get(position).getStopsName() != null && items.get(position).getStopsName().length > i) {
                        stopsText = stopsText.concat(items.get(position).getStopsName()[i]);
                    } else {
                        stopsText = stopsText.concat(" ");
                    }
                    if (i != leg.legStepsNumber() - 1) {
                        stopsText = stopsText.concat("\n");
                    }
                }
                tvStopsInfo.setText(stopsText);
                ivIconExpandable.setImageResource(R.drawable.ic_arrow_updown);
                // Only expandable rows take clicks. The else branch clears both the listener and
                // clickability, so a reused row cannot toggle.
                itemView.setOnClickListener(v -> onToggleExpand(v));
            } else {
                tvStopsInfo.setText("");
                itemView.setOnClickListener(null);
                itemView.setClickable(false);
            }
        }

        /**
         * Expanded state lives only in which of the two texts is visible, not in items, so it is
         * read back from tvLegNumStops here.
         */
        private void onToggleExpand(View v) {
            if (tvLegNumStops.getVisibility() == View.VISIBLE) {
                tvLegNumStops.setVisibility(View.GONE);
                tvStopsInfo.setVisibility(View.VISIBLE);
                ivIconExpandable.setImageResource(R.drawable.ic_arrow_downup);
            } else {
                tvLegNumStops.setVisibility(View.VISIBLE);
                tvStopsInfo.setVisibility(View.GONE);
                ivIconExpandable.setImageResource(R.drawable.ic_arrow_updown);
            }

            if (presenter != null) {
                // Handler() binds to the looper of the thread handling the click, so the refresh
                // runs there 200 ms after the toggle.
                new Handler().postDelayed(() -> refreshPresenter(), 200);
            }
        }

        private void refreshPresenter() {
            presenter.refresh();
        }
    }

    /**
     * Row for the stop where a transit leg ends, drawn with a circle in the leg's colour.
     */
    class LastStopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_transport_line_up)
        View viewTransportLineUp;
        @BindView(R.id.view_transport_line_down)
        View viewTransportLineDown;
        @BindView(R.id.view_walk_line_up)
        View viewWalkLineUp;
        @BindView(R.id.view_walk_line_down)
        View viewWalkLineDown;
        @BindView(R.id.iv_circle)
        ImageView ivCircle;
        @BindView(R.id.tv_last_stop_name)
        TextView tvLastStopName;
        @BindView(R.id.iv_accesible_station)
        ImageView ivAccesibleStation;

        LastStopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bind(PlanResponsePlanItinararyLeg leg, int position) {
            // By default the leg's coloured line arrives from above and a walk line leaves below.
            viewWalkLineUp.setVisibility(View.GONE);
            viewWalkLineDown.setVisibility(View.VISIBLE);
            viewTransportLineUp.setVisibility(View.VISIBLE);
            viewTransportLineUp.setBackgroundColor(leg.legColor(itemView.getContext()));
            ((GradientDrawable) ivCircle.getDrawable().mutate()).setColor(leg.legColor(itemView.getContext()));
            tvLastStopName.setText(leg.getTo().getName());
            if (leg.isRouteEndPoint()) {
                if (position == 0) {
                    viewWalkLineUp.setVisibility(View.GONE);
                    viewTransportLineUp.setVisibility(View.GONE);
                } else {
                    viewWalkLineDown.setVisibility(View.GONE);
                    viewTransportLineDown.setVisibility(View.GONE);
                }
            }
            // Accessibility is taken from the leg's destination stop, with no check on the leg's
            // mode.
            if (leg.getTo().isMetroStationAdapted()) {
                ivAccesibleStation.setVisibility(View.VISIBLE);
            } else {
                ivAccesibleStation.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives taps on a leg's waiting-time link. Both methods are called only from
     * LegOriginViewHolder, and only when the listener passed to the adapter was non-null.
     */
    public interface OnRouteActionListener {
        void onMetroTimeClick(String lineId, int direction);

        void onBusTimeClick(String busLineId, int stopId);
    }
}
