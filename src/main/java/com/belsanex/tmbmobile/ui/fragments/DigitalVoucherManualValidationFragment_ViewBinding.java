/*
 * Binds the manual voucher screen's text field and submit button from a root view into the
 * fragment's fields, and clears them again on unbind. Both lookups throw if the layout lacks the
 * id or the view has another type. A second unbind throws because target is already null.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.TMBButton;

public class DigitalVoucherManualValidationFragment_ViewBinding implements Unbinder {
  private DigitalVoucherManualValidationFragment target;

  public DigitalVoucherManualValidationFragment_ViewBinding(
      DigitalVoucherManualValidationFragment target, View source) {
    this.target = target;

    target.etValidateManualDigitalVoucher = Utils.findRequiredViewAsType(source, R.id.et_validate_manual_digital_voucher, "field 'etValidateManualDigitalVoucher'", EditText.class);
    target.btnValidateManualDigitalVoucher = Utils.findRequiredViewAsType(source, R.id.btn_validate_manual_digital_voucher, "field 'btnValidateManualDigitalVoucher'", TMBButton.class);
  }

  @Override
  public void unbind() {
    DigitalVoucherManualValidationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated call hits the check above.
    this.target = null;

    target.etValidateManualDigitalVoucher = null;
    target.btnValidateManualDigitalVoucher = null;
  }
}
