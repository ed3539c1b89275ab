/*
 * Binds a DalbevanConfigurationAccountActivity by delegating all view work to the toolbar-back
 * binding, keeping only the target so that unbind can detect a second call.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.TextView;

import com.belsanex.tmbmobile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The account's rows and their handlers moved into DalbevanConfigurationAccountFragment (its own
 * binding); the activity binds its toolbar only.
 */
public class DalbevanConfigurationAccountActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private DalbevanConfigurationAccountActivity target;

  public DalbevanConfigurationAccountActivity_ViewBinding(
      DalbevanConfigurationAccountActivity target) {
    // Uses the window's decor view as the root, so every lookup in the parent binding searches the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public DalbevanConfigurationAccountActivity_ViewBinding(
      final DalbevanConfigurationAccountActivity target, View source) {
    super(target, source);

    this.target = target;

  }

  @Override
  public void unbind() {
    DalbevanConfigurationAccountActivity target = this.target;
    // A second unbind finds target already null and throws rather than running the parent's
    // cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();
  }
}
