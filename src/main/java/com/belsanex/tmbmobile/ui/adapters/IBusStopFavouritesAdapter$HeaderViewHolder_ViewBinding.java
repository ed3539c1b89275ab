/*
 * Wires the header row's refresh icon to HeaderViewHolder.onIvRefreshClicked through a debounced
 * click listener, and keeps the holder and icon so unbind can detach that listener again.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class IBusStopFavouritesAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private IBusStopFavouritesAdapter.HeaderViewHolder target;

  private View refreshView;

  public IBusStopFavouritesAdapter$HeaderViewHolder_ViewBinding(
      final IBusStopFavouritesAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout has no such id, and the description string names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.iv_ibus_refresh_row, "method 'onIvRefreshClicked'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvRefreshClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws instead of touching the
    // cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
