/*
 * Fills the introduction fragment's pager, indicators, alteration card and buttons from its
 * layout, and releases them on unbind. The fields are set once in the constructor, and unbind may
 * run only once.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.custom.ServiceAlterationCard;
import com.belsanex.tmbmobile.ui.widgets.HeightWrappingViewPager;

/**
 * Fills the fields of DalbevanIntroductionFragment from fragment_dalbevan_introduction. Ids
 * and types must match that layout.
 */
public class DalbevanIntroductionFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; null here means the bindings were already released.
   */
  private DalbevanIntroductionFragment target;

  public DalbevanIntroductionFragment_ViewBinding(DalbevanIntroductionFragment target,
      View source) {
    this.target = target;

    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.introduction_viewpager,
        "field 'mViewpager'", HeightWrappingViewPager.class);
    target.indicator1 = Utils.findRequiredViewAsType(source, R.id.iv_indicator_1,
        "field 'indicator1'", ImageView.class);
    target.indicator2 = Utils.findRequiredViewAsType(source, R.id.iv_indicator_2,
        "field 'indicator2'", ImageView.class);
    target.indicator3 = Utils.findRequiredViewAsType(source, R.id.iv_indicator_3,
        "field 'indicator3'", ImageView.class);
    target.viewAlterationsMessage = Utils.findRequiredViewAsType(source, R.id.v_alteration_message,
        "field 'viewAlterationsMessage'", ServiceAlterationCard.class);
    // tvPreviuos is bound to tv_skip and tvNext to tv_start. applyStep reuses both as back and
    // forward buttons on later pages.
    target.tvPreviuos = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvPreviuos'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvNext'", TextView.class);
  }

  @Override
  public void unbind() {
    DalbevanIntroductionFragment target = this.target;
    // A repeated unbind is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no views, so applyStep must not run until the fragment is
    // bound again.
    target.mViewpager = null;
    target.indicator1 = null;
    target.indicator2 = null;
    target.indicator3 = null;
    target.viewAlterationsMessage = null;
    target.tvPreviuos = null;
    target.tvNext = null;
  }
}
