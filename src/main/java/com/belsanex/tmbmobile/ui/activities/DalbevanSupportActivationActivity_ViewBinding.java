/*
 * Wires DalbevanSupportActivationActivity's views and click handlers after the parent binding has
 * run. Each field is looked up by id in the source view. The activation button calls
 * onActivationClick and the resend label calls resendPin. unbind reverses all of it.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.custom.NumericPinInputView;
import com.google.android.material.button.MaterialButton;

public class DalbevanSupportActivationActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private DalbevanSupportActivationActivity target;

  private View viewSupportActivation;

  private View viewResendPin;

  /**
   * Uses the window's decor view as the search root, so every id must exist in the activity's
   * content.
   */
  public DalbevanSupportActivationActivity_ViewBinding(DalbevanSupportActivationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DalbevanSupportActivationActivity_ViewBinding(final DalbevanSupportActivationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // description string names the field in that error.
    target.layoutPin = Utils.findRequiredViewAsType(source, R.id.layout_pin, "field 'layoutPin'", LinearLayout.class);
    target.layoutWriteNfc = Utils.findRequiredViewAsType(source, R.id.layout_write_nfc, "field 'layoutWriteNfc'", ConstraintLayout.class);
    target.pinInput = Utils.findRequiredViewAsType(source, R.id.pin_input, "field 'pinInput'", NumericPinInputView.class);
    view = Utils.findRequiredView(source, R.id.bt_support_activation, "field 'btSupportActivation' and method 'onActivationClick'");
    target.btSupportActivation = Utils.castView(view, R.id.bt_support_activation, "field 'btSupportActivation'", MaterialButton.class);
    // Kept so unbind can clear the click listener later.
    viewSupportActivation = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
    // thread, so a quick double tap starts NFC mode only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onActivationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resend_pin, "field 'tvResendPin' and method 'resendPin'");
    target.tvResendPin = Utils.castView(view, R.id.tv_resend_pin, "field 'tvResendPin'", TextView.class);
    viewResendPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.resendPin();
      }
    });
    target.tvNFCSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_write_nfc_subtitle, "field 'tvNFCSubtitle'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException. It nulls the target first, then every bound field
   * and both click listeners so the views no longer reach the activity, and calls super.unbind
   * last.
   */
  @Override
  public void unbind() {
    DalbevanSupportActivationActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.layoutPin = null;
    target.layoutWriteNfc = null;
    target.pinInput = null;
    target.btSupportActivation = null;
    target.tvResendPin = null;
    target.tvNFCSubtitle = null;

    viewSupportActivation.setOnClickListener(null);
    viewSupportActivation = null;
    viewResendPin.setOnClickListener(null);
    viewResendPin = null;

    super.unbind();
  }
}
