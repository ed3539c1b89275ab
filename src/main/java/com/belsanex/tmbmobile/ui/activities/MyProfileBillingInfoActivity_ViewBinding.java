/*
 * Binds MyProfileBillingInfoActivity's layout_billing_info field from the source view, which the
 * one-argument constructor takes from the window's decor view, after the superclass binds its own
 * views. unbind throws IllegalStateException if called twice, otherwise nulls the field and then
 * calls the superclass.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.LinearLayout;

import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

public class MyProfileBillingInfoActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private MyProfileBillingInfoActivity target;

  public MyProfileBillingInfoActivity_ViewBinding(MyProfileBillingInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyProfileBillingInfoActivity_ViewBinding(MyProfileBillingInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.layoutBillingInfo = ViewFinder.findViewAsType(source, R.id.layout_billing_info, "field 'layoutBillingInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyProfileBillingInfoActivity target = this.target;
    // Second unbind calls fail here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBillingInfo = null;

    super.unbind();
  }
}
