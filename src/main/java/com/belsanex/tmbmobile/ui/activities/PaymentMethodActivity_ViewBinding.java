/*
 * Binds PaymentMethodActivity's list, empty-message text and progress bar fields to views in the
 * given root, checking that each is present and of the expected type. unbind nulls them before the
 * base binding clears its own views. The one-argument constructor binds against the activity
 * window's decor view.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class PaymentMethodActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private PaymentMethodActivity target;

  public PaymentMethodActivity_ViewBinding(PaymentMethodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentMethodActivity_ViewBinding(PaymentMethodActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvPaymentMethods = Utils.findRequiredViewAsType(source, R.id.rv_payment_methods, "field 'rvPaymentMethods'", RecyclerView.class);
    target.mTvCardsEmpty = Utils.findRequiredViewAsType(source, R.id.tv_cards_empty, "field 'mTvCardsEmpty'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PaymentMethodActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaymentMethods = null;
    target.mTvCardsEmpty = null;
    target.mProgressBar = null;

    super.unbind();
  }
}
