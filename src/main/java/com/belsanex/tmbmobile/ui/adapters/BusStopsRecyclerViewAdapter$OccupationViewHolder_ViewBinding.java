/*
 * Fills the occupation holder's cardOccupation field from the item view and nulls it on unbind;
 * target is set to null first, so unbinding twice throws IllegalStateException.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class BusStopsRecyclerViewAdapter$OccupationViewHolder_ViewBinding implements Unbinder {
  private BusStopsRecyclerViewAdapter.OccupationViewHolder target;

  public BusStopsRecyclerViewAdapter$OccupationViewHolder_ViewBinding(
      BusStopsRecyclerViewAdapter.OccupationViewHolder target, View source) {
    this.target = target;

    // Throws during holder construction if card_occupation is missing from the layout or is not a
    // CardView.
    target.cardOccupation = Utils.findRequiredViewAsType(source, R.id.card_occupation, "field 'cardOccupation'", CardView.class);
  }

  @Override
  public void unbind() {
    BusStopsRecyclerViewAdapter.OccupationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardOccupation = null;
  }
}
