/*
 * Binds the walking-time views shared by the search result holders onto the base holder. Subclass
 * bindings call this constructor first and this unbind last.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class TransitSearchResultAdapter$TransitSearchResultViewHolder_ViewBinding implements Unbinder {
  private TransitSearchResultAdapter.TransitSearchResultViewHolder holder;

  @UiThread
  public TransitSearchResultAdapter$TransitSearchResultViewHolder_ViewBinding(
      TransitSearchResultAdapter.TransitSearchResultViewHolder holder, View source) {
    this.holder = holder;
    // Optional lookups leave a field null instead of throwing when the layout has no such id,
    // which is why bindWalkingTime checks both fields for null.
    holder.walkingTimeTextView = Utils.findOptionalViewAsType(source, R.id.tv_walking_time, "field 'walkingTimeTextView'", TextView.class);
    holder.walkingTimeViewGroup = Utils.findOptionalViewAsType(source, R.id.layout_walking_time, "field 'walkingTimeViewGroup'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransitSearchResultAdapter.TransitSearchResultViewHolder holder = this.holder;
    // Throws on a repeated unbind.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;
    holder.walkingTimeTextView = null;
    holder.walkingTimeViewGroup = null;
  }
}
