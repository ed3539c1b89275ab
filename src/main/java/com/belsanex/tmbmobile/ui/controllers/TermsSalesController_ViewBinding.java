/*
 * Attaches the checkbox and three text views of TermsSalesController from a source view and
 * releases them on unbind. unbind throws if the binding was already cleared.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class TermsSalesController_ViewBinding implements Unbinder {
  private TermsSalesController target;

  public TermsSalesController_ViewBinding(TermsSalesController target, View source) {
    this.target = target;

    // All four lookups are required, so a layout lacking one id or holding the wrong view type
    // makes construction throw. This is why setupLinks can use the fields without null checks.
    target.mCheckboxIReadCvc = Utils.findRequiredViewAsType(source, R.id.checkbox_i_read_cvc, "field 'mCheckboxIReadCvc'", CheckBox.class);
    target.mTvIReadCvc = Utils.findRequiredViewAsType(source, R.id.tv_i_read_cvc, "field 'mTvIReadCvc'", TextView.class);
    target.mTvShowPersonalData = Utils.findRequiredViewAsType(source, R.id.tv_show_personal_data, "field 'mTvShowPersonalData'", TextView.class);
    target.mTvShowActivityRegistry = Utils.findRequiredViewAsType(source, R.id.tv_show_activity_registry, "field 'mTvShowActivityRegistry'", TextView.class);
  }

  @Override
  public void unbind() {
    TermsSalesController target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckboxIReadCvc = null;
    target.mTvIReadCvc = null;
    target.mTvShowPersonalData = null;
    target.mTvShowActivityRegistry = null;
  }
}
