/*
 * Binds the tooltip screen's thirteen views into the activity's fields and wires the two action
 * views to the activity's click handlers through debouncing listeners. It implements Unbinder
 * directly, with no parent binding. Every lookup is a required one, so whichever layout onCreate
 * picks must contain every id bound here. unbind clears the fields and detaches both listeners,
 * and it may be called only once.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class TooltipsActivity_ViewBinding implements Unbinder {
  private TooltipsActivity target;

  private View viewAction;

  private View viewActionTipLeft;

  /**
   * The decor view is used as the lookup root, so this must run after setContentView, which
   * ButterKnife.bind in onCreate does.
   */
  public TooltipsActivity_ViewBinding(TooltipsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TooltipsActivity_ViewBinding(final TooltipsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from the hierarchy, so a layout without any
    // of these ids fails at bind time rather than later.
    target.mViewTransparent = Utils.findRequiredView(source, R.id.view_transparent, "field 'mViewTransparent'");
    target.mViewTop = Utils.findRequiredView(source, R.id.view_top, "field 'mViewTop'");
    target.mViewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
    target.mViewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'mViewLeft'");
    target.mViewRight = Utils.findRequiredView(source, R.id.view_right, "field 'mViewRight'");
    target.mViewTriangle = Utils.findRequiredView(source, R.id.view_triangle, "field 'mViewTriangle'");
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mLayoutTip = Utils.findRequiredViewAsType(source, R.id.layout_tip, "field 'mLayoutTip'", LinearLayout.class);
    target.mLayoutTooltip = Utils.findRequiredViewAsType(source, R.id.layout_tooltip, "field 'mLayoutTooltip'", RelativeLayout.class);
    target.mLayoutTooltipLeft = Utils.findRequiredViewAsType(source, R.id.layout_tooltip_left, "field 'mLayoutTooltipLeft'", RelativeLayout.class);
    target.mTvMessageTipLeft = Utils.findRequiredViewAsType(source, R.id.tv_message_tip_left, "field 'mTvMessageTipLeft'", TextView.class);
    target.mRootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'mRootlayout'", RelativeLayout.class);
    target.rvItemList = Utils.findRequiredViewAsType(source, R.id.rv_item_list, "field 'rvItemList'", RecyclerView.class);
    // The activity has no field for either action view, so only this binding keeps them, for
    // detaching in unbind.
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onViewClicked'");
    viewAction = view;
    // Both listeners capture the final target, so they keep a reference to the activity until
    // unbind removes them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action_tip_left, "method 'onTipLeftClicked'");
    viewActionTipLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTipLeftClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TooltipsActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTransparent = null;
    target.mViewTop = null;
    target.mViewBottom = null;
    target.mViewLeft = null;
    target.mViewRight = null;
    target.mViewTriangle = null;
    target.mTvMessage = null;
    target.mLayoutTip = null;
    target.mLayoutTooltip = null;
    target.mLayoutTooltipLeft = null;
    target.mTvMessageTipLeft = null;
    target.mRootlayout = null;
    target.rvItemList = null;

    // The listeners are detached after the fields are cleared, using the views this binding kept.
    viewAction.setOnClickListener(null);
    viewAction = null;
    viewActionTipLeft.setOnClickListener(null);
    viewActionTipLeft = null;
  }
}
