/*
 * Connects the three view fields of BusInfoDoubleDestinationActivity to the views with matching
 * ids under a source view, the window decor view when none is given, and sets them back to null on
 * unbind. A missing or mistyped view makes the lookup throw, and a second unbind throws because
 * target is already cleared.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.LineIconView;

public class BusInfoDoubleDestinationActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private BusInfoDoubleDestinationActivity target;

  public BusInfoDoubleDestinationActivity_ViewBinding(BusInfoDoubleDestinationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusInfoDoubleDestinationActivity_ViewBinding(BusInfoDoubleDestinationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mViewLineIcon = Utils.findRequiredViewAsType(source, R.id.view_line_icon, "field 'mViewLineIcon'", LineIconView.class);
    target.mTvDest1 = Utils.findRequiredViewAsType(source, R.id.tv_dest_1, "field 'mTvDest1'", TextView.class);
    target.mTvDest2 = Utils.findRequiredViewAsType(source, R.id.tv_dest_2, "field 'mTvDest2'", TextView.class);
  }

  @Override
  public void unbind() {
    BusInfoDoubleDestinationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewLineIcon = null;
    target.mTvDest1 = null;
    target.mTvDest2 = null;

    super.unbind();
  }
}
