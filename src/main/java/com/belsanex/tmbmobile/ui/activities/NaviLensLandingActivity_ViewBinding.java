/*
 * Connects NaviLensLandingActivity's annotated fields and click methods to views found under a
 * root view. The constructor looks up each required view and stores it in the activity field. For
 * the header, footer and button it also attaches a debouncing listener that forwards to the
 * matching handler, and it keeps those three views. unbind uses them to detach the listeners,
 * nulls every field, and then lets the parent clear the toolbar binding.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belsanex.tmbmobile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NaviLensLandingActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private NaviLensLandingActivity target;

  /**
   * Kept only so that unbind can remove the click listener; the matching activity field is cleared
   * separately.
   */
  private View headerView;

  private View footerView;

  private View openNavilensView;

  public NaviLensLandingActivity_ViewBinding(NaviLensLandingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NaviLensLandingActivity_ViewBinding(final NaviLensLandingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.tv_landing_text_1, "field 'tvHeader' and method 'onHeaderClicked'");
    target.tvHeader = Utils.castView(view, R.id.tv_landing_text_1, "field 'tvHeader'", TextView.class);
    headerView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClicked();
      }
    });
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_landing_text_2, "field 'tvDescription'", TextView.class);
    target.tvFirstParagraph = Utils.findRequiredViewAsType(source, R.id.tv_landing_text_2_paragraph_1, "field 'tvFirstParagraph'", TextView.class);
    target.tvSecondParagraph = Utils.findRequiredViewAsType(source, R.id.tv_landing_text_2_paragraph_2, "field 'tvSecondParagraph'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_landing_text_3, "field 'tvFooter' and method 'onFooterClicked'");
    target.tvFooter = Utils.castView(view, R.id.tv_landing_text_3, "field 'tvFooter'", TextView.class);
    footerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFooterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_open_navilens, "field 'btnOpenNavilens' and method 'onOpenNaviLensClicked'");
    target.btnOpenNavilens = Utils.castView(view, R.id.bt_open_navilens, "field 'btnOpenNavilens'", Button.class);
    openNavilensView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenNaviLensClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NaviLensLandingActivity target = this.target;
    // A second unbind finds target null and throws instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvDescription = null;
    target.tvFirstParagraph = null;
    target.tvSecondParagraph = null;
    target.tvFooter = null;
    target.btnOpenNavilens = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity.
    headerView.setOnClickListener(null);
    headerView = null;
    footerView.setOnClickListener(null);
    footerView = null;
    openNavilensView.setOnClickListener(null);
    openNavilensView = null;

    super.unbind();
  }
}
