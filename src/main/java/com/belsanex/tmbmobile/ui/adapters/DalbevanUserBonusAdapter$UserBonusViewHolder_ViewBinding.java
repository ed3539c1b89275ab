/*
 * Puts the bonus row's three text views onto a UserBonusViewHolder from the row view when
 * constructed, and clears them on unbind. The views are the name, the start date and the end date.
 * unbind drops the holder reference before it nulls the three fields.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class DalbevanUserBonusAdapter$UserBonusViewHolder_ViewBinding implements Unbinder {
  private DalbevanUserBonusAdapter.UserBonusViewHolder target;

  public DalbevanUserBonusAdapter$UserBonusViewHolder_ViewBinding(
      DalbevanUserBonusAdapter.UserBonusViewHolder target, View source) {
    this.target = target;

    target.tvBonusName = ViewFinder.findRequiredViewAsType(source, R.id.tv_bonus_name, "field 'tvBonusName'", TextView.class);
    target.tvStartDateValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_start_date_value, "field 'tvStartDateValue'", TextView.class);
    target.tvEndDateValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_end_date_value, "field 'tvEndDateValue'", TextView.class);
  }

  @Override
  public void unbind() {
    DalbevanUserBonusAdapter.UserBonusViewHolder target = this.target;
    // target is already null after the first unbind, so a second call throws and each binding can
    // be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBonusName = null;
    target.tvStartDateValue = null;
    target.tvEndDateValue = null;
  }
}
