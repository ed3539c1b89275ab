/*
 * Wires the views of one approach row into a holder's fields by looking each up by id in the row
 * view and checking its type, and clears those fields again on unbind. The constructor must run
 * first. unbind works once: the stored target is set to null on the first call, so a second call
 * throws IllegalStateException.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.LineIconView;

public class MetroStationTimeApproachAdapter$MetroStationTimeApproachHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; null after unbind, which is how a repeated unbind is
     * detected.
     */
    private MetroStationTimeApproachAdapter.MetroStationTimeApproachHolder target;

    public MetroStationTimeApproachAdapter$MetroStationTimeApproachHolder_ViewBinding(MetroStationTimeApproachAdapter.MetroStationTimeApproachHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is absent or the view has another type; the
        // quoted string names the field in that error.
        target.tvMetroName = Utils.findRequiredViewAsType(source, R.id.tv_metro_station_time_approach_name, "field 'tvMetroName'", TextView.class);
        target.ilIconMetro = Utils.findRequiredViewAsType(source, R.id.li_metro_icon, "field 'ilIconMetro'", LineIconView.class);
        target.tvMetroStationTimeApproachFirstTime = Utils.findRequiredViewAsType(source, R.id.tv_metro_station_time_approach_first_time, "field 'tvMetroStationTimeApproachFirstTime'", TextView.class);
        target.tvMetroStationTimeApproachSecondTime = Utils.findRequiredViewAsType(source, R.id.tv_metro_station_time_approach_second_time, "field 'tvMetroStationTimeApproachSecondTime'", TextView.class);
        target.rlMetroStationApproach = Utils.findRequiredViewAsType(source, R.id.rl_approach_metro_row, "field 'rlMetroStationApproach'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MetroStationTimeApproachAdapter.MetroStationTimeApproachHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the target first marks the bindings as released; the holder's view fields
            // are then nulled so it no longer references the row views.
            this.target = null;
            target.tvMetroName = null;
            target.ilIconMetro = null;
            target.tvMetroStationTimeApproachFirstTime = null;
            target.tvMetroStationTimeApproachSecondTime = null;
            target.rlMetroStationApproach = null;
        }
    }
}
