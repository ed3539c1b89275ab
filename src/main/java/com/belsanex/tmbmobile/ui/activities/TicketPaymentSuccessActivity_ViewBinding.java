/*
 * Binds the electronic code TextView of TicketPaymentSuccessActivity from the source view. unbind
 * clears it, then the parent binding cleans up its own views.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.TextView;

import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

public class TicketPaymentSuccessActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private TicketPaymentSuccessActivity target;

  public TicketPaymentSuccessActivity_ViewBinding(TicketPaymentSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketPaymentSuccessActivity_ViewBinding(TicketPaymentSuccessActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.tvElectronicCode = ViewFinder.findRequiredViewAsType(source, R.id.tv_electronic_code, "field 'tvElectronicCode'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketPaymentSuccessActivity target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvElectronicCode = null;

    super.unbind();
  }
}
