/*
 * Follows the ButterKnife Unbinder pattern: the constructor writes three views into the activity's
 * fields, and unbind writes null back so the activity holds no views afterwards. The one-argument
 * constructor searches the window's decor view.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Binds the side menu, its drawer and the toolbar of a BaseNavigationDrawerActivity; the start
 * screens' bindings extend this one and clear their own fields before calling unbind here.
 */
public class BaseNavigationDrawerActivity_ViewBinding implements Unbinder {
  private BaseNavigationDrawerActivity target;

  @UiThread
  public BaseNavigationDrawerActivity_ViewBinding(BaseNavigationDrawerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseNavigationDrawerActivity_ViewBinding(BaseNavigationDrawerActivity target, View source) {
    this.target = target;
    // Each lookup is required, so a layout lacking nav_view, toolbar or drawer_layout, or holding
    // a view of another type under one of those ids, fails here at bind time.
    target.mNavView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavView'", NavigationView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseNavigationDrawerActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its target before clearing the fields, so it cannot touch the activity
    // again.
    this.target = null;
    target.mNavView = null;
    target.mToolbar = null;
    target.mDrawerLayout = null;
  }
}
