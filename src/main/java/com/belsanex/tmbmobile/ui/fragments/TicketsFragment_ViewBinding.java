/*
 * Binds the single alteration-message view of a TicketsFragment by id in the constructor and
 * clears it in unbind. A second unbind throws, because the target reference is dropped on the
 * first call.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.custom.ServiceAlterationCard;

public class TicketsFragment_ViewBinding implements Unbinder {
  private TicketsFragment target;

  public TicketsFragment_ViewBinding(TicketsFragment target, View source) {
    this.target = target;

    target.viewAlterationsMessage = Utils.findRequiredViewAsType(source, R.id.v_alteration_message, "field 'viewAlterationsMessage'", ServiceAlterationCard.class);
  }

  @Override
  public void unbind() {
    TicketsFragment target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewAlterationsMessage = null;
  }
}
