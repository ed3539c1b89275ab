/*
 * Binds the tooltip row's image and text views onto ListItemViewHolder. The constructor assigns
 * both fields from the inflated row, and unbind sets them back to null; ButterKnife.bind in the
 * holder's constructor finds this class by the holder's class name.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class TooltipListAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private TooltipListAdapter.ListItemViewHolder holder;

  @UiThread
  public TooltipListAdapter$ListItemViewHolder_ViewBinding(TooltipListAdapter.ListItemViewHolder holder,
      View source) {
    this.holder = holder;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent, so the row layout must contain both ids.
    holder.ivCustomTooltipItem = Utils.findRequiredViewAsType(source, R.id.iv_custom_tooltip_item, "field 'ivCustomTooltipItem'", ImageView.class);
    holder.tvCustomTooltipItem = Utils.findRequiredViewAsType(source, R.id.tv_custom_tooltip_item, "field 'tvCustomTooltipItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TooltipListAdapter.ListItemViewHolder holder = this.holder;
    // unbind works once: the first call clears holder, so a second call throws here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;
    holder.ivCustomTooltipItem = null;
    holder.tvCustomTooltipItem = null;
  }
}
