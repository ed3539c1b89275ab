/*
 * Binds the message text view of SellClosedActivity on top of the base toolbar binding and clears
 * it again on unbind.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class SellClosedActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private SellClosedActivity target;

  /**
   * Looks views up from the decor view, so setContentView must already have run.
   */
  public SellClosedActivity_ViewBinding(SellClosedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellClosedActivity_ViewBinding(SellClosedActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvSellClosedMessage = Utils.findRequiredViewAsType(source, R.id.tv_sell_closed_message, "field 'mTvSellClosedMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    SellClosedActivity target = this.target;
    // A second unbind throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSellClosedMessage = null;

    super.unbind();
  }
}
