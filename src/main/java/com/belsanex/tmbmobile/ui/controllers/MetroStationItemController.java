/*
 * Binds a metro station to a reusable list row, caching the controller in the row's tag so
 * ButterKnife binding happens once per view. configure stores the station and listener in
 * inherited fields and hands the station's name and its unfiltered transfer list to the base bind.
 * filterBusTransfers answers true here, unlike the bus row.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;

import butterknife.ButterKnife;

import com.belsanex.tmbmobile.model.Color;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.ui.listeners.MetroStationsListener;

public class MetroStationItemController extends BaseStationItemController {

  // GET ---------------------------------------------------------------------------------------


  public static MetroStationItemController get(View row) {
    // The cast expects any tag on this row to have been set by this method.
    MetroStationItemController item = (MetroStationItemController) row.getTag();
    if (item == null) {
      item = new MetroStationItemController();
      ButterKnife.bind(item, row);

      row.setTag(item);
    }

    return item;
  }


  // #############################################################################################
  // CONFIG
  // #############################################################################################


  public MetroStationItemController configure(MetroStation station, MetroStationsListener listener,
                                             boolean showSmsButton, boolean showFavButton, Color smsColor) {

    mListener = listener;
    mStop = station;

    super.bind(station.getTransfers(), showSmsButton, showFavButton, smsColor, station.getName());

    return this;
  }

    @Override
    protected boolean filterBusTransfers() {
        return true;
    }

    /** A list row shows its transfers collapsed, as the line's station rows do. */
    @Override
    protected boolean isCollapsed() {
        return true;
    }
}
