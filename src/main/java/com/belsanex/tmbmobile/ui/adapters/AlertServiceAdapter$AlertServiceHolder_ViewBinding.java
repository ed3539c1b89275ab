/*
 * Binds and unbinds the row text view of an AlertServiceAdapter holder: the constructor looks up
 * the required TextView by id in the source view and stores it on the holder, and unbind clears
 * both the holder reference and that field.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class AlertServiceAdapter$AlertServiceHolder_ViewBinding implements Unbinder {
  private AlertServiceAdapter.AlertServiceHolder target;

  public AlertServiceAdapter$AlertServiceHolder_ViewBinding(AlertServiceAdapter.AlertServiceHolder target,
      View source) {
    this.target = target;

    target.tvAlertService = Utils.findRequiredViewAsType(source, R.id.tv_row_alert_service, "field 'tvAlertService'", TextView.class);
  }

  @Override
  public void unbind() {
    AlertServiceAdapter.AlertServiceHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlertService = null;
  }
}
