package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b1.c_2;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

/**
 * Fills the controller's four view fields. unbind may run only once.
 */
public class AlertItemController_ViewBinding implements Unbinder {
  private AlertItemController target;

  public AlertItemController_ViewBinding(AlertItemController target, View source) {
    this.target = target;

    target.tvIncidendeType = c_2.d(source, R.id.tv_incidence_type, "field 'tvIncidendeType'", TextView.class);
    target.tvIncidendeDate = c_2.d(source, R.id.tv_incidence_date, "field 'tvIncidendeDate'", TextView.class);
    target.tvIncidenceDescription = c_2.d(source, R.id.tv_incidence_description, "field 'tvIncidenceDescription'", TextView.class);
    target.ivIncidenceIcon = c_2.d(source, R.id.iv_indicence_icon, "field 'ivIncidenceIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlertItemController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind throws instead of nulling fields twice.
    this.target = null;

    target.tvIncidendeType = null;
    target.tvIncidendeDate = null;
    target.tvIncidenceDescription = null;
    target.ivIncidenceIcon = null;
  }
}
