/*
 * Binds the tutorial screen's pager, its six page indicator images and four clickable controls
 * (skip, back, ok, next) into the activity, and wires each control to its matching handler method.
 * It implements Unbinder directly, so there are no base bindings and unbind calls no super method.
 * Each clickable view is also kept in a field of this object, so unbind can remove its listener
 * after the activity's fields are nulled.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class TutorialActivity_ViewBinding implements Unbinder {
  private TutorialActivity target;

  /**
   * Copies of the four clickable views, held so that unbind can detach their listeners.
   */
  private View skipView;

  private View backView;

  private View okView;

  private View nextView;

  /**
   * The decor view is the root that is searched, so every id below must exist in the window's
   * content, or the lookup throws.
   */
  public TutorialActivity_ViewBinding(TutorialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
    this.target = target;

    View view;
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    // findRequiredView fetches the view once. castView then checks that it is a TextView before
    // storing it, and that same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'mTvSkip' and method 'onSkipClicked'");
    target.mTvSkip = Utils.castView(view, R.id.tv_skip, "field 'mTvSkip'", TextView.class);
    skipView = view;
    // The debouncing listener forwards a tap to onSkipClicked and collapses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onBackClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    // The six indicator images only fill fields; they get no listeners and need no cleanup beyond
    // being nulled.
    target.mIvIndicator1 = Utils.findRequiredViewAsType(source, R.id.iv_indicator_1, "field 'mIvIndicator1'", ImageView.class);
    target.mIvIndicator2 = Utils.findRequiredViewAsType(source, R.id.iv_indicator_2, "field 'mIvIndicator2'", ImageView.class);
    target.mIvIndicator3 = Utils.findRequiredViewAsType(source, R.id.iv_indicator_3, "field 'mIvIndicator3'", ImageView.class);
    target.mIvIndicator4 = Utils.findRequiredViewAsType(source, R.id.iv_indicator_4, "field 'mIvIndicator4'", ImageView.class);
    target.mIvIndicator5 = Utils.findRequiredViewAsType(source, R.id.iv_indicator_5, "field 'mIvIndicator5'", ImageView.class);
    target.mIvIndicator6 = Utils.findRequiredViewAsType(source, R.id.iv_indicator_6, "field 'mIvIndicator6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onOkClicked'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'mIvNext' and method 'onNextClicked'");
    target.mIvNext = Utils.castView(view, R.id.iv_next, "field 'mIvNext'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TutorialActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mTvSkip = null;
    target.mIvBack = null;
    target.mIvIndicator1 = null;
    target.mIvIndicator2 = null;
    target.mIvIndicator3 = null;
    target.mIvIndicator4 = null;
    target.mIvIndicator5 = null;
    target.mIvIndicator6 = null;
    target.mTvOk = null;
    target.mIvNext = null;

    // Detaching the listeners releases the anonymous classes that hold the activity; the view
    // copies are dropped afterwards.
    skipView.setOnClickListener(null);
    skipView = null;
    backView.setOnClickListener(null);
    backView = null;
    okView.setOnClickListener(null);
    okView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
