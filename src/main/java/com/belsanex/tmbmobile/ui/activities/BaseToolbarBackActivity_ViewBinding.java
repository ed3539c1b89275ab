/*
 * Writes the activity's toolbar field from the view tree and clears it again on unbind; the
 * one-argument constructor looks under the window's decor view.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

/**
 * Binds the toolbar of a BaseToolbarBackActivity; each screen's binding extends this one and
 * clears its own fields before calling unbind here.
 */
public class BaseToolbarBackActivity_ViewBinding implements Unbinder {
  private BaseToolbarBackActivity target;

  @UiThread
  public BaseToolbarBackActivity_ViewBinding(BaseToolbarBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseToolbarBackActivity_ViewBinding(BaseToolbarBackActivity target, View source) {
    this.target = target;
    // The lookup is optional: a layout without R.id.toolbar leaves the field null instead of
    // failing, which matches the activity's own null check when it sets up the toolbar.
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseToolbarBackActivity target = this.target;
    // Throws if unbind runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mToolbar = null;
  }
}
