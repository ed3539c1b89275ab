/*
 * Shows a metro line's detail: a header row with alteration, schedule and occupation cards, then
 * one row per station. The constructor reads the line's stations, colour and alert flags once, so
 * the header and the rows reflect the line as it was then. Positions are shifted by one
 * throughout: position 0 is the header, and position n maps to station index n-1. Every tap, on a
 * header card or a station row, goes to the optional listener, which extends StationListener.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Color;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.ui.controllers.BaseStationItemController;

import com.belsanex.tmbmobile.ui.adapters.IMetroStationAdapter.StationListener;
import stationitems.StationItemBinder;

import java.util.List;

public class MetroStationsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list returned by getStations; the row count is its size plus one.
     */
    private final List<MetroStation> stations;
    private final Color color;
    /**
     * Read once here; header visibility does not follow later changes to the line.
     */
    private final boolean hasLineAlerts;
    private final boolean hasStationAlerts;
    private final MetroStationsListener listener;

    public MetroStationsRecyclerViewAdapter(Metro line, MetroStationsListener listener) {
        this.listener = listener;
        stations = line.getStations();
        color = line.getColor();
        hasLineAlerts = line.hasLineAlerts();
        hasStationAlerts = line.hasStationsAlerts();
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so a line with no stations still shows it.
        return stations.size() + 1;
    }

    // Position 0 is the header; stations start at position 1
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header needs nothing per position, since its state is set in its constructor, so
        // only station rows are bound.
        if (getItemViewType(position) == 1) {
            StationViewHolder stationViewHolder = (StationViewHolder) holder;
            // Subtracting one skips the header: position 1 binds stations[0], and position
            // stations.size() binds the last station.
            MetroStation station = stations.get(position - 1);
            stationViewHolder.bind(station, position - 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_metro_detail_header, parent, false));
        } else {
            // The station row layout comes from BaseStationItemController.getLayoutResource rather
            // than from a fixed resource here.
            return new StationViewHolder(LayoutInflater.from(parent.getContext()).inflate(BaseStationItemController.getLayoutResource(), parent, false));
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_no_line_alterations)
        LinearLayout mLayoutNoLineAlterations;

        @BindView(R.id.card_line_alterations)
        CardView mCardLineAlterations;

        @BindView(R.id.card_station_alterations)
        CardView mCardStationAlterations;

        @BindView(R.id.layout_no_station_alterations)
        LinearLayout mLayoutNoStationAlterations;

        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Visibility is decided once in the constructor, not on bind, since the flags never
            // change after construction. With alerts, the card is shown and the "none" layout is
            // hidden; without alerts, the reverse.
            if (hasLineAlerts) {
                mLayoutNoLineAlterations.setVisibility(View.GONE);
                mCardLineAlterations.setVisibility(View.VISIBLE);
            } else {
                mLayoutNoLineAlterations.setVisibility(View.VISIBLE);
                mCardLineAlterations.setVisibility(View.GONE);
            }

            if (hasStationAlerts) {
                mLayoutNoStationAlterations.setVisibility(View.GONE);
                mCardStationAlterations.setVisibility(View.VISIBLE);
            } else {
                mLayoutNoStationAlterations.setVisibility(View.VISIBLE);
                mCardStationAlterations.setVisibility(View.GONE);
            }
        }

        @OnClick
        public void onCardOccupationClicked() {
            if (listener != null) {
                listener.onOccupationClicked();
            }
        }

        @OnClick
        public void onCardAlterationsClicked() {
            if (listener != null) {
                listener.onLineAlertsClicked();
            }
        }

        @OnClick
        public void onCardStopsAlterationsClicked() {
            if (listener != null) {
                listener.onStopsAlertsClicked();
            }
        }

        @OnClick
        public void onCardScheduleClicked() {
            if (listener != null) {
                listener.onScheduleClicked();
            }
        }
    }

    class StationViewHolder extends RecyclerView.ViewHolder {

        StationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(MetroStation station, int position) {
            // position is the station index, not the adapter position. With three stations, index
            // 0 gets the first flag and index 2 the last; with a single station both flags are
            // true.
            StationItemBinder.from(itemView).bind(station, listener, position == 0, position == stations.size() - 1, color);
            // The tap handler is reset on every bind, so a recycled row reports the station it now
            // shows.
            itemView.setOnClickListener(view -> onStationClicked(station, view));
        }

        private void onStationClicked(MetroStation station, View view) {
            if (listener != null) {
                listener.onStationSelected(station);
            }
        }
    }

    /**
     * Adds the header-card callbacks to StationListener, whose onStationSelected receives
     * station-row taps; the adapter also passes this listener to StationItemBinder.
     */
    public interface MetroStationsListener extends StationListener {
        void onOccupationClicked();

        void onLineAlertsClicked();

        void onStopsAlertsClicked();

        void onScheduleClicked();
    }

}
