package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import b1.b_2;
import b1.c_2;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.CardButtonView;

/**
 * Binds the views and click handlers of BusStopDetailActivity. The clickable views are kept in
 * fields so their listeners can be removed when the binding is cleared.
 */
public class BusStopDetailActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private BusStopDetailActivity target;

  private View refreshView;

  private View cardScheduleView;

  private View cardTransfersView;

  private View cardAlterationsView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  public BusStopDetailActivity_ViewBinding(BusStopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusStopDetailActivity_ViewBinding(final BusStopDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvLineTitle = c_2.d(source, R.id.tv_line_title, "field 'mTvLineTitle'", TextView.class);
    target.mLayoutNoAlterations = c_2.d(source, R.id.layout_no_alterations, "field 'mLayoutNoAlterations'", LinearLayout.class);
    // The alterations card is both a field on the activity and a click target. The raw view is
    // also kept here so a() can remove its listener.
    view = c_2.c(source, R.id.card_alterations, "field 'mCardAlterations' and method 'onCardAlterationsClicked'");
    target.mCardAlterations = c_2.a(view, R.id.card_alterations, "field 'mCardAlterations'", CardView.class);
    cardAlterationsView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(
          View v
      ) {
        target.onCardAlterationsClicked();
      }
    });
    target.mNestedscrollview = c_2.d(source, R.id.nestedscrollview, "field 'mNestedscrollview'", NestedScrollView.class);
    target.mRecyclerview = c_2.d(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    view = c_2.c(source, R.id.card_transfers, "field 'mCardTransfers' and method 'onCardTransfersClicked'");
    target.mCardTransfers = c_2.a(view, R.id.card_transfers, "field 'mCardTransfers'", CardButtonView.class);
    cardTransfersView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(
          View v
      ) {
        target.onCardTransfersClicked();
      }
    });
    target.mLayoutHeader = c_2.d(source, R.id.layout_header, "field 'mLayoutHeader'", LinearLayout.class);
    target.mLayoutDoubleStop = c_2.d(source, R.id.layout_double_stop, "field 'mLayoutDoubleStop'", LinearLayout.class);
    target.mTvToolbar = c_2.d(source, R.id.toolbar_text, "field 'mTvToolbar'", TextView.class);
    target.cvAmbTimesCard = c_2.d(source, R.id.cv_amb_bus_times, "field 'cvAmbTimesCard'", CardView.class);
    target.rvAmbBusTimes = c_2.d(source, R.id.rv_amb_bus_times, "field 'rvAmbBusTimes'", RecyclerView.class);
    // The schedule card gets only a click handler and no activity field, so this binding holds the
    // only reference used to remove it.
    view = c_2.c(source, R.id.card_schedule, "method 'onCardScheduleClicked'");
    cardScheduleView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(
          View v
      ) {
        target.onCardScheduleClicked();
      }
    });
    view = c_2.c(source, R.id.iv_refresh, "method 'onRefreshClicked'");
    refreshView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(
          View v
      ) {
        target.onRefreshClicked();
      }
    });
  }

  @Override
  public void a() {
    BusStopDetailActivity target = this.target;
    // Clearing works only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLineTitle = null;
    target.mLayoutNoAlterations = null;
    target.mCardAlterations = null;
    target.mNestedscrollview = null;
    target.mRecyclerview = null;
    target.mCardTransfers = null;
    target.mLayoutHeader = null;
    target.mLayoutDoubleStop = null;
    target.mTvToolbar = null;
    target.cvAmbTimesCard = null;
    target.rvAmbBusTimes = null;

    // Removing the listeners stops these views from holding anonymous handlers that reference the
    // activity.
    cardAlterationsView.setOnClickListener(null);
    cardAlterationsView = null;
    cardTransfersView.setOnClickListener(null);
    cardTransfersView = null;
    cardScheduleView.setOnClickListener(null);
    cardScheduleView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;

    // The superclass clears its own bindings last, after this class's fields.
    super.a();
  }
}
