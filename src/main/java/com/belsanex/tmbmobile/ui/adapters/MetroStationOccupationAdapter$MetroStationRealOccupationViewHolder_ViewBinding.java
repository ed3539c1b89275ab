/*
 * Binds the real-occupation row holder to the row's views, found by resource id: a remaining-time
 * text, a title, and one text and one image view for each of five wagons. The constructor fills
 * the holder's twelve view fields. unbind first detaches the holder and then nulls the same twelve
 * fields, so a binding can be released only once. The wagon views are numbered 1 to 5 here, while
 * the adapter uses indexes 0 to 4 when it sets their content.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class MetroStationOccupationAdapter$MetroStationRealOccupationViewHolder_ViewBinding implements Unbinder {
  private MetroStationOccupationAdapter.MetroStationRealOccupationViewHolder target;

  public MetroStationOccupationAdapter$MetroStationRealOccupationViewHolder_ViewBinding(
      MetroStationOccupationAdapter.MetroStationRealOccupationViewHolder target, View source) {
    this.target = target;

    target.tvMetroStationOccupationTime = ViewFinder.findRequiredView(source, R.id.tv_metro_station_occupation_time, "field 'tvMetroStationOccupationTime'", TextView.class);
    target.tvMetroStationRealOccupationTitle = ViewFinder.findRequiredView(source, R.id.tv_metro_station_real_occupation_title, "field 'tvMetroStationRealOccupationTitle'", TextView.class);
    // Wagon text and image views are looked up in pairs, from wagon 1 through wagon 5; wagon 1
    // here is the one the adapter later binds with index 0.
    target.tvMetroStationOccupationWaggon1 = ViewFinder.findRequiredView(source, R.id.tv_metro_station_occupation_waggon_1, "field 'tvMetroStationOccupationWaggon1'", TextView.class);
    target.ivMetroStationOccupationWaggon1 = ViewFinder.findRequiredView(source, R.id.iv_metro_station_occupation_waggon_1, "field 'ivMetroStationOccupationWaggon1'", ImageView.class);
    target.tvMetroStationOccupationWaggon2 = ViewFinder.findRequiredView(source, R.id.tv_metro_station_occupation_waggon_2, "field 'tvMetroStationOccupationWaggon2'", TextView.class);
    target.ivMetroStationOccupationWaggon2 = ViewFinder.findRequiredView(source, R.id.iv_metro_station_occupation_waggon_2, "field 'ivMetroStationOccupationWaggon2'", ImageView.class);
    target.tvMetroStationOccupationWaggon3 = ViewFinder.findRequiredView(source, R.id.tv_metro_station_occupation_waggon_3, "field 'tvMetroStationOccupationWaggon3'", TextView.class);
    target.ivMetroStationOccupationWaggon3 = ViewFinder.findRequiredView(source, R.id.iv_metro_station_occupation_waggon_3, "field 'ivMetroStationOccupationWaggon3'", ImageView.class);
    target.tvMetroStationOccupationWaggon4 = ViewFinder.findRequiredView(source, R.id.tv_metro_station_occupation_waggon_4, "field 'tvMetroStationOccupationWaggon4'", TextView.class);
    target.ivMetroStationOccupationWaggon4 = ViewFinder.findRequiredView(source, R.id.iv_metro_station_occupation_waggon_4, "field 'ivMetroStationOccupationWaggon4'", ImageView.class);
    target.tvMetroStationOccupationWaggon5 = ViewFinder.findRequiredView(source, R.id.tv_metro_station_occupation_waggon_5, "field 'tvMetroStationOccupationWaggon5'", TextView.class);
    target.ivMetroStationOccupationWaggon5 = ViewFinder.findRequiredView(source, R.id.iv_metro_station_occupation_waggon_5, "field 'ivMetroStationOccupationWaggon5'", ImageView.class);
  }

  @Override
  public void unbind() {
    MetroStationOccupationAdapter.MetroStationRealOccupationViewHolder target = this.target;
    // The target is cleared before the fields, so a repeated unbind stops here with an
    // IllegalStateException and does not touch the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset, so after unbinding the holder keeps no
    // reference to the row's views.
    target.tvMetroStationOccupationTime = null;
    target.tvMetroStationRealOccupationTitle = null;
    target.tvMetroStationOccupationWaggon1 = null;
    target.ivMetroStationOccupationWaggon1 = null;
    target.tvMetroStationOccupationWaggon2 = null;
    target.ivMetroStationOccupationWaggon2 = null;
    target.tvMetroStationOccupationWaggon3 = null;
    target.ivMetroStationOccupationWaggon3 = null;
    target.tvMetroStationOccupationWaggon4 = null;
    target.ivMetroStationOccupationWaggon4 = null;
    target.tvMetroStationOccupationWaggon5 = null;
    target.ivMetroStationOccupationWaggon5 = null;
  }
}
