/*
 * Connects AlertServiceActivity's list and error views to views found under the window's decor
 * view, on top of the base toolbar binding, and clears them again in unbind.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class AlertServiceActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private AlertServiceActivity activity;

  public AlertServiceActivity_ViewBinding(AlertServiceActivity target) {
      this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    AlertServiceActivity target = this.activity;
    // A second unbind finds the reference already null and throws, so each binding can be released
    // only once.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.rvAlertIncidence = null;
    target.tvAlertServiceError = null;
    // The subclass fields are cleared before super.unbind releases the base bindings, which is the
    // reverse of the constructor's order.
    super.unbind();
  }

  public AlertServiceActivity_ViewBinding(AlertServiceActivity target, View source) {
      super(target, source);
      this.activity = target;
      // findRequiredViewAsType fails if the id is missing or the view has another type, and the
      // quoted text names the field in that error.
      target.rvAlertIncidence = Utils.findRequiredViewAsType(source, R.id.rv_alert_service, "field 'rvAlertIncidence'", RecyclerView.class);
      target.tvAlertServiceError = Utils.findRequiredViewAsType(source, R.id.tv_alert_service_error, "field 'tvAlertServiceError'", TextView.class);
  }
}
