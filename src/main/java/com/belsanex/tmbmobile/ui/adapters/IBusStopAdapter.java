/*
 * Shows a list of bus stops under a single fixed header row. Position 0 is always the header, and
 * each later position n shows stops.get(n - 1). Tapping a stop row sends that BusStop to the
 * OnBusStopClickListener, if one was given.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.BusStop;

import java.util.List;

public class IBusStopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the stop whose row was tapped.
     */
    public interface OnBusStopClickListener {
        void onBusStopClick(BusStop busStop);
    }

    private static final int ITEM_TYPE_HEADER = 0;
    private static final int ITEM_TYPE_NORMAL = 1;

    private final List<BusStop> stops;
    private final OnBusStopClickListener listener;

    public IBusStopAdapter(List<BusStop> stops, OnBusStopClickListener listener) {
        this.stops = stops;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty stop list still shows one row.
        return stops.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a stop.
        return position == 0 ? ITEM_TYPE_HEADER : ITEM_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's own view type, which always matches the holder class that
        // onCreateViewHolder built for it.
        if (holder.getItemViewType() == ITEM_TYPE_NORMAL) {
            IBusStopHolder ibusStopHolder = (IBusStopHolder) holder;
            // Shifted by one to skip the header: position 1 shows stops.get(0).
            ibusStopHolder.bind(stops.get(position - 1));
        } else {
            IBusStopHeaderHolder ibusStopHeaderHolder = (IBusStopHeaderHolder) holder;
            ibusStopHeaderHolder.bind();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == ITEM_TYPE_HEADER) {
            View v = inflater.inflate(R.layout.row_imetro_station_header, parent, false);
            return new IBusStopHeaderHolder(v);
        }

        // Any view type other than the header gets a stop row.
        View v = inflater.inflate(R.layout.row_imetro_station, parent, false);
        return new IBusStopHolder(v);
    }

    class IBusStopHeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_stop_header)
        TextView tvStopHeader;

        IBusStopHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind() {
            tvStopHeader.setText(R.string.ibus_imetro_favorite_stops);
        }
    }

    class IBusStopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_stop_name_row)
        TextView mTvStopName;

        IBusStopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onItemClicked(final BusStop busStop, View view) {
            if (listener != null) {
                listener.onBusStopClick(busStop);
            }
        }

        public void bind(final BusStop busStop) {
            mTvStopName.setText(busStop.getName());
            // The listener is replaced on every bind, so a recycled row reports the stop it
            // currently shows.
            itemView.setOnClickListener(view -> onItemClicked(busStop, view));
        }

    }

}
