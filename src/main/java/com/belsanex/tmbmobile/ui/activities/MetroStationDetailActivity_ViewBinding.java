/*
 * Finds the station-detail views under a root view, stores them in the activity's fields, and
 * attaches click handlers to six views that call the matching activity methods. Each lookup throws
 * if the layout lacks the id or the view has the wrong type, so the layout must already be in
 * place when the constructor runs. The clicked views are also kept here so unbind can detach their
 * listeners. unbind clears the activity's fields, removes the listeners, and then lets the base
 * binding clear its own views.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.CardButtonView;
import com.belsanex.tmbmobile.ui.views.LineIconView;

public class MetroStationDetailActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  /**
   * The activity being bound. It is set to null by unbind, and a second unbind detects that and
   * throws.
   */
  private MetroStationDetailActivity target;

  /**
   * Clicked views are kept only so unbind can remove their listeners. The refresh and entrances
   * views have no field in the activity.
   */
  private View lineAlterationsView;

  private View stationAlterationsView;

  private View transfersView;

  private View elevatorsView;

  private View refreshView;

  private View entrancesView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups throw.
   */
  public MetroStationDetailActivity_ViewBinding(MetroStationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MetroStationDetailActivity_ViewBinding(final MetroStationDetailActivity target,
      View source) {
    // The base binding runs first, on the same root, to bind the views it owns.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing, and checks the view against the given class.
    target.mLineIconView = Utils.findRequiredViewAsType(source, R.id.view_line_icon, "field 'mLineIconView'", LineIconView.class);
    target.mLayoutLineIcon = Utils.findRequiredViewAsType(source, R.id.layout_line_icon, "field 'mLayoutLineIcon'", FrameLayout.class);
    target.mTvLineTitle = Utils.findRequiredViewAsType(source, R.id.tv_line_title, "field 'mTvLineTitle'", TextView.class);
    target.mLayoutNoLineAlterations = Utils.findRequiredViewAsType(source, R.id.layout_no_line_alterations, "field 'mLayoutNoLineAlterations'", LinearLayout.class);
    // A view that is both a field and a click target is found once as a plain View, cast for the
    // field, and kept for listener removal. The quoted text appears in the error if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.card_line_alterations, "field 'mCardLineAlterations' and method 'onCardAlterationsClicked'");
    target.mCardLineAlterations = Utils.castView(view, R.id.card_line_alterations, "field 'mCardLineAlterations'", CardView.class);
    lineAlterationsView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not call the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardAlterationsClicked();
      }
    });
    target.mLayoutNoStationAlterations = Utils.findRequiredViewAsType(source, R.id.layout_no_station_alterations, "field 'mLayoutNoStationAlterations'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.card_station_alterations, "field 'mCardStationAlterations' and method 'onCardStopsAlterationsClicked'");
    target.mCardStationAlterations = Utils.castView(view, R.id.card_station_alterations, "field 'mCardStationAlterations'", CardView.class);
    stationAlterationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardStopsAlterationsClicked();
      }
    });
    target.mLayoutAccessibility = Utils.findRequiredViewAsType(source, R.id.layout_accessibility, "field 'mLayoutAccessibility'", LinearLayout.class);
    target.mNestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'mNestedscrollview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.card_transfers, "field 'mCardTransfers' and method 'onCardTransfersClicked'");
    target.mCardTransfers = Utils.castView(view, R.id.card_transfers, "field 'mCardTransfers'", CardButtonView.class);
    transfersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardTransfersClicked();
      }
    });
    target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'mLayoutHeader'", RelativeLayout.class);
    target.rvMetroStationTimeApproach = Utils.findRequiredViewAsType(source, R.id.rv_metro_station_time_approach, "field 'rvMetroStationTimeApproach'", RecyclerView.class);
    target.mTvToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'mTvToolbar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_elevators, "field 'mCardElevators' and method 'onCardElevatorsClicked'");
    target.mCardElevators = Utils.castView(view, R.id.card_elevators, "field 'mCardElevators'", CardButtonView.class);
    elevatorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardElevatorsClicked();
      }
    });
    // The refresh icon is bound only as a click target and stores nothing in the activity.
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'refreshTimes'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshTimes();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_entrances, "method 'onCardEntrancesClicked'");
    entrancesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardEntrancesClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MetroStationDetailActivity target = this.target;
    // A second call throws. target is cleared before any other work, so a repeated call always
    // reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the activity holds no views after unbinding.
    target.mLineIconView = null;
    target.mLayoutLineIcon = null;
    target.mTvLineTitle = null;
    target.mLayoutNoLineAlterations = null;
    target.mCardLineAlterations = null;
    target.mLayoutNoStationAlterations = null;
    target.mCardStationAlterations = null;
    target.mLayoutAccessibility = null;
    target.mNestedscrollview = null;
    target.mCardTransfers = null;
    target.mLayoutHeader = null;
    target.rvMetroStationTimeApproach = null;
    target.mTvToolbar = null;
    target.mCardElevators = null;

    // The listeners are removed too, because the anonymous listeners keep a reference to the
    // activity through the captured target.
    lineAlterationsView.setOnClickListener(null);
    lineAlterationsView = null;
    stationAlterationsView.setOnClickListener(null);
    stationAlterationsView = null;
    transfersView.setOnClickListener(null);
    transfersView = null;
    elevatorsView.setOnClickListener(null);
    elevatorsView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    entrancesView.setOnClickListener(null);
    entrancesView = null;

    // The base binding is unbound last, after this subclass has cleared its own fields and
    // listeners.
    super.unbind();
  }
}
