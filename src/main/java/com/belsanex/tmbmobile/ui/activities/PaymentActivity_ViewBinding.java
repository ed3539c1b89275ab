/*
 * Connects PaymentActivity's toolbarSeparator and toolbarLogos fields to views found by id in the
 * given root, after the base binding has bound its own views, and clears them again in unbind. The
 * one-argument constructor uses the activity window's decor view as the root.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class PaymentActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private PaymentActivity target;

  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbarSeparator = Utils.findRequiredView(source, R.id.view_green_separator, "field 'toolbarSeparator'");
    target.toolbarLogos = Utils.findRequiredViewAsType(source, R.id.toolbar_logos, "field 'toolbarLogos'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarSeparator = null;
    target.toolbarLogos = null;

    super.unbind();
  }
}
