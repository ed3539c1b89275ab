/*
 * ButterKnife binding for IBusMetroActivity. The constructor looks up each required view under the
 * given root, writes it into the activity's package-visible fields, and wires the two search
 * buttons to their click methods. unbind reverses this by nulling the fields and detaching the
 * listeners, then lets the base binding clear its own part.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class IBusMetroActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private IBusMetroActivity target;

  /**
   * Kept so that unbind can remove the click listener from this button.
   */
  private View viewSearchByBusStop;

  private View viewSearchByMetroStation;

  public IBusMetroActivity_ViewBinding(IBusMetroActivity target) {
    // Uses the window's decor view as the root, so views are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public IBusMetroActivity_ViewBinding(final IBusMetroActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.svStopCode = Utils.findRequiredViewAsType(source, R.id.sv_stop_code, "field 'svStopCode'", SearchView.class);
    target.rvResultSearchStop = Utils.findRequiredViewAsType(source, R.id.rv_result_search_stop, "field 'rvResultSearchStop'", RecyclerView.class);
    target.tvNoResultSearchStop = Utils.findRequiredViewAsType(source, R.id.tv_no_results_search_stop, "field 'tvNoResultSearchStop'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_ibus_imetro_content, "field 'llContent'", LinearLayout.class);
    target.llResultsSearchStop = Utils.findRequiredViewAsType(source, R.id.ll_results_search_stop, "field 'llResultsSearchStop'", LinearLayout.class);
    target.rvIbusStopFavourites = Utils.findRequiredViewAsType(source, R.id.rv_ibus_stop_favourites, "field 'rvIbusStopFavourites'", RecyclerView.class);
    target.rvImetroStationFavourites = Utils.findRequiredViewAsType(source, R.id.rv_imetro_station_favourites, "field 'rvImetroStationFavourites'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_by_bus_stop, "method 'onBtnSearchByBusStopClicked'");
    viewSearchByBusStop = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSearchByBusStopClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_by_metro_station, "method 'onBtnSearchByMetroStationClicked'");
    viewSearchByMetroStation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSearchByMetroStationClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IBusMetroActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svStopCode = null;
    target.rvResultSearchStop = null;
    target.tvNoResultSearchStop = null;
    target.llContent = null;
    target.llResultsSearchStop = null;
    target.rvIbusStopFavourites = null;
    target.rvImetroStationFavourites = null;

    viewSearchByBusStop.setOnClickListener(null);
    viewSearchByBusStop = null;
    viewSearchByMetroStation.setOnClickListener(null);
    viewSearchByMetroStation = null;

    super.unbind();
  }
}
