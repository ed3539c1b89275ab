/*
 * Connects the accessibility option row's text, icon, clickable container and divider line to
 * views found by resource id in the row. unbind clears them again and may run only once.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class ConfigurationAccessibilityOptionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConfigurationAccessibilityOptionsAdapter.ViewHolder target;

  public ConfigurationAccessibilityOptionsAdapter$ViewHolder_ViewBinding(
      ConfigurationAccessibilityOptionsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvConfigurationAccessibilityOption = Utils.findRequiredViewAsType(source, R.id.tv_configuration_accessibility_option, "field 'tvConfigurationAccessibilityOption'", TextView.class);
    target.ivConfigurationAccessibilityOption = Utils.findRequiredViewAsType(source, R.id.iv_configuration_accessibility_option, "field 'ivConfigurationAccessibilityOption'", ImageView.class);
    target.rlConfigurationAccessibilityOption = Utils.findRequiredViewAsType(source, R.id.rl_configuration_accessibility_option, "field 'rlConfigurationAccessibilityOption'", RelativeLayout.class);
    // The divider is looked up as a plain View, so unlike the three fields above it gets no type
    // check or cast; it must still exist in the row.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    ConfigurationAccessibilityOptionsAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind throw instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfigurationAccessibilityOption = null;
    target.ivConfigurationAccessibilityOption = null;
    target.rlConfigurationAccessibilityOption = null;
    target.viewLine = null;
  }
}
