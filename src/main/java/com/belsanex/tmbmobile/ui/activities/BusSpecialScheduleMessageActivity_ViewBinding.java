/*
 * Binds the title and message TextViews of a BusSpecialScheduleMessageActivity from a source view
 * after the superclass binds its toolbar views, and nulls them on unbind so the activity keeps no
 * view references.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.TextView;

import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

public class BusSpecialScheduleMessageActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private BusSpecialScheduleMessageActivity target;

  public BusSpecialScheduleMessageActivity_ViewBinding(BusSpecialScheduleMessageActivity target) {
    // The decor view is the root, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    BusSpecialScheduleMessageActivity target = this.target;
    // Repeated unbinding throws, since the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;

    super.unbind();
  }

  public BusSpecialScheduleMessageActivity_ViewBinding(final BusSpecialScheduleMessageActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_notification_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = ViewFinder.findRequiredViewAsType(source, R.id.tv_notification_message, "field 'tvMessage'", TextView.class);
  }
}
