/*
 * Connects the activity's switch and option list fields to views found by id in the given root
 * view, after the base binding has handled the inherited views. unbind clears them again and can
 * run only once.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

public class ConfigurationAccessibilityActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private ConfigurationAccessibilityActivity target;

  public ConfigurationAccessibilityActivity_ViewBinding(ConfigurationAccessibilityActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ConfigurationAccessibilityActivity_ViewBinding(ConfigurationAccessibilityActivity target,
      View source) {
    super(target, source);
    this.target = target;

    target.swcGuideAccessibility = ViewFinder.findRequiredView(source, R.id.swc_guide_accessibility, "field 'swcGuideAccessibility'", SwitchCompat.class);
    target.rvGuideAccessibilityOptions = ViewFinder.findRequiredView(source, R.id.rv_guide_accessibility_options, "field 'rvGuideAccessibilityOptions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConfigurationAccessibilityActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swcGuideAccessibility = null;
    target.rvGuideAccessibilityOptions = null;

    super.unbind();
  }
}
