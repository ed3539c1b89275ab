/*
 * ButterKnife binding used by ButterKnife.bind for BillingInfoController. The constructor looks up
 * each of the eight form views by id in the source view and assigns it to the controller's field,
 * and unbind sets those fields back to null.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.custom.InstantAutoComplete;

public class BillingInfoController_ViewBinding implements Unbinder {
  private BillingInfoController target;

  public BillingInfoController_ViewBinding(BillingInfoController target, View source) {
    this.target = target;

    // Every lookup is required, so a layout that lacks any of these ids, or holds a view of
    // another type, fails binding with an exception naming the field.
    target.etNameSurname = Utils.findRequiredViewAsType(source, R.id.et_name_surname, "field 'etNameSurname'", EditText.class);
    target.spinnerIdentityDocument = Utils.findRequiredViewAsType(source, R.id.spinner_identity_document, "field 'spinnerIdentityDocument'", Spinner.class);
    target.etIdentityDocument = Utils.findRequiredViewAsType(source, R.id.et_identity_document, "field 'etIdentityDocument'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
    target.etState = Utils.findRequiredViewAsType(source, R.id.et_state, "field 'etState'", EditText.class);
    target.etPostalCode = Utils.findRequiredViewAsType(source, R.id.et_postal_code, "field 'etPostalCode'", EditText.class);
    target.mAcCountry = Utils.findRequiredViewAsType(source, R.id.ac_country, "field 'mAcCountry'", InstantAutoComplete.class);
  }

  @Override
  public void unbind() {
    BillingInfoController target = this.target;
    // Unbinding works once; a second call throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNameSurname = null;
    target.spinnerIdentityDocument = null;
    target.etIdentityDocument = null;
    target.etAddress = null;
    target.etCity = null;
    target.etState = null;
    target.etPostalCode = null;
    target.mAcCountry = null;
  }
}
