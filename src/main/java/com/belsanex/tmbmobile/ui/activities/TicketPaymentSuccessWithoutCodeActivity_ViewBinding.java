/*
 * Binds the description TextView of TicketPaymentSuccessWithoutCodeActivity, which must exist
 * under the source view. unbind clears that field before the parent binding runs its own cleanup.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.TextView;

import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

public class TicketPaymentSuccessWithoutCodeActivity_ViewBinding extends
    BaseToolbarBackActivity_ViewBinding {
  private TicketPaymentSuccessWithoutCodeActivity target;

  /**
   * Binds against the activity window's decor view, so the lookup searches the whole window.
   */
  public TicketPaymentSuccessWithoutCodeActivity_ViewBinding(
      TicketPaymentSuccessWithoutCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketPaymentSuccessWithoutCodeActivity_ViewBinding(
      TicketPaymentSuccessWithoutCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTicketPaymentSuccessWithoutCodeDescriotion = ViewFinder.findRequiredViewAsType(source, R.id.tv_ticket_payment_success_without_code_description, "field 'tvTicketPaymentSuccessWithoutCodeDescriotion'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketPaymentSuccessWithoutCodeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTicketPaymentSuccessWithoutCodeDescriotion = null;

    super.unbind();
  }
}
