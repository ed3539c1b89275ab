/*
 * Connects CheckoutActivity's view fields and click handlers to the inflated layout. Each field is
 * looked up by id under source and cast to its declared type, and four views get debounced click
 * listeners that call the activity's handler methods. References to those four views are kept so
 * that unbind can detach their listeners. unbind clears the fields and listeners once and then
 * runs the parent binding's unbind.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.widgets.TmbAmountLayout;
import com.google.android.flexbox.FlexboxLayout;

public class CheckoutActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  /**
   * The bound activity; unbind sets it to null, so a second unbind throws.
   */
  private CheckoutActivity activity;

  /**
   * This view and the three below are held only so unbind can remove their click listeners.
   */
  private View cardRequestFullInvoiceView;

  private View btnContinueView;

  private View layoutFullInvoiceRequestedView;

  private View tvClearInvoiceRequestedView;

  public CheckoutActivity_ViewBinding(CheckoutActivity activity) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(activity, activity.getWindow().getDecorView());
  }

  public CheckoutActivity_ViewBinding(CheckoutActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    View view;
    // The ButterKnife Utils lookups throw when an id is missing or has the wrong type, and the
    // description string names the field or method in that error.
    activity.mLayoutProductHeader = Utils.findRequiredViewAsType(source, R.id.layout_product_header, "field 'mLayoutProductHeader'", LinearLayout.class);
    activity.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    // The invoice request card is both a field and a click target, so it is found once, cast to
    // CardView, and then given its listener.
    view = Utils.findRequiredView(source, R.id.card_request_full_invoice, "field 'mCardRequestFullInvoice' and method 'onRequestInvoiceClicked'");
    activity.mCardRequestFullInvoice = Utils.castView(view, R.id.card_request_full_invoice, "field 'mCardRequestFullInvoice'", CardView.class);
    cardRequestFullInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View parameter) {
        activity.onRequestInvoiceClicked();
      }
    });
    activity.mCardRequestFullInvoiceRequested = Utils.findRequiredViewAsType(source, R.id.card_request_full_invoice_requested, "field 'mCardRequestFullInvoiceRequested'", CardView.class);
    activity.mCheckboxIReadCvc = Utils.findRequiredViewAsType(source, R.id.checkbox_i_read_cvc, "field 'mCheckboxIReadCvc'", CheckBox.class);
    activity.mLayoutTermsSales = Utils.findRequiredViewAsType(source, R.id.layout_terms_sales, "field 'mLayoutTermsSales'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'mBtnContinue' and method 'onMBtnContinueClicked'");
    activity.mBtnContinue = Utils.castView(view, R.id.btn_continue, "field 'mBtnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View parameter) {
        activity.onMBtnContinueClicked();
      }
    });
    activity.mLayoutTmbPrice = Utils.findRequiredViewAsType(source, R.id.layout_tmb_price, "field 'mLayoutTmbPrice'", TmbAmountLayout.class);
    activity.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_tickets_quantity, "field 'tvQuantity'", TextView.class);
    activity.tvDalbevanHeaderDescription = Utils.findRequiredViewAsType(source, R.id.tv_tickets_dalbevan, "field 'tvDalbevanHeaderDescription'", TextView.class);
    activity.mTvBillingInfo = Utils.findRequiredViewAsType(source, R.id.tv_billing_info, "field 'mTvBillingInfo'", TextView.class);
    // The separator field is declared as a plain View, so it needs no cast.
    activity.toolbarSeparator = Utils.findRequiredView(source, R.id.view_green_separator, "field 'toolbarSeparator'");
    activity.toolbarLogos = Utils.findRequiredViewAsType(source, R.id.toolbar_logos, "field 'toolbarLogos'", LinearLayout.class);
    activity.flexBoxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexBoxLayout'", FlexboxLayout.class);
    // These last two views have no field; they are only click targets, for editing the invoice
    // summary and for clearing the invoice.
    view = Utils.findRequiredView(source, R.id.layout_full_invoice_requested, "method 'onMLayoutFullInvoiceRequestedClicked'");
    layoutFullInvoiceRequestedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View parameter) {
        activity.onMLayoutFullInvoiceRequestedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_invoice_requested, "method 'onMTvClearInvoiceRequestedClicked'");
    tvClearInvoiceRequestedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View parameter) {
        activity.onMTvClearInvoiceRequestedClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CheckoutActivity activity = this.activity;
    // Guards against a second unbind.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mLayoutProductHeader = null;
    activity.mEtEmail = null;
    activity.mCardRequestFullInvoice = null;
    activity.mCardRequestFullInvoiceRequested = null;
    activity.mCheckboxIReadCvc = null;
    activity.mLayoutTermsSales = null;
    activity.mBtnContinue = null;
    activity.mLayoutTmbPrice = null;
    activity.tvQuantity = null;
    activity.tvDalbevanHeaderDescription = null;
    activity.mTvBillingInfo = null;
    activity.toolbarSeparator = null;
    activity.toolbarLogos = null;
    activity.flexBoxLayout = null;

    // Listeners are removed after the fields are cleared, and the parent's unbind runs last.
    cardRequestFullInvoiceView.setOnClickListener(null);
    cardRequestFullInvoiceView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    layoutFullInvoiceRequestedView.setOnClickListener(null);
    layoutFullInvoiceRequestedView = null;
    tvClearInvoiceRequestedView.setOnClickListener(null);
    tvClearInvoiceRequestedView = null;

    super.unbind();
  }
}
