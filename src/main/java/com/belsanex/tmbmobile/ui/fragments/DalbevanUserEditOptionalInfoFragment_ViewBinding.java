/*
 * Connects the fragment's view fields to views found by id in its inflated layout and routes
 * Continue taps to onContinueButtonClicked. The constructor fills every field and installs the
 * click listener. unbind nulls the same fields and removes that listener, so each binding may be
 * unbound only once.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

public class DalbevanUserEditOptionalInfoFragment_ViewBinding implements Unbinder {
  private DalbevanUserEditOptionalInfoFragment target;

  /**
   * Keeps the Continue button so unbind can still detach its click listener after the btContinue
   * field has been nulled.
   */
  private View sourceView;

  public DalbevanUserEditOptionalInfoFragment_ViewBinding(
      final DalbevanUserEditOptionalInfoFragment target, View source) {
    this.target = target;

    target.tvAdditionalInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_additional_info_title, "field 'tvAdditionalInfoTitle'", TextView.class);
    target.vBlankSeparator = Utils.findRequiredView(source, R.id.v_blank_separator, "field 'vBlankSeparator'");
    target.etPoblation = Utils.findRequiredViewAsType(source, R.id.et_poblation, "field 'etPoblation'", EditText.class);
    target.etProvince = Utils.findRequiredViewAsType(source, R.id.et_province, "field 'etProvince'", EditText.class);
    target.etCountry = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'etCountry'", EditText.class);
    target.swEmail = Utils.findRequiredViewAsType(source, R.id.sw_email, "field 'swEmail'", SwitchMaterial.class);
    target.tvEmailSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_email_subtitle, "field 'tvEmailSubtitle'", TextView.class);
    // The phone switch lives under id sw_phone but is stored in the field cbPhone; required
    // lookups like this one throw when the id is missing or the view has another type.
    target.cbPhone = Utils.findRequiredViewAsType(source, R.id.sw_phone, "field 'cbPhone'", SwitchMaterial.class);
    target.tvPhoneSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_subtitle, "field 'tvPhoneSubtitle'", TextView.class);
    target.rowPhone = Utils.findRequiredView(source, R.id.row_phone, "field 'rowPhone'");
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputPhone'", TextInputLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPrefix = Utils.findRequiredViewAsType(source, R.id.et_prefix, "field 'etPrefix'", EditText.class);
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'inputEmail'", TextInputLayout.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.cbVisual = Utils.findRequiredViewAsType(source, R.id.cb_visual, "field 'cbVisual'", CheckBox.class);
    target.cbHearing = Utils.findRequiredViewAsType(source, R.id.cb_auditiva, "field 'cbHearing'", CheckBox.class);
    target.cbMobility = Utils.findRequiredViewAsType(source, R.id.cb_motriu, "field 'cbMobility'", CheckBox.class);
    View view;
    // The button is found once as a plain View so the same instance backs both the cast btContinue
    // field and the click listener below.
    view = Utils.findRequiredView(source, R.id.bt_continue, "field 'btContinue' and method 'onContinueButtonClicked'");
    target.btContinue = Utils.castView(view, R.id.bt_continue, "field 'btContinue'", Button.class);
    sourceView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap does not start
    // validation and the update request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ctx) {
        target.onContinueButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DalbevanUserEditOptionalInfoFragment target = this.target;
    // Because target is cleared just below, a second unbind call lands here and throws; each
    // binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail fast instead of touching a
    // released fragment.
    this.target = null;
    target.tvAdditionalInfoTitle = null;
    target.vBlankSeparator = null;
    target.etPoblation = null;
    target.etProvince = null;
    target.etCountry = null;
    target.swEmail = null;
    target.tvEmailSubtitle = null;
    target.cbPhone = null;
    target.tvPhoneSubtitle = null;
    target.rowPhone = null;
    target.inputPhone = null;
    target.etEmail = null;
    target.etPrefix = null;
    target.inputEmail = null;
    target.etPhoneNumber = null;
    target.cbVisual = null;
    target.cbHearing = null;
    target.cbMobility = null;
    target.btContinue = null;

    // Detaching the listener stops the button from calling back into the fragment once its
    // bindings are gone.
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
