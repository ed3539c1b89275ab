/*
 * Connects a metro line row's holder to its two divider views, the normal one and the section one,
 * with required lookups. The adapter later toggles these views' visibility. unbind clears both
 * fields once; a second call throws IllegalStateException.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class LinesSubscriptionRecyclerViewAdapter$MetroViewHolder_ViewBinding implements Unbinder {
  private LinesSubscriptionRecyclerViewAdapter.MetroViewHolder target;

  public LinesSubscriptionRecyclerViewAdapter$MetroViewHolder_ViewBinding(
      LinesSubscriptionRecyclerViewAdapter.MetroViewHolder target, View source) {
    this.target = target;

    // Plain View lookups with no type check; each fails with an exception naming the field if the
    // id is missing.
    target.mViewDividerNormal = Utils.findRequiredView(source, R.id.view_divider_normal, "field 'mViewDividerNormal'");
    target.mViewDividerSection = Utils.findRequiredView(source, R.id.view_divider_section, "field 'mViewDividerSection'");
  }

  @Override
  public void unbind() {
    LinesSubscriptionRecyclerViewAdapter.MetroViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewDividerNormal = null;
    target.mViewDividerSection = null;
  }
}
