/*
 * Fills the itinerary row holder's name text view and nested blocks list from the inflated item
 * view. A missing id or wrong view type throws an exception naming the field. unbind clears both
 * references and may run only once per binding.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class MetroStationItinerariesRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MetroStationItinerariesRecyclerViewAdapter.ViewHolder holder;

  public MetroStationItinerariesRecyclerViewAdapter$ViewHolder_ViewBinding(
      MetroStationItinerariesRecyclerViewAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // The id R.id.tv_itineray_name must be the same one used in the holder's @BindView and in the
    // item layout, or this lookup throws.
    holder.tvItineraryName = Utils.findRequiredViewAsType(source, R.id.tv_itineray_name, "field 'tvItineraryName'", TextView.class);
    holder.rvBlocks = Utils.findRequiredViewAsType(source, R.id.rv_blocks, "field 'rvBlocks'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MetroStationItinerariesRecyclerViewAdapter.ViewHolder holder = MetroStationItinerariesRecyclerViewAdapter$ViewHolder_ViewBinding.this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    MetroStationItinerariesRecyclerViewAdapter$ViewHolder_ViewBinding.this.holder = null;

    holder.tvItineraryName = null;
    holder.rvBlocks = null;
  }
}
