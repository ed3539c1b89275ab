/*
 * Binds the scanner view into DigitalVoucherValidationFragment and wires a debounced click on the
 * manual-validation text view to manualValidationLinkClicked. That text view is held only here,
 * not in any fragment field. unbind nulls the scanner field, detaches the listener and throws if
 * called a second time.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class DigitalVoucherValidationFragment_ViewBinding implements Unbinder {
  private DigitalVoucherValidationFragment target;

  /**
   * The only reference to the clicked view, kept so unbind can remove its listener.
   */
  private View viewManualValidation;

  public DigitalVoucherValidationFragment_ViewBinding(
      final DigitalVoucherValidationFragment target, View source) {
    this.target = target;

    View view;
    target.barcodeScannerView = Utils.findRequiredViewAsType(source, R.id.dbv_scanner, "field 'barcodeScannerView'", DecoratedBarcodeView.class);
    // Required lookup: throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.tv_validation_digital_ticket_manual, "method 'manualValidationLinkClicked'");
    viewManualValidation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.manualValidationLinkClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DigitalVoucherValidationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barcodeScannerView = null;

    viewManualValidation.setOnClickListener(null);
    viewManualValidation = null;
  }
}
