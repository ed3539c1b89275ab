/*
 * Fills each view field of DalbevanIntroductionFragmentItem from its inflated layout and clears
 * them again on unbind. The constructor looks up every id once. unbind nulls the fields and drops
 * the target, so it may be called only once per binding.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

/**
 * Each id must exist in item_dalbevan_introduction and must match the type of the field it
 * fills.
 */
public class DalbevanIntroductionFragmentItem_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to detect a second unbind.
   */
  private DalbevanIntroductionFragmentItem target;

  public DalbevanIntroductionFragmentItem_ViewBinding(DalbevanIntroductionFragmentItem target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // field name goes into that message.
    target.ivLandingHeader = Utils.findRequiredViewAsType(source,
        R.id.iv_landing_header, "field 'ivLandingHeader'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_introduction_step_title,
        "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source,
        R.id.tv_introduction_step_subtitle, "field 'tvSubtitle'", TextView.class);
    target.llCounterElement = Utils.findRequiredViewAsType(source, R.id.ll_counter_element,
        "field 'llCounterElement'", LinearLayout.class);
    target.tvCurrentElement = Utils.findRequiredViewAsType(source, R.id.tv_counter_current_element,
        "field 'tvCurrentElement'", TextView.class);
    target.tvCollectionSize = Utils.findRequiredViewAsType(source, R.id.tv_counter_size_collection,
        "field 'tvCollectionSize'", TextView.class);
    target.layoutVerticalInfo = Utils.findRequiredViewAsType(source, R.id.layout_vertical_info,
        "field 'layoutVerticalInfo'", RelativeLayout.class);
    // Both vertical texts are required here, so a layout without them fails at binding time.
    target.verticalStep1Text = Utils.findRequiredViewAsType(source, R.id.vertical_step1_text,
        "field 'verticalStep1Text'", TextView.class);
    target.verticalStep2Text = Utils.findRequiredViewAsType(source, R.id.vertical_step2_text,
        "field 'verticalStep2Text'", TextView.class);
    target.cbSkipLanding = Utils.findRequiredViewAsType(source, R.id.cb_skip_landing,
        "field 'cbSkipLanding'", CheckBox.class);
  }

  @Override
  public void unbind() {
    DalbevanIntroductionFragmentItem target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above catches any later call.
    this.target = null;

    // Nulling the fields drops the item's references to the views of a destroyed layout.
    target.ivLandingHeader = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.llCounterElement = null;
    target.tvCurrentElement = null;
    target.tvCollectionSize = null;
    target.layoutVerticalInfo = null;
    target.verticalStep1Text = null;
    target.verticalStep2Text = null;
    target.cbSkipLanding = null;
  }
}
