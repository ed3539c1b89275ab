/*
 * Copies five views of a DalbeVanSupportsMainFragment out of an inflated layout into its fields,
 * and clears them again when unbound. The constructor looks up each id in the source view and
 * stores the view on the target. unbind nulls those fields and drops its own reference to the
 * target, so the second call to unbind throws.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.custom.ServiceAlterationCard;
import com.google.android.material.tabs.TabLayout;

public class DalbeVanSupportsMainFragment_ViewBinding implements Unbinder {
  private DalbeVanSupportsMainFragment target;

  public DalbeVanSupportsMainFragment_ViewBinding(DalbeVanSupportsMainFragment target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view has a different
    // class; the quoted field name goes into that error message.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.support_tablayout, "field 'tabs'", TabLayout.class);
    target.errorLayout = Utils.findRequiredView(source, R.id.layout_supports_error, "field 'errorLayout'");
    target.tvErrorDescription = Utils.findRequiredViewAsType(source, R.id.tv_error_description, "field 'tvErrorDescription'", TextView.class);
    target.viewAlterationsMessage = Utils.findRequiredViewAsType(source, R.id.v_alteration_message, "field 'viewAlterationsMessage'", ServiceAlterationCard.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.vp_supports, "field 'mViewpager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    DalbeVanSupportsMainFragment target = this.target;
    // The target is copied to a local first because this.target is cleared next, and that null is
    // what makes a repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.errorLayout = null;
    target.tvErrorDescription = null;
    target.viewAlterationsMessage = null;
    target.mViewpager = null;
  }
}
