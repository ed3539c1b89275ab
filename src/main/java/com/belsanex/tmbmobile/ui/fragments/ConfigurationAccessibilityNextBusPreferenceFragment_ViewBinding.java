/*
 * Binds and later clears the seek bar field of
 * ConfigurationAccessibilityNextBusPreferenceFragment; the lookup fails at bind time if the id is
 * missing or is not an AppCompatSeekBar.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class ConfigurationAccessibilityNextBusPreferenceFragment_ViewBinding implements Unbinder {
  private ConfigurationAccessibilityNextBusPreferenceFragment target;

  public ConfigurationAccessibilityNextBusPreferenceFragment_ViewBinding(
      ConfigurationAccessibilityNextBusPreferenceFragment target, View source) {
    this.target = target;

    target.sbProgressNextBus = Utils.findRequiredViewAsType(source, R.id.sb_progress_next_bus, "field 'sbProgressNextBus'", AppCompatSeekBar.class);
  }

  @Override
  public void unbind() {
    ConfigurationAccessibilityNextBusPreferenceFragment target = this.target;
    // Rejects a second unbind, since target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbProgressNextBus = null;
  }
}
