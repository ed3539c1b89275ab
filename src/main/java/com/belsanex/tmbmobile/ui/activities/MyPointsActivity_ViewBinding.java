/*
 * Binds the points screen's views under a root view into MyPointsActivity's fields and attaches
 * debounced click handlers. The earn-points button calls onMBtnEarnPointsClicked and the filter
 * text calls onMTvFilterClicked. unbind throws if called twice, clears the six fields, detaches
 * both listeners, and then unbinds the base binding.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class MyPointsActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private MyPointsActivity target;

  /**
   * Kept only so unbind can remove the listeners. The filter view has no field in the activity.
   */
  private View earnPointsView;

  private View filterView;

  public MyPointsActivity_ViewBinding(MyPointsActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyPointsActivity_ViewBinding(final MyPointsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvCurrentPoints = Utils.findRequiredViewAsType(source, R.id.tv_current_points, "field 'mTvCurrentPoints'", TextView.class);
    target.mLayoutUserLevels = Utils.findRequiredViewAsType(source, R.id.layout_user_levels, "field 'mLayoutUserLevels'", LinearLayout.class);
    target.mTvNextLevel = Utils.findRequiredViewAsType(source, R.id.tv_next_level, "field 'mTvNextLevel'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // A missing id, or a view that is not a Button, throws IllegalStateException naming the quoted
    // field and method.
    view = Utils.findRequiredView(source, R.id.btn_earn_points, "field 'earnPointsBtn' and method 'onMBtnEarnPointsClicked'");
    target.earnPointsBtn = Utils.castView(view, R.id.btn_earn_points, "field 'earnPointsBtn'", Button.class);
    earnPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnEarnPointsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "method 'onMTvFilterClicked'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvFilterClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyPointsActivity target = this.target;
    // Clearing target right away makes any repeated call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCurrentPoints = null;
    target.mLayoutUserLevels = null;
    target.mTvNextLevel = null;
    target.mRecyclerview = null;
    target.mProgressBar = null;
    target.earnPointsBtn = null;

    earnPointsView.setOnClickListener(null);
    earnPointsView = null;
    filterView.setOnClickListener(null);
    filterView = null;

    super.unbind();
  }
}
