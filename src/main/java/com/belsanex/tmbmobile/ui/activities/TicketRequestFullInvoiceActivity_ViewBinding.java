/*
 * Connects TicketRequestFullInvoiceActivity to its layout using ButterKnife. The constructors look
 * up each bound view by id in the source view, which is the window's decor view by default, and
 * assign it to the activity's field. The request card is bound both as a field and as the click
 * target for onRequestInvoiceClicked. unbind undoes this in reverse, clearing the fields and the
 * click listener, and is only valid once per binding.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class TicketRequestFullInvoiceActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private TicketRequestFullInvoiceActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View requestInvoiceView;

  public TicketRequestFullInvoiceActivity_ViewBinding(TicketRequestFullInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketRequestFullInvoiceActivity_ViewBinding(final TicketRequestFullInvoiceActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // The required lookups throw if a view is missing or of the wrong type, so the layout must
    // contain every one of these ids.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.ticketDataLayout = Utils.findRequiredViewAsType(source, R.id.ticket_data_layout, "field 'ticketDataLayout'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.card_request_full_invoice, "field 'cardRequestFullInvoice' and method 'onRequestInvoiceClicked'");
    target.cardRequestFullInvoice = Utils.castView(view, R.id.card_request_full_invoice, "field 'cardRequestFullInvoice'", CardView.class);
    requestInvoiceView = view;
    // DebouncingOnClickListener drops extra taps that arrive in quick succession, so a double tap
    // does not send two invoice requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRequestInvoiceClicked();
      }
    });
    target.layoutBillingInfo = Utils.findRequiredViewAsType(source, R.id.layout_billing_info, "field 'layoutBillingInfo'", LinearLayout.class);
    target.swBillingData = Utils.findRequiredViewAsType(source, R.id.sw_billing_data, "field 'swBillingData'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    TicketRequestFullInvoiceActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.ticketDataLayout = null;
    target.cardRequestFullInvoice = null;
    target.layoutBillingInfo = null;
    target.swBillingData = null;

    requestInvoiceView.setOnClickListener(null);
    requestInvoiceView = null;

    // The base binding is unbound last, after this class has released its own views.
    super.unbind();
  }
}
