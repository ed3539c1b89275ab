/*
 * Binds the user-dependents row holder's three text view fields to the views with matching ids
 * inside the row view, and clears them again on unbind. Unbind works once: it nulls the stored
 * target first, so a second call throws IllegalStateException.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class DalbevanUserDependentsAdapter$UserDependentsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; null once unbind has run.
   */
  private DalbevanUserDependentsAdapter.UserDependentsViewHolder target;

  public DalbevanUserDependentsAdapter$UserDependentsViewHolder_ViewBinding(
      DalbevanUserDependentsAdapter.UserDependentsViewHolder target, View source) {
    this.target = target;

    target.tvName = ViewFinder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBirthdayValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_birthday_value, "field 'tvBirthdayValue'", TextView.class);
    target.tvBonusValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_bonus_value, "field 'tvBonusValue'", TextView.class);
  }

  @Override
  public void unbind() {
    DalbevanUserDependentsAdapter.UserDependentsViewHolder target = this.target;
    // Guards against a double unbind, since the target reference is dropped just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvBirthdayValue = null;
    target.tvBonusValue = null;
  }
}
