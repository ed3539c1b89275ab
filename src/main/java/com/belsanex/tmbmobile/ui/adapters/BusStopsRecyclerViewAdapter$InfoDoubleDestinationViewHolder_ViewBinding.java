/*
 * Connects the double-destination holder to its layout by storing the info view in layoutInfo and
 * routing clicks on the info card to the holder's onClickCard. The card view is kept in a field so
 * unbind can later detach its listener. Unbind clears target first, so calling it twice throws.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class BusStopsRecyclerViewAdapter$InfoDoubleDestinationViewHolder_ViewBinding implements Unbinder {
  private BusStopsRecyclerViewAdapter.InfoDoubleDestinationViewHolder target;

  /**
   * Held only so unbind can remove the click listener set on it.
   */
  private View cardInfoDoubleDestination;

  public BusStopsRecyclerViewAdapter$InfoDoubleDestinationViewHolder_ViewBinding(
      final BusStopsRecyclerViewAdapter.InfoDoubleDestinationViewHolder target, View source) {
    this.target = target;

    View view;
    target.layoutInfo = Utils.findRequiredView(source, R.id.layout_info, "field 'layoutInfo'");
    view = Utils.findRequiredView(source, R.id.card_info_double_destination, "method 'onClickCard'");
    cardInfoDoubleDestination = view;
    // A DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // posted, so a fast double tap calls onClickCard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCard(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BusStopsRecyclerViewAdapter.InfoDoubleDestinationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutInfo = null;

    // Removing the listener stops the card from keeping a reference to the cleared holder.
    cardInfoDoubleDestination.setOnClickListener(null);
    cardInfoDoubleDestination = null;
  }
}
