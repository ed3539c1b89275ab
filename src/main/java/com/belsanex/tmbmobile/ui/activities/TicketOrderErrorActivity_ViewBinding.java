/*
 * Binds the five text views of TicketOrderErrorActivity by finding each one under the source view
 * and casting it to TextView. unbind nulls them and then calls the parent unbind. No click
 * listeners are set here, because the activity attaches its footer listeners itself.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.TextView;

import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

public class TicketOrderErrorActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private TicketOrderErrorActivity target;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public TicketOrderErrorActivity_ViewBinding(TicketOrderErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketOrderErrorActivity_ViewBinding(TicketOrderErrorActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvErrorPaymentTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_error_payment_title, "field 'tvErrorPaymentTitle'", TextView.class);
    target.tvErrorPaymentFooter1 = ViewFinder.findRequiredViewAsType(source, R.id.tv_error_payment_footer_1, "field 'tvErrorPaymentFooter1'", TextView.class);
    target.tvErrorPaymentFooter2 = ViewFinder.findRequiredViewAsType(source, R.id.tv_error_payment_footer_2, "field 'tvErrorPaymentFooter2'", TextView.class);
    target.tvErrorPaymentDescription1 = ViewFinder.findRequiredViewAsType(source, R.id.tv_error_payment_description_1, "field 'tvErrorPaymentDescription1'", TextView.class);
    target.tvErrorPaymentDescription2 = ViewFinder.findRequiredViewAsType(source, R.id.tv_error_payment_description_2, "field 'tvErrorPaymentDescription2'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketOrderErrorActivity target = this.target;
    // The first unbind clears target, so a repeated call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvErrorPaymentTitle = null;
    target.tvErrorPaymentFooter1 = null;
    target.tvErrorPaymentFooter2 = null;
    target.tvErrorPaymentDescription1 = null;
    target.tvErrorPaymentDescription2 = null;

    super.unbind();
  }
}
