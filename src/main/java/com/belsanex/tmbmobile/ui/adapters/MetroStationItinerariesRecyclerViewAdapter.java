/*
 * Shows itineraries, each row with its name and a nested list of its blocks. The block rows may in
 * turn nest a list of elevators, giving three levels of adapters. This adapter reads the itinerary
 * list it was given for the count and for the item at each position. Every bind builds a fresh
 * blocks adapter for the row.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.MetroStationElevatorsItinerary;

import java.util.List;

public class MetroStationItinerariesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<MetroStationElevatorsItinerary> itineraries;

    public MetroStationItinerariesRecyclerViewAdapter(List<MetroStationElevatorsItinerary> itineraries) {
        this.itineraries = itineraries;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.list_item_metro_station_elevator_itinerary, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        ViewHolder holder = (ViewHolder) viewHolder;
        holder.bindItinerary(itineraries.get(position));
    }

    @Override
    public int getItemCount() {
        return itineraries.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_itineray_name)
        TextView tvItineraryName;
        @BindView(R.id.rv_blocks)
        RecyclerView rvBlocks;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @SuppressLint("SetTextI18n")
        void bindItinerary(MetroStationElevatorsItinerary itinerary) {

            tvItineraryName.setText(itinerary.getName());

            // A null block list sets a null adapter, which also clears a blocks adapter left on a
            // recycled holder. An empty list still gets an adapter, which shows zero rows.
            if (itinerary.getBlocks() != null)
                rvBlocks.setAdapter(new MetroStationBlocksRecyclerViewAdapter(itinerary.getBlocks()));
            else
                rvBlocks.setAdapter(null);
        }
    }
}
