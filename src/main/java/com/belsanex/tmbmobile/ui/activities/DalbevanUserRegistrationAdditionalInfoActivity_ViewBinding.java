/*
 * Fills the additional-info activity's annotated view fields from a layout root and wires the
 * continue button, and unbind reverses every step. Each lookup throws an exception naming the
 * field if its id is absent, so the layout must contain all seventeen bound views plus
 * bt_continue. After unbind the activity's view fields are null, so activity code that runs later
 * finds no views.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

public class DalbevanUserRegistrationAdditionalInfoActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private DalbevanUserRegistrationAdditionalInfoActivity target;

  private View viewContinue;

  public DalbevanUserRegistrationAdditionalInfoActivity_ViewBinding(
      DalbevanUserRegistrationAdditionalInfoActivity target) {
    // Uses the window's decor view as the search root, so this constructor works once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public DalbevanUserRegistrationAdditionalInfoActivity_ViewBinding(
      final DalbevanUserRegistrationAdditionalInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etPoblation = Utils.findRequiredViewAsType(source, R.id.et_poblation, "field 'etPoblation'", EditText.class);
    target.etProvince = Utils.findRequiredViewAsType(source, R.id.et_province, "field 'etProvince'", EditText.class);
    target.etCountry = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'etCountry'", EditText.class);
    target.swEmail = Utils.findRequiredViewAsType(source, R.id.sw_email, "field 'swEmail'", SwitchMaterial.class);
    target.tvEmailSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_email_subtitle, "field 'tvEmailSubtitle'", TextView.class);
    // The field named cbPhone is filled from sw_phone and cast to SwitchMaterial, matching its
    // declared type in the activity.
    target.cbPhone = Utils.findRequiredViewAsType(source, R.id.sw_phone, "field 'cbPhone'", SwitchMaterial.class);
    target.tvPhoneSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_subtitle, "field 'tvPhoneSubtitle'", TextView.class);
    // rowPhone is kept as a plain View because the activity only changes its visibility.
    target.rowPhone = Utils.findRequiredView(source, R.id.row_phone, "field 'rowPhone'");
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputPhone'", TextInputLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPrefix = Utils.findRequiredViewAsType(source, R.id.et_prefix, "field 'etPrefix'", EditText.class);
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'inputEmail'", TextInputLayout.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.cbVisual = Utils.findRequiredViewAsType(source, R.id.cb_visual, "field 'cbVisual'", CheckBox.class);
    target.cbHearing = Utils.findRequiredViewAsType(source, R.id.cb_auditiva, "field 'cbHearing'", CheckBox.class);
    target.cbMobility = Utils.findRequiredViewAsType(source, R.id.cb_motriu, "field 'cbMobility'", CheckBox.class);
    target.tvPhoneError = Utils.findRequiredViewAsType(source, R.id.tv_phone_error, "field 'tvPhoneError'", TextView.class);
    // The button is kept in viewContinue so unbind can remove the listener later.
    view = Utils.findRequiredView(source, R.id.bt_continue, "method 'onContinueButtonClicked'");
    viewContinue = view;
    // The debouncing listener ignores clicks that follow too closely after a handled one, so a
    // fast double tap starts the validation chain once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first, marking the binding cleared, while the
    // local is still used to null the activity's views.
    DalbevanUserRegistrationAdditionalInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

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
    target.tvPhoneError = null;

    // Removing the listener drops the anonymous class's reference to the activity before the view
    // reference is released.
    viewContinue.setOnClickListener(null);
    viewContinue = null;

    super.unbind();
  }
}
