/*
 * Binds LinesFragment's layout by finding six views for the fragment's fields and attaching click
 * listeners to five views that forward to the fragment's handlers. Three of those click targets,
 * the bus lines, metro lines and alert service views, get no fragment field, so the binding keeps
 * all five clicked views itself. unbind nulls the fragment fields, removes the listeners and
 * throws if called a second time.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import binding.ClickListener;
import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class LinesFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, which makes a repeated call throw.
   */
  private LinesFragment target;

  private View loginDescriptionView;

  private View busOnDemandView;

  private View busLinesView;

  private View metroLinesView;

  private View alertServiceView;

  public LinesFragment_ViewBinding(final LinesFragment target, View source) {
    this.target = target;

    View view;
    target.rvLinesSuscription = ViewFinder.findRequiredViewAsType(source, R.id.lines_subscription_recyclerview, "field 'rvLinesSuscription'", RecyclerView.class);
    target.lLinesEmpty = ViewFinder.findRequiredViewAsType(source, R.id.lines_subscription_empty, "field 'lLinesEmpty'", LinearLayout.class);
    // Tapping the login description calls onFavouriteIBusLoginClicked, the handler LinesFragment
    // declares for its login prompt.
    view = ViewFinder.findRequiredView(source, R.id.tv_favourite_lines_login_description, "field 'tvFavouriteLinesLogin' and method 'onFavouriteIBusLoginClicked'");
    target.tvFavouriteLinesLogin = ViewFinder.castView(view, R.id.tv_favourite_lines_login_description, "field 'tvFavouriteLinesLogin'", TextView.class);
    loginDescriptionView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavouriteIBusLoginClicked();
      }
    });
    target.llFavouriteLinesLogin = ViewFinder.findRequiredViewAsType(source, R.id.ll_favourite_lines_login, "field 'llFavouriteLinesLogin'", LinearLayout.class);
    target.tvWithoutLoginEmptySubtitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_without_login_lines_empty_subtitle, "field 'tvWithoutLoginEmptySubtitle'", TextView.class);
    // The bus-on-demand card is both a field and a click target, so it is found once and cast, and
    // that instance receives the listener; hideBusOnDemandIfDisabled may later hide it.
    view = ViewFinder.findRequiredView(source, R.id.cv_bus_on_demand, "field 'cvBusOnDemand' and method 'onBusOnDemandCLick'");
    target.cvBusOnDemand = ViewFinder.castView(view, R.id.cv_bus_on_demand, "field 'cvBusOnDemand'", CardView.class);
    busOnDemandView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBusOnDemandCLick();
      }
    });
    // These method-only bindings keep the view solely in this class, for unbind to reach.
    view = ViewFinder.findRequiredView(source, R.id.bus_lines, "method 'onClickBusLines'");
    busLinesView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBusLines();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.metro_lines, "method 'onClickMetroLines'");
    metroLinesView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMetroLines();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.cv_alert_service, "method 'onClickAlertService'");
    alertServiceView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAlertService();
      }
    });
  }

  @Override
  public void unbind() {
    LinesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLinesSuscription = null;
    target.lLinesEmpty = null;
    target.tvFavouriteLinesLogin = null;
    target.llFavouriteLinesLogin = null;
    target.tvWithoutLoginEmptySubtitle = null;
    target.cvBusOnDemand = null;

    // Removing each listener drops the anonymous listener's reference to the fragment from views
    // that may outlive the binding.
    loginDescriptionView.setOnClickListener(null);
    loginDescriptionView = null;
    busOnDemandView.setOnClickListener(null);
    busOnDemandView = null;
    busLinesView.setOnClickListener(null);
    busLinesView = null;
    metroLinesView.setOnClickListener(null);
    metroLinesView = null;
    alertServiceView.setOnClickListener(null);
    alertServiceView = null;
  }
}
