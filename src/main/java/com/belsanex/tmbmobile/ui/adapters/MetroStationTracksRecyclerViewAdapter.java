/*
 * Lists the tracks of a station, one row each, with the track's destination and a nested list of
 * its itineraries. onCreateViewHolder inflates the track row, whose holder binds its views through
 * ButterKnife. onBindViewHolder casts the holder and calls bindTrack with the track at that
 * position. bindTrack also reads the adapter's track list to decide whether its row is the last
 * one.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.MetroStationElevatorsTrack;

import java.util.List;

public class MetroStationTracksRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; its size drives both the row count and the last-row check in bindTrack.
     */
    private final List<MetroStationElevatorsTrack> tracks;

    public MetroStationTracksRecyclerViewAdapter(List<MetroStationElevatorsTrack> tracks) {
        this.tracks = tracks;
    }

    @Override
    public int getItemCount() {
        return tracks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        MetroStationElevatorsTrack track = tracks.get(position);
        ((ViewHolder) holder).bindTrack(track);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_metro_station_elevator_track, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_track_name)
        TextView tvTrackName;

        @BindView(R.id.rv_itineraries)
        RecyclerView rvItineraries;

        @BindView(R.id.sp_final)
        Space spFinal;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        void bindTrack(MetroStationElevatorsTrack track) {
            // The localized track label, a space and the destination; with label L and destination
            // D the text is "L D".
            tvTrackName.setText(itemView.getContext().getString(R.string.metro_station_track_description_text) + " " + track.getDestination());

            // A new nested adapter is built on every bind. A null itinerary list clears the nested list.
            if (track.getItineraries() != null) {
                MetroStationItinerariesRecyclerViewAdapter adapter = new MetroStationItinerariesRecyclerViewAdapter(track.getItineraries());
                rvItineraries.setAdapter(adapter);
            } else {
                rvItineraries.setAdapter(null);
            }

            // Extra spacing below the last track only
            if (getAdapterPosition() == tracks.size() - 1) {
                spFinal.setVisibility(View.VISIBLE);
            } else {
                spFinal.setVisibility(View.GONE);
            }
        }
    }
}
