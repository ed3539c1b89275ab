/*
 * Finds the occupation RecyclerView under a root view and stores it in the activity's field.
 * unbind throws on a second call, clears that field, and then unbinds the base binding.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class MetroStationOccupationActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private MetroStationOccupationActivity target;

  public MetroStationOccupationActivity_ViewBinding(MetroStationOccupationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MetroStationOccupationActivity_ViewBinding(MetroStationOccupationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException if the layout lacks this id or the view is not a RecyclerView.
    target.rvMetroRealOccupation = Utils.findRequiredViewAsType(source, R.id.rv_metro_real_occupation, "field 'rvMetroRealOccupation'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MetroStationOccupationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMetroRealOccupation = null;

    super.unbind();
  }
}
