/*
 * Links a UserLevelsController to its view by finding the levels container with findRequiredView,
 * and clears that field on unbind.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.LinearLayout;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class UserLevelsController_ViewBinding implements Unbinder {
  private UserLevelsController target;

  public UserLevelsController_ViewBinding(UserLevelsController target, View source) {
    this.target = target;

    target.layoutLevels = ViewFinder.findRequiredView(source, R.id.layout_user_levels, "field 'layoutLevels'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserLevelsController target = this.target;
    // A second unbind throws IllegalStateException because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutLevels = null;
  }
}
