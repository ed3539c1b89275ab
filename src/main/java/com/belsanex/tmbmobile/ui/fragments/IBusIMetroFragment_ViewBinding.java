/*
 * Wires IBusIMetroFragment's layout to the fragment. The constructor looks up each view in the
 * source view by resource id and stores it in the fragment's fields. It also attaches click
 * listeners that forward to the fragment's handler methods. The binding keeps its own references
 * to the four clicked views so unbind can detach their listeners, including the two search buttons
 * that have no field on the fragment. unbind may run once; afterwards the fragment's view fields
 * are null and clicks no longer reach it.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ClickListener;
import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.custom.FilterChipView;

public class IBusIMetroFragment_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind, so a second unbind finds it null and throws.
   */
  private IBusIMetroFragment target;

  /**
   * These four fields hold the views that received listeners, because unbind must still reach them
   * after the fragment's fields are cleared and two of them are never stored on the fragment.
   */
  private View favouriteIBusLoginView;

  private View refreshView;

  private View searchByBusStopView;

  private View searchByMetroStationView;

  /**
   * target is final so the anonymous listeners can call it, which means each listener refers to
   * the fragment until unbind removes it from its view.
   */
  public IBusIMetroFragment_ViewBinding(final IBusIMetroFragment target, View source) {
    this.target = target;

    View view;
    // Besides the id and, for typed lookups, the expected class, each lookup gets a string naming
    // the field or method the view is bound for.
    target.rvBusStopFavourites = ViewFinder.findRequiredViewAsType(source, R.id.rv_ibus_stop_favourites, "field 'rvBusStopFavourites'", RecyclerView.class);
    target.svEmpty = ViewFinder.findRequiredViewAsType(source, R.id.sv_ibus_imetro_empty, "field 'svEmpty'", ScrollView.class);
    // A view that is both a field and a click target is looked up once, then cast for the field,
    // so the same instance receives the listener.
    view = ViewFinder.findRequiredView(source, R.id.tv_favourite_ibus_login_description, "field 'tvFavouriteIBusLogin' and method 'onFavouriteIBusLoginClicked'");
    target.tvFavouriteIBusLogin = ViewFinder.castView(view, R.id.tv_favourite_ibus_login_description, "field 'tvFavouriteIBusLogin'", TextView.class);
    favouriteIBusLoginView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavouriteIBusLoginClicked();
      }
    });
    target.llFavouriteIbusIMetroLogin = ViewFinder.findRequiredViewAsType(source, R.id.ll_favourite_ibus_imetro_login, "field 'llFavouriteIbusIMetroLogin'", LinearLayout.class);
    target.tvWithoutLoginEmptySubtitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_without_login_ibus_imetro_empty_subtitle, "field 'tvWithoutLoginEmptySubtitle'", TextView.class);
    target.svStopCode = ViewFinder.findRequiredViewAsType(source, R.id.sv_stop_code, "field 'svStopCode'", SearchView.class);
    target.rvResultSearchStop = ViewFinder.findRequiredViewAsType(source, R.id.rv_result_search_stop, "field 'rvResultSearchStop'", RecyclerView.class);
    target.tvNoResultSearchStop = ViewFinder.findRequiredViewAsType(source, R.id.tv_no_results_search_stop, "field 'tvNoResultSearchStop'", TextView.class);
    target.llContent = ViewFinder.findRequiredViewAsType(source, R.id.ll_custom_init_ibus_imetro_content, "field 'llContent'", LinearLayout.class);
    target.llResultsSearchStop = ViewFinder.findRequiredViewAsType(source, R.id.ll_results_search_stop, "field 'llResultsSearchStop'", LinearLayout.class);
    target.svFavouriteContentCustomInit = ViewFinder.findRequiredViewAsType(source, R.id.sv_favourite_content_custom_init, "field 'svFavouriteContentCustomInit'", LinearLayout.class);
    target.rvMetroStationFavourites = ViewFinder.findRequiredViewAsType(source, R.id.rv_imetro_station_favourites, "field 'rvMetroStationFavourites'", RecyclerView.class);
    // layoutFavouritesTitle and layoutFilterChips are plain View fields, so no cast or class is
    // requested.
    target.layoutFavouritesTitle = ViewFinder.findRequiredView(source, R.id.header_ibus_imetro_favorites_title, "field 'layoutFavouritesTitle'");
    view = ViewFinder.findRequiredView(source, R.id.iv_ibus_imetro_refresh_row, "field 'ivRefresh' and method 'onIvRefreshClicked'");
    target.ivRefresh = ViewFinder.castView(view, R.id.iv_ibus_imetro_refresh_row, "field 'ivRefresh'", ImageView.class);
    refreshView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvRefreshClicked();
      }
    });
    target.layoutFilterChips = ViewFinder.findRequiredView(source, R.id.layout_chips, "field 'layoutFilterChips'");
    target.filterChipMetro = ViewFinder.findRequiredViewAsType(source, R.id.filter_chip_metro, "field 'filterChipMetro'", FilterChipView.class);
    target.filterChipBus = ViewFinder.findRequiredViewAsType(source, R.id.filter_chip_bus, "field 'filterChipBus'", FilterChipView.class);
    // Only a method is named here: this view is kept in searchByBusStopView and nowhere on the
    // fragment.
    view = ViewFinder.findRequiredView(source, R.id.btn_search_by_bus_stop, "method 'onBtnSearchByBusStopClicked'");
    searchByBusStopView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSearchByBusStopClicked();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_search_by_metro_station, "method 'onBtnSearchByMetroStationClicked'");
    searchByMetroStationView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSearchByMetroStationClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling the field lets the rest of the method use the fragment
    // while any later unbind hits the exception.
    IBusIMetroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBusStopFavourites = null;
    target.svEmpty = null;
    target.tvFavouriteIBusLogin = null;
    target.llFavouriteIbusIMetroLogin = null;
    target.tvWithoutLoginEmptySubtitle = null;
    target.svStopCode = null;
    target.rvResultSearchStop = null;
    target.tvNoResultSearchStop = null;
    target.llContent = null;
    target.llResultsSearchStop = null;
    target.svFavouriteContentCustomInit = null;
    target.rvMetroStationFavourites = null;
    target.layoutFavouritesTitle = null;
    target.ivRefresh = null;
    target.layoutFilterChips = null;
    target.filterChipMetro = null;
    target.filterChipBus = null;

    // Listeners are removed, not just dereferenced, because each anonymous listener still calls
    // the fragment; a view outliving the binding would otherwise keep it reachable and forward
    // clicks to it.
    favouriteIBusLoginView.setOnClickListener(null);
    favouriteIBusLoginView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    searchByBusStopView.setOnClickListener(null);
    searchByBusStopView = null;
    searchByMetroStationView.setOnClickListener(null);
    searchByMetroStationView = null;
  }
}
