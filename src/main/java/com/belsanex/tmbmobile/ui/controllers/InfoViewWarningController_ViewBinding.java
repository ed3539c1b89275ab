/*
 * Fills and clears the two text-view fields of InfoViewWarningController for ButterKnife. unbind
 * nulls both fields and throws if called again.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class InfoViewWarningController_ViewBinding implements Unbinder {
  private InfoViewWarningController target;

  public InfoViewWarningController_ViewBinding(InfoViewWarningController target, View source) {
    this.target = target;

    // Optional lookups leave a field null when the layout lacks the id. This is why the controller
    // null-checks each view before use.
    target.tvInfoViewHeader = Utils.findOptionalViewAsType(source, R.id.tv_info_view_header, "field 'tvInfoViewHeader'", TextView.class);
    target.tvInfoViewDesc = Utils.findOptionalViewAsType(source, R.id.tv_info_view_desc, "field 'tvInfoViewDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoViewWarningController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfoViewHeader = null;
    target.tvInfoViewDesc = null;
  }
}
