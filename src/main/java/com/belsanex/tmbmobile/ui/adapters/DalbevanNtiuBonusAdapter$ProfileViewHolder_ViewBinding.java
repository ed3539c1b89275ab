/*
 * Connects a bonus-profile holder to its row's name, start-date and end-date text views by id, for
 * the holder's bind to fill. unbind nulls them and throws if it is called a second time.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class DalbevanNtiuBonusAdapter$ProfileViewHolder_ViewBinding implements Unbinder {
  private DalbevanNtiuBonusAdapter.ProfileViewHolder target;

  @UiThread
  public DalbevanNtiuBonusAdapter$ProfileViewHolder_ViewBinding(DalbevanNtiuBonusAdapter.ProfileViewHolder target,
      View source) {
    this.target = target;

    // Each lookup also checks that the view is a TextView and fails, naming the field, when the id
    // is absent or of another type.
    target.tvBonusName = Utils.findRequiredViewAsType(source, R.id.tv_bonus_name, "field 'tvBonusName'", TextView.class);
    target.tvBonusInitDateValue = Utils.findRequiredViewAsType(source, R.id.tv_bonus_init_date_value, "field 'tvBonusInitDateValue'", TextView.class);
    target.tvBonusEndDateValue = Utils.findRequiredViewAsType(source, R.id.tv_bonus_end_date_value, "field 'tvBonusEndDateValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DalbevanNtiuBonusAdapter.ProfileViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the holder's view references here lets the row views be released independently of
    // the holder.
    target.tvBonusName = null;
    target.tvBonusInitDateValue = null;
    target.tvBonusEndDateValue = null;
  }
}
