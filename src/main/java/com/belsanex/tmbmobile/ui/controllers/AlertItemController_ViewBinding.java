/*
 * Connects an AlertItemController to a metro-alert row by storing its four views in the
 * controller's fields; unbind sets them back to null and may be called only once.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class AlertItemController_ViewBinding implements Unbinder {
  private AlertItemController target;

  public AlertItemController_ViewBinding(AlertItemController target, View source) {
    this.target = target;

    // The field is named tvIncidendeType but is bound to R.id.tv_incidence_type; each lookup
    // throws if its id is missing from source or has the wrong type.
    target.tvIncidendeType = Utils.findRequiredViewAsType(source, R.id.tv_incidence_type, "field 'tvIncidendeType'", TextView.class);
    target.tvIncidendeDate = Utils.findRequiredViewAsType(source, R.id.tv_incidence_date, "field 'tvIncidendeDate'", TextView.class);
    target.tvIncidenceDescription = Utils.findRequiredViewAsType(source, R.id.tv_incidence_description, "field 'tvIncidenceDescription'", TextView.class);
    target.ivIncidenceIcon = Utils.findRequiredViewAsType(source, R.id.iv_indicence_icon, "field 'ivIncidenceIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlertItemController target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncidendeType = null;
    target.tvIncidendeDate = null;
    target.tvIncidenceDescription = null;
    target.ivIncidenceIcon = null;
  }
}
