/*
 * Fills the elevator row holder's single text view from the inflated item view, throwing an
 * exception that names tvElevatorName if the id is missing or is not a TextView. unbind clears the
 * field again.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class MetroStationElevatorsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MetroStationElevatorsRecyclerViewAdapter.ViewHolder holder;

  public MetroStationElevatorsRecyclerViewAdapter$ViewHolder_ViewBinding(
      MetroStationElevatorsRecyclerViewAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.tvElevatorName = Utils.findRequiredViewAsType(source, R.id.tv_elevator_name, "field 'tvElevatorName'", TextView.class);
  }

  @Override
  public void unbind() {
    MetroStationElevatorsRecyclerViewAdapter.ViewHolder holder = MetroStationElevatorsRecyclerViewAdapter$ViewHolder_ViewBinding.this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the stored holder first makes a second unbind throw instead of repeating.
    MetroStationElevatorsRecyclerViewAdapter$ViewHolder_ViewBinding.this.holder = null;

    holder.tvElevatorName = null;
  }
}
