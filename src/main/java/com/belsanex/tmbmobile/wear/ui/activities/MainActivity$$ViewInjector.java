/*
 * Fills the three view fields of a MainActivity from a view tree: each id is looked up as a
 * required view under source, cast to the field's type and assigned to target. reset sets the same
 * three fields back to null so the activity no longer holds those views.
 */
package com.belsanex.tmbmobile.wear.ui.activities;

import android.support.wearable.view.GridViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.wear.R;

public class MainActivity$$ViewInjector<T extends MainActivity> implements ButterKnife.Injector<T> {
  /**
   * The string argument names the field being filled, for the finder to report with a failed
   * lookup or cast; no lookup depends on another, so their order does not matter.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_group_loading, "field 'mViewGroupLoading'");
    target.mViewGroupLoading = finder.castView(view, R.id.view_group_loading, "field 'mViewGroupLoading'");
    view = finder.findRequiredView(source, R.id.grid_view_pager_data, "field 'mGridViewPagerData'");
    target.mGridViewPagerData = finder.castView(view, R.id.grid_view_pager_data, "field 'mGridViewPagerData'");
    view = finder.findRequiredView(source, R.id.progressbar_loading_indicator, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressbar_loading_indicator, "field 'mProgressBar'");
  }

  @Override public void reset(T target) {
    target.mViewGroupLoading = null;
    target.mGridViewPagerData = null;
    target.mProgressBar = null;
  }
}
