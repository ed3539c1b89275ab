/*
 * Connects the four view fields of a MetroLinesRecyclerViewAdapter.ViewHolder to views found by id
 * in its row and clears them on unbind. Every lookup is required, so any layout bound to this
 * holder must contain all four ids. Unbind can run once only.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class MetroLinesRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MetroLinesRecyclerViewAdapter.ViewHolder target;

  public MetroLinesRecyclerViewAdapter$ViewHolder_ViewBinding(
      MetroLinesRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mViewDividerNormal = Utils.findRequiredView(source, R.id.view_divider_normal, "field 'mViewDividerNormal'");
    target.mViewDividerSection = Utils.findRequiredView(source, R.id.view_divider_section, "field 'mViewDividerSection'");
    target.mViewFavorite = Utils.findRequiredView(source, R.id.iv_favorite, "field 'mViewFavorite'");
    target.mLayoutItem = Utils.findRequiredView(source, R.id.layout_item, "field 'mLayoutItem'");
  }

  @Override
  public void unbind() {
    MetroLinesRecyclerViewAdapter.ViewHolder target = this.target;
    // A spent binding throws on a second unbind rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewDividerNormal = null;
    target.mViewDividerSection = null;
    target.mViewFavorite = null;
    target.mLayoutItem = null;
  }
}
