/*
 * Connects the payment screen's annotated fields to views found by id under a root view, and
 * routes continue-button clicks to onMBtnContinueClicked. Calling unbind clears those fields and
 * the click listener, and it may be called only once.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.widgets.TmbAmountLayout;
import com.google.android.flexbox.FlexboxLayout;

public class LorlaVanPaymentActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private LorlaVanPaymentActivity target;

  private View continueButtonView;

  public LorlaVanPaymentActivity_ViewBinding(LorlaVanPaymentActivity activity) {
    // With no explicit root, views are looked up under the activity's window decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  public LorlaVanPaymentActivity_ViewBinding(final LorlaVanPaymentActivity target, View source) {
    // The parent binding runs first and binds the toolbar views it handles before this class binds
    // its own fields.
    super(target, source);

    this.target = target;

    target.toolbarSeparator = Utils.findRequiredView(source, R.id.view_green_separator, "field 'toolbarSeparator'");
    target.toolbarLogos = Utils.findRequiredViewAsType(source, R.id.toolbar_logos, "field 'toolbarLogos'", LinearLayout.class);
    target.rvCreditCards = Utils.findRequiredViewAsType(source, R.id.rv_credit_cards, "field 'rvCreditCards'", RecyclerView.class);
    target.flexBoxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexBoxLayout'", FlexboxLayout.class);
    View view;
    // The same view is stored as the button field and kept separately, so unbind can detach its
    // listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'mBtnContinue' and method 'onMBtnContinueClicked'");
    target.mBtnContinue = Utils.castView(view, R.id.btn_continue, "field 'mBtnContinue'", Button.class);
    continueButtonView = view;
    // ButterKnife's debouncing listener drops a click that follows too closely after another,
    // which keeps a double tap from starting a second payment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnContinueClicked();
      }
    });
    target.mLayoutTmbPrice = Utils.findRequiredViewAsType(source, R.id.layout_tmb_price, "field 'mLayoutTmbPrice'", TmbAmountLayout.class);
  }

  @Override
  public void unbind() {
    LorlaVanPaymentActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.toolbarSeparator = null;
    target.toolbarLogos = null;
    target.rvCreditCards = null;
    target.flexBoxLayout = null;
    target.mBtnContinue = null;
    target.mLayoutTmbPrice = null;

    // Removing the listener drops the click handler's reference to the activity.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;

    super.unbind();
  }
}
