/*
 * Connects the header divider and the title text view of an AmbBusStopApproachTimesHeaderAdapter
 * holder by looking up both required ids in the source view, so binding fails if either is absent.
 * unbind drops the target, nulls both fields, and throws if the binding was already cleared.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class AmbBusStopApproachTimesHeaderAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private AmbBusStopApproachTimesHeaderAdapter.HeaderViewHolder target;

  public AmbBusStopApproachTimesHeaderAdapter$HeaderViewHolder_ViewBinding(
      AmbBusStopApproachTimesHeaderAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.viewDividerHead = Utils.findRequiredView(source, R.id.view_divider_head, "field 'viewDividerHead'");
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AmbBusStopApproachTimesHeaderAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewDividerHead = null;
    target.tvHeaderTitle = null;
  }
}
