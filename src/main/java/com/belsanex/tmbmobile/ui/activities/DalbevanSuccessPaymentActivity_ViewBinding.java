/*
 * Binds the payment-success screen's views and clicks for ButterKnife. The constructor assigns the
 * title, subtitle, progress bar and close button to the activity, and it routes the bt_close and
 * iv_close clicks to their handlers through debounced listeners. unbind clears those fields and
 * listeners before the base binding is released.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.google.android.material.button.MaterialButton;

public class DalbevanSuccessPaymentActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private DalbevanSuccessPaymentActivity target;

  private View viewClose;

  private View viewIvClose;

  public DalbevanSuccessPaymentActivity_ViewBinding(DalbevanSuccessPaymentActivity target) {
    // The default source is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DalbevanSuccessPaymentActivity_ViewBinding(final DalbevanSuccessPaymentActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_success_payment_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_success_payment_subtitle, "field 'tvSubtitle'", TextView.class);
    target.pbPayment = Utils.findRequiredViewAsType(source, R.id.pb_payment, "field 'pbPayment'", ProgressBar.class);
    // bt_close is bound both as a field and as a click handler, so it is found as a View first and
    // then cast.
    view = Utils.findRequiredView(source, R.id.bt_close, "field 'btClose' and method 'onCloseButtonClicked'");
    // Throws if the view is not a MaterialButton. The quoted text names the field in the error.
    target.btClose = Utils.castView(view, R.id.bt_close, "field 'btClose'", MaterialButton.class);
    viewClose = view;
    // Debounced, so a fast double tap on close opens the home and direct-init screens only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onIvCloseClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onIvCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DalbevanSuccessPaymentActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubtitle = null;
    target.pbPayment = null;
    target.btClose = null;

    // Detaching the listeners drops the buttons' references to the activity.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;

    super.unbind();
  }
}
