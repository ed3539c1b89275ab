/*
 * Binds the six EditText fields of NumericPinInputView, etText1 to etText6, from the ids et_text_1
 * to et_text_6 under a source view. unbind nulls all six and rejects a repeated call.
 */
package com.belsanex.tmbmobile.ui.custom;

import android.view.View;
import android.widget.EditText;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class NumericPinInputView_ViewBinding implements Unbinder {
  private NumericPinInputView target;

  /**
   * Searches the target itself for the six fields.
   */
  public NumericPinInputView_ViewBinding(NumericPinInputView target) {
    this(target, target);
  }

  public NumericPinInputView_ViewBinding(NumericPinInputView target, View source) {
    this.target = target;

    // Each field maps to the id with the same digit, so field order matches id order.
    target.etText1 = ViewFinder.findViewAsType(source, R.id.et_text_1, "field 'etText1'", EditText.class);
    target.etText2 = ViewFinder.findViewAsType(source, R.id.et_text_2, "field 'etText2'", EditText.class);
    target.etText3 = ViewFinder.findViewAsType(source, R.id.et_text_3, "field 'etText3'", EditText.class);
    target.etText4 = ViewFinder.findViewAsType(source, R.id.et_text_4, "field 'etText4'", EditText.class);
    target.etText5 = ViewFinder.findViewAsType(source, R.id.et_text_5, "field 'etText5'", EditText.class);
    target.etText6 = ViewFinder.findViewAsType(source, R.id.et_text_6, "field 'etText6'", EditText.class);
  }

  @Override
  public void unbind() {
    NumericPinInputView target = this.target;
    // A null target means unbind already ran, so the repeat is rejected with an
    // IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etText1 = null;
    target.etText2 = null;
    target.etText3 = null;
    target.etText4 = null;
    target.etText5 = null;
    target.etText6 = null;
  }
}
