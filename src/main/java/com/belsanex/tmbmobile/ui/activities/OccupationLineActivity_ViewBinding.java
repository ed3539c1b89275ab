/*
 * Binds OccupationLineActivity's six view fields to views looked up by id under a root view, after
 * the base binding has done its own work, and clears them again on unbind.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

public class OccupationLineActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {

  private OccupationLineActivity target;

  public OccupationLineActivity_ViewBinding(OccupationLineActivity target) {
    // Without an explicit root, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OccupationLineActivity_ViewBinding(OccupationLineActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required and typed to the field's class; the quoted text names the field
    // being bound.
    target.spTimeZone = ViewFinder.findRequiredViewAsType(source, R.id.sp_time_zone, "field 'spTimeZone'", AppCompatSpinner.class);
    target.spDayType = ViewFinder.findRequiredViewAsType(source, R.id.sp_day_type, "field 'spDayType'", AppCompatSpinner.class);
    target.rvMetroOccupation = ViewFinder.findRequiredViewAsType(source, R.id.rv_metro_occupation, "field 'rvMetroOccupation'", RecyclerView.class);
    target.cvBusOccupation = ViewFinder.findRequiredViewAsType(source, R.id.cv_bus_occupation, "field 'cvBusOccupation'", CardView.class);
    target.ivBusOccupation = ViewFinder.findRequiredViewAsType(source, R.id.iv_bus_occupation, "field 'ivBusOccupation'", ImageView.class);
    target.tvBusOccupationDescription = ViewFinder.findRequiredViewAsType(source, R.id.tv_bus_occupation_description, "field 'tvBusOccupationDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    OccupationLineActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spTimeZone = null;
    target.spDayType = null;
    target.rvMetroOccupation = null;
    target.cvBusOccupation = null;
    target.ivBusOccupation = null;
    target.tvBusOccupationDescription = null;

    // The base binding is released only after this class's own fields are cleared.
    super.unbind();
  }
}
