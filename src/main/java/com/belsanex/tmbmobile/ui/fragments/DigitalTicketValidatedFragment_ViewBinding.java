/*
 * Looks up the validated-ticket screen's views inside a given root view, stores them in the
 * fragment's fields, and attaches debounced click handlers to the QR image and the validated
 * button. Those handlers call the fragment's qrClicked and btnValidatedDigitalTicketClicked. The
 * constructor does all of the binding at once. unbind reverses it by nulling the fragment's fields
 * and detaching both click listeners. unbind may run only once per instance, because a second call
 * finds target already cleared and throws.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.TMBButton;

public class DigitalTicketValidatedFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the click handlers and the unbind step can reach the fragment; null
   * afterwards marks the bindings as cleared.
   */
  private DigitalTicketValidatedFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the click listener after that
   * field has been nulled.
   */
  private View viewQr;

  /**
   * Same role as viewQr, for the validated button.
   */
  private View viewValidatedButton;

  public DigitalTicketValidatedFragment_ViewBinding(final DigitalTicketValidatedFragment target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing from source or the view is not
    // of the given class, so a layout lacking any of these views fails here rather than later; the
    // string names the field in that error.
    target.tvDigitalTicketValidatedTitle = Utils.findRequiredViewAsType(source, R.id.tv_digital_ticket_validated_title, "field 'tvDigitalTicketValidatedTitle'", TextView.class);
    target.tvDigitalTicketValidatedDate = Utils.findRequiredViewAsType(source, R.id.tv_digital_ticket_validated_date, "field 'tvDigitalTicketValidatedDate'", TextView.class);
    target.tvDigitalTicketValidatedLineNumber = Utils.findRequiredViewAsType(source, R.id.tv_digital_ticket_validated_line_number, "field 'tvDigitalTicketValidatedLineNumber'", TextView.class);
    target.tvDigitalTicketValidatedPhysicalName = Utils.findRequiredViewAsType(source, R.id.tv_digital_ticket_validated_physical_name, "field 'tvDigitalTicketValidatedPhysicalName'", TextView.class);
    target.tvDigitalTicketValidatedPhysicalCode = Utils.findRequiredViewAsType(source, R.id.tv_digital_ticket_validated_physical_code, "field 'tvDigitalTicketValidatedPhysicalCode'", TextView.class);
    target.tvDigitalTicketValidatedPhysicalDate = Utils.findRequiredViewAsType(source, R.id.tv_digital_ticket_validated_physical_date, "field 'tvDigitalTicketValidatedPhysicalDate'", TextView.class);
    // The QR view is both a field and a click target, so it is looked up once as a plain View,
    // then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_digital_ticket_validated_qr, "field 'ivDigitalTicketValidatedQR' and method 'qrClicked'");
    target.ivDigitalTicketValidatedQR = Utils.castView(view, R.id.iv_digital_ticket_validated_qr, "field 'ivDigitalTicketValidatedQR'", ImageView.class);
    viewQr = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // triggers qrClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.qrClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_validated_digital_ticket, "field 'btnDigitalTicketValidated' and method 'btnValidatedDigitalTicketClicked'");
    target.btnDigitalTicketValidated = Utils.castView(view, R.id.btn_validated_digital_ticket, "field 'btnDigitalTicketValidated'", TMBButton.class);
    viewValidatedButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnValidatedDigitalTicketClicked();
      }
    });
    target.tvDigitalTicketValidatedExpired = Utils.findRequiredViewAsType(source, R.id.tv_digital_ticket_validated_expired, "field 'tvDigitalTicketValidatedExpired'", TextView.class);
    target.ivDigitalTicketValidatedIcon = Utils.findRequiredViewAsType(source, R.id.iv_digital_ticket_validated_icon, "field 'ivDigitalTicketValidatedIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    DigitalTicketValidatedFragment target = this.target;
    // A second unbind call lands here and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDigitalTicketValidatedTitle = null;
    target.tvDigitalTicketValidatedDate = null;
    target.tvDigitalTicketValidatedLineNumber = null;
    target.tvDigitalTicketValidatedPhysicalName = null;
    target.tvDigitalTicketValidatedPhysicalCode = null;
    target.tvDigitalTicketValidatedPhysicalDate = null;
    target.ivDigitalTicketValidatedQR = null;
    target.btnDigitalTicketValidated = null;
    target.tvDigitalTicketValidatedExpired = null;
    target.ivDigitalTicketValidatedIcon = null;

    // Listeners are removed after the fields are cleared; the views can outlive this binding, and
    // detaching keeps them from calling back into the released fragment.
    viewQr.setOnClickListener(null);
    viewQr = null;
    viewValidatedButton.setOnClickListener(null);
    viewValidatedButton = null;
  }
}
