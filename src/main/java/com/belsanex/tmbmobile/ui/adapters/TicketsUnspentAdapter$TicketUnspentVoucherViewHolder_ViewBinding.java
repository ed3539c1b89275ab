/*
 * Connects a voucher holder to its row views and routes taps on the zoom icon to the holder's
 * zoomTicketCode. Each view is looked up by id and stored in a holder field. The zoom icon is also
 * kept in this binding, so unbind can remove its click listener after the holder's own field has
 * been nulled. Construction must finish before the holder's bind uses the fields.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class TicketsUnspentAdapter$TicketUnspentVoucherViewHolder_ViewBinding implements Unbinder {
  private TicketsUnspentAdapter.TicketUnspentVoucherViewHolder target;

  /**
   * Kept only so unbind can detach the click listener, because target.ivZoomCode is already null
   * at that point.
   */
  private View zoomCodeView;

  @UiThread
  public TicketsUnspentAdapter$TicketUnspentVoucherViewHolder_ViewBinding(
      final TicketsUnspentAdapter.TicketUnspentVoucherViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvTicketName = Utils.findRequiredViewAsType(source, R.id.tv_ticket_name, "field 'tvTicketName'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_tickets_quantity, "field 'tvQuantity'", TextView.class);
    target.tvCodeForExpendTicket = Utils.findRequiredViewAsType(source, R.id.tv_code_for_expend_ticket, "field 'tvCodeForExpendTicket'", TextView.class);
    target.tvTicketExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_ticket_expiry_date, "field 'tvTicketExpiryDate'", TextView.class);
    target.viewShowContextualMenu = Utils.findRequiredViewAsType(source, R.id.view_show_contextual_menu, "field 'viewShowContextualMenu'", FrameLayout.class);
    target.ivTicketImage = Utils.findRequiredViewAsType(source, R.id.iv_ticket_image, "field 'ivTicketImage'", ImageView.class);
    // The icon is found once as a plain View and then cast for the field, so the field and the
    // listener refer to the same object; its description names both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.iv_zoom_code, "field 'ivZoomCode' and method 'zoomTicketCode'");
    target.ivZoomCode = Utils.castView(view, R.id.iv_zoom_code, "field 'ivZoomCode'", ImageView.class);
    zoomCodeView = view;
    // DebouncingOnClickListener drops taps that follow too quickly after one it has handled, so a
    // double tap calls zoomTicketCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zoomTicketCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketsUnspentAdapter.TicketUnspentVoucherViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTicketName = null;
    target.tvQuantity = null;
    target.tvCodeForExpendTicket = null;
    target.tvTicketExpiryDate = null;
    target.viewShowContextualMenu = null;
    target.ivTicketImage = null;
    target.ivZoomCode = null;

    // Removing the listener breaks the link from the icon back to the holder that the anonymous
    // listener holds.
    zoomCodeView.setOnClickListener(null);
    zoomCodeView = null;
  }
}
