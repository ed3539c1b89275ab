/*
 * Binds FilterChipView's root layout, icon and label fields by id from a source view, and unbind
 * sets them back to null.
 */
package com.belsanex.tmbmobile.ui.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class FilterChipView_ViewBinding implements Unbinder {
  private FilterChipView target;

  /**
   * Uses the chip itself as the search root.
   */
  public FilterChipView_ViewBinding(FilterChipView target) {
    this(target, target);
  }

  public FilterChipView_ViewBinding(FilterChipView target, View source) {
    this.target = target;

    target.llRootFilterChip = ViewFinder.findViewAsType(source, R.id.ll_root_filter_chip, "field 'llRootFilterChip'", LinearLayout.class);
    target.ivFilterChip = ViewFinder.findViewAsType(source, R.id.iv_filter_chip, "field 'ivFilterChip'", ImageView.class);
    target.tvFilterChip = ViewFinder.findViewAsType(source, R.id.tv_filter_chip, "field 'tvFilterChip'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterChipView target = this.target;
    // A second unbind throws IllegalStateException, because the first call sets target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.llRootFilterChip = null;
    target.ivFilterChip = null;
    target.tvFilterChip = null;
  }
}
