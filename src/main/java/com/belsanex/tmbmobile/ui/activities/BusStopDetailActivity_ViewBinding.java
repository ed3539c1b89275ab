/*
 * Binds the bus stop detail screen's views to the activity's fields and attaches four click
 * handlers, then reverses all of it in unbind. The constructor looks each view up by id under the
 * given root. A required view that is missing fails with an exception whose message uses the
 * description string passed in. The four clickable views are also kept in this object's own fields
 * so unbind can detach their listeners. unbind must run at most once, and it clears this class's
 * bindings before the base class clears its own.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.CardButtonView;

public class BusStopDetailActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind, where it is set to null and so marks the bindings as
   * cleared.
   */
  private BusStopDetailActivity target;

  /**
   * Kept only so unbind can remove the refresh icon's listener, because no activity field holds
   * this view.
   */
  private View refreshView;

  private View cardScheduleView;

  private View cardTransfersView;

  private View cardAlterationsView;

  public BusStopDetailActivity_ViewBinding(BusStopDetailActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the activity's whole view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public BusStopDetailActivity_ViewBinding(final BusStopDetailActivity target, View source) {
    // The base binding runs first and binds the toolbar views shared through
    // BaseToolbarBackActivity_ViewBinding.
    super(target, source);

    this.target = target;

    View view;
    target.mTvLineTitle = Utils.findRequiredViewAsType(source, R.id.tv_line_title, "field 'mTvLineTitle'", TextView.class);
    target.mLayoutNoAlterations = Utils.findRequiredViewAsType(source, R.id.layout_no_alterations, "field 'mLayoutNoAlterations'", LinearLayout.class);
    // Looked up once and then used twice: cast into mCardAlterations and used as the click target,
    // which is why the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.card_alterations, "field 'mCardAlterations' and method 'onCardAlterationsClicked'");
    target.mCardAlterations = Utils.castView(view, R.id.card_alterations, "field 'mCardAlterations'", CardView.class);
    cardAlterationsView = view;
    // A DebouncingOnClickListener keeps a quick double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onCardAlterationsClicked();
      }
    });
    target.mNestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'mNestedscrollview'", NestedScrollView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.card_transfers, "field 'mCardTransfers' and method 'onCardTransfersClicked'");
    target.mCardTransfers = Utils.castView(view, R.id.card_transfers, "field 'mCardTransfers'", CardButtonView.class);
    cardTransfersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onCardTransfersClicked();
      }
    });
    target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'mLayoutHeader'", LinearLayout.class);
    target.mLayoutDoubleStop = Utils.findRequiredViewAsType(source, R.id.layout_double_stop, "field 'mLayoutDoubleStop'", LinearLayout.class);
    target.mTvToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'mTvToolbar'", TextView.class);
    target.cvAmbTimesCard = Utils.findRequiredViewAsType(source, R.id.cv_amb_bus_times, "field 'cvAmbTimesCard'", CardView.class);
    target.rvAmbBusTimes = Utils.findRequiredViewAsType(source, R.id.rv_amb_bus_times, "field 'rvAmbBusTimes'", RecyclerView.class);
    // The schedule card has no activity field, so the view is stored here only for its listener
    // and for clearing it later.
    view = Utils.findRequiredView(source, R.id.card_schedule, "method 'onCardScheduleClicked'");
    cardScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onCardScheduleClicked();
      }
    });
    // The refresh icon, like the schedule card, is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onRefreshClicked'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onRefreshClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BusStopDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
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

    // Each listener is removed before its field is nulled, so the anonymous listeners no longer
    // reach the activity through these views.
    cardAlterationsView.setOnClickListener(null);
    cardAlterationsView = null;
    cardTransfersView.setOnClickListener(null);
    cardTransfersView = null;
    cardScheduleView.setOnClickListener(null);
    cardScheduleView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;

    // Called last, so the base toolbar bindings are cleared only after this screen's own bindings.
    super.unbind();
  }
}
