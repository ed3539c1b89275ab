/*
 * Binds the select-place screen's views and two click handlers onto a SelectPlaceActivity, after
 * the base toolbar binding has bound its own views from the same root. The constructor fills the
 * activity's view fields and attaches debounced listeners that call back into the activity. unbind
 * reverses this: it clears every field, detaches both listeners and then lets the base class clear
 * its part. A binding can be unbound only once, because the cleared target field marks it as
 * spent.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class SelectPlaceActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private SelectPlaceActivity target;

  /**
   * Click views are not stored on the activity, so they are held here for unbind to detach their
   * listeners.
   */
  private View currentLocationView;

  private View locateInMapView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public SelectPlaceActivity_ViewBinding(SelectPlaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPlaceActivity_ViewBinding(final SelectPlaceActivity target, View source) {
    // The base binding runs first, so the toolbar views are bound before this screen's views.
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'contentView'", NestedScrollView.class);
    target.searchResultsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_results, "field 'searchResultsRecyclerView'", RecyclerView.class);
    target.selectAddressRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_select_address, "field 'selectAddressRecyclerView'", RecyclerView.class);
    target.myPlacesRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_my_places, "field 'myPlacesRecyclerView'", RecyclerView.class);
    target.searchesNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedscrollview_searches, "field 'searchesNestedScrollView'", NestedScrollView.class);
    target.recentSearchesTextView = Utils.findRequiredViewAsType(source, R.id.tv_recent_searches, "field 'recentSearchesTextView'", TextView.class);
    target.recentSearchesCardView = Utils.findRequiredViewAsType(source, R.id.cardview_recent_searches, "field 'recentSearchesCardView'", CardView.class);
    target.searchResultsCardView = Utils.findRequiredViewAsType(source, R.id.cardview_search_results, "field 'searchResultsCardView'", CardView.class);
    target.noSearchResultsTextView = Utils.findRequiredViewAsType(source, R.id.tv_no_search_results, "field 'noSearchResultsTextView'", TextView.class);
    target.layoutMyPlaces = Utils.findRequiredViewAsType(source, R.id.layout_my_places, "field 'layoutMyPlaces'", LinearLayout.class);
    target.searchResultsTextViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_recycler_google_title, "field 'searchResultsTextViewTitle'", TextView.class);
    target.paradesTextViewTitle = Utils.findRequiredViewAsType(source, R.id.parades_textview_title, "field 'paradesTextViewTitle'", TextView.class);
    target.paradesCardView = Utils.findRequiredViewAsType(source, R.id.parades_cardview, "field 'paradesCardView'", CardView.class);
    target.paradesRecyclerView = Utils.findRequiredViewAsType(source, R.id.parades_recyclerview, "field 'paradesRecyclerView'", RecyclerView.class);
    target.estacionsTextViewTitle = Utils.findRequiredViewAsType(source, R.id.estacions_textview_title, "field 'estacionsTextViewTitle'", TextView.class);
    target.estacionsCardView = Utils.findRequiredViewAsType(source, R.id.estacions_cardview, "field 'estacionsCardView'", CardView.class);
    target.estacionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.estacions_recyclerview, "field 'estacionsRecyclerView'", RecyclerView.class);
    View view;
    // The description names the target method so a missing view reports which click handler could
    // not be bound.
    view = Utils.findRequiredView(source, R.id.current_location, "method 'onCurrentLocationClick'");
    currentLocationView = view;
    // The debouncing listener drops rapid repeated taps, so a double tap calls
    // onCurrentLocationClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCurrentLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.locate_in_map, "method 'onLocateInMapClick'");
    locateInMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocateInMapClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectPlaceActivity target = this.target;
    // Reading and nulling target first makes a second unbind fail fast instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.contentView = null;
    target.searchResultsRecyclerView = null;
    target.selectAddressRecyclerView = null;
    target.myPlacesRecyclerView = null;
    target.searchesNestedScrollView = null;
    target.recentSearchesTextView = null;
    target.recentSearchesCardView = null;
    target.searchResultsCardView = null;
    target.noSearchResultsTextView = null;
    target.layoutMyPlaces = null;
    target.searchResultsTextViewTitle = null;
    target.paradesTextViewTitle = null;
    target.paradesCardView = null;
    target.paradesRecyclerView = null;
    target.estacionsTextViewTitle = null;
    target.estacionsCardView = null;
    target.estacionsRecyclerView = null;

    // Detaching the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    currentLocationView.setOnClickListener(null);
    currentLocationView = null;
    locateInMapView.setOnClickListener(null);
    locateInMapView = null;

    // The base class is cleared last, mirroring construction where it was bound first.
    super.unbind();
  }
}
