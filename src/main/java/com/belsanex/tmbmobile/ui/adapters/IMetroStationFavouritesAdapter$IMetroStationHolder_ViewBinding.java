/*
 * Connects one favourite-station row to its holder, using ButterKnife's lookup helpers. The
 * constructor finds three required child views by id and stores them in the holder's fields. It
 * then attaches debounced click listeners: taps on the card and on the overlay go to
 * onViewClicked, and taps on the more icon go to onBtnMoreClicked. unbind undoes all of this
 * exactly once.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class IMetroStationFavouritesAdapter$IMetroStationHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private IMetroStationFavouritesAdapter.IMetroStationHolder target;

  /**
   * Kept only so unbind can detach the listener that was attached here.
   */
  private View cardView;

  private View clickOverlay;

  private View moreButton;

  public IMetroStationFavouritesAdapter$IMetroStationHolder_ViewBinding(
      final IMetroStationFavouritesAdapter.IMetroStationHolder target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the quoted field if the id is missing
    // from the row layout or has the wrong view type.
    target.tvMetroStationName = Utils.findRequiredViewAsType(source, R.id.tv_name_imetro_station_custom_init, "field 'tvMetroStationName'", TextView.class);
    target.llMetroStationAlterations = Utils.findRequiredViewAsType(source, R.id.ll_alterations_imetro_station_custom_init, "field 'llMetroStationAlterations'", LinearLayout.class);
    target.rvIMetroStationApproachTimes = Utils.findRequiredViewAsType(source, R.id.rv_imetro_station_approach_times, "field 'rvIMetroStationApproachTimes'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cv_imetro_station_custom_init_item, "method 'onViewClicked'");
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Both the card and this overlay call the same handler, so a tap anywhere on the row opens the
    // station.
    view = Utils.findRequiredView(source, R.id.view_click, "method 'onViewClicked'");
    clickOverlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_imetro_station_custom_init, "method 'onBtnMoreClicked'");
    moreButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on so that the popup menu is anchored to the icon.
        target.onBtnMoreClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IMetroStationFavouritesAdapter.IMetroStationHolder target = this.target;
    // After the first unbind, target is null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMetroStationName = null;
    target.llMetroStationAlterations = null;
    target.rvIMetroStationApproachTimes = null;

    // Listeners are detached before the references are dropped, so the old views no longer call
    // into the holder.
    cardView.setOnClickListener(null);
    cardView = null;
    clickOverlay.setOnClickListener(null);
    clickOverlay = null;
    moreButton.setOnClickListener(null);
    moreButton = null;
  }
}
