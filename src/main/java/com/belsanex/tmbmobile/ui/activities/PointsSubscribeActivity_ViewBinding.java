/*
 * Connects PointsSubscribeActivity's annotated fields to views under a root view and routes clicks
 * on the two texts and the button to the activity's handler methods. The constructor looks up each
 * required view, casts it and stores it on the activity. unbind reverses this once: it clears the
 * fields and detaches the listeners before the base class unbinds its own bindings.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import binding.ClickListener;
import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

public class PointsSubscribeActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private PointsSubscribeActivity target;

  /**
   * These references are kept only for views that got a click listener, so unbind can remove it;
   * the checkbox has no listener here and needs no such reference.
   */
  private View viewCheckTextPointsProgram;

  private View viewCheckTextPrivacy;

  private View viewOpenBrowser;

  public PointsSubscribeActivity_ViewBinding(PointsSubscribeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view has to be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PointsSubscribeActivity_ViewBinding(final PointsSubscribeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.cbTermsConditions = ViewFinder.findRequiredViewAsType(source, R.id.cb_terms_conditions, "field 'cbTermsConditions'", CheckBox.class);
    // One lookup serves both the field and the click handler, so the view is found once, cast for
    // the field and kept for unbinding.
    view = ViewFinder.findRequiredView(source, R.id.tv_check_text_points_program, "field 'tvCheckTextPointsProgram' and method 'openProgramLinkClick'");
    target.tvCheckTextPointsProgram = ViewFinder.castView(view, R.id.tv_check_text_points_program, "field 'tvCheckTextPointsProgram'", TextView.class);
    viewCheckTextPointsProgram = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.openProgramLinkClick();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_check_text_privacy, "field 'tvCheckTextPrivacy' and method 'openPrivacyLinkClick'");
    target.tvCheckTextPrivacy = ViewFinder.castView(view, R.id.tv_check_text_privacy, "field 'tvCheckTextPrivacy'", TextView.class);
    viewCheckTextPrivacy = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.openPrivacyLinkClick();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.bt_open_browser, "field 'btOpenBrowser' and method 'openBrowserClick'");
    target.btOpenBrowser = ViewFinder.castView(view, R.id.bt_open_browser, "field 'btOpenBrowser'", Button.class);
    viewOpenBrowser = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.openBrowserClick();
      }
    });
  }

  @Override
  public void unbind() {
    PointsSubscribeActivity target = this.target;
    // A second unbind call fails here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbTermsConditions = null;
    target.tvCheckTextPointsProgram = null;
    target.tvCheckTextPrivacy = null;
    target.btOpenBrowser = null;

    viewCheckTextPointsProgram.setOnClickListener(null);
    viewCheckTextPointsProgram = null;
    viewCheckTextPrivacy.setOnClickListener(null);
    viewCheckTextPrivacy = null;
    viewOpenBrowser.setOnClickListener(null);
    viewOpenBrowser = null;

    super.unbind();
  }
}
