/*
 * Looks up the track name, the nested itinerary list and the trailing space in a track row by id,
 * and assigns them to the holder's fields; unbind nulls them again. unbind works once: the target
 * is cleared on the first call, and a second call throws IllegalStateException.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class MetroStationTracksRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MetroStationTracksRecyclerViewAdapter.ViewHolder target;

    public MetroStationTracksRecyclerViewAdapter$ViewHolder_ViewBinding(MetroStationTracksRecyclerViewAdapter.ViewHolder target, View source) {
        this.target = target;
        // Each lookup fails at bind time if the id is missing or the view has another type.
        target.tvTrackName = Utils.findRequiredViewAsType(source, R.id.tv_track_name, "field 'tvTrackName'", TextView.class);
        target.rvItineraries = Utils.findRequiredViewAsType(source, R.id.rv_itineraries, "field 'rvItineraries'", RecyclerView.class);
        target.spFinal = Utils.findRequiredViewAsType(source, R.id.sp_final, "field 'spFinal'", Space.class);
    }

    @Override
    public void unbind() {
        MetroStationTracksRecyclerViewAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvTrackName = null;
            target.rvItineraries = null;
            target.spFinal = null;
        }
    }
}
