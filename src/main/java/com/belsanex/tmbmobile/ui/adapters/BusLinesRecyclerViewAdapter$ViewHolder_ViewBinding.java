/*
 * Fills a bus line row holder with its two dividers, its favorite icon and its special-schedule
 * icon, found by id in the item view, and nulls them on unbind. The same holder serves both
 * favorite and line rows.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class BusLinesRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusLinesRecyclerViewAdapter.ViewHolder target;

  public BusLinesRecyclerViewAdapter$ViewHolder_ViewBinding(BusLinesRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // These are fetched as plain View instances with no class check, since the holder stores all
    // four as View.
    target.mViewDividerNormal = ViewFinder.findRequiredView(source, R.id.view_divider_normal, "field 'mViewDividerNormal'");
    target.mViewDividerSection = ViewFinder.findRequiredView(source, R.id.view_divider_section, "field 'mViewDividerSection'");
    target.mViewFavorite = ViewFinder.findRequiredView(source, R.id.iv_favorite, "field 'mViewFavorite'");
    target.ivSpecialSchedule = ViewFinder.findRequiredView(source, R.id.iv_special_schedule, "field 'ivSpecialSchedule'");
  }

  @Override
  public void unbind() {
    BusLinesRecyclerViewAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewDividerNormal = null;
    target.mViewDividerSection = null;
    target.mViewFavorite = null;
    target.ivSpecialSchedule = null;
  }
}
