/*
 * Binds CheckoutInvoiceActivity's single billing layout field to its view under source, using the
 * window's decor view when no source is given. unbind clears that field once, throwing if it was
 * already cleared, and then runs the parent binding's unbind.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class CheckoutInvoiceActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private CheckoutInvoiceActivity activity;

  public CheckoutInvoiceActivity_ViewBinding(CheckoutInvoiceActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public CheckoutInvoiceActivity_ViewBinding(CheckoutInvoiceActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    activity.layoutBillingInfo = Utils.findRequiredViewAsType(source, R.id.layout_billing_info, "field 'layoutBillingInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckoutInvoiceActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.layoutBillingInfo = null;

    super.unbind();
  }
}
