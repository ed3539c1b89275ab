package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import b1.c_2;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.custom.ServiceAlterationCard;

/**
 * Binds only the alteration card of TicketsFragment.
 */
public class TicketsFragment_ViewBinding implements Unbinder {
  private TicketsFragment target;

  public TicketsFragment_ViewBinding(TicketsFragment target, View source) {
    this.target = target;

    target.viewAlterationsMessage = c_2.d(source, R.id.v_alteration_message, "field 'viewAlterationsMessage'", ServiceAlterationCard.class);
  }

  @Override
  public void unbind() {
    TicketsFragment target = this.target;
    // A second unbind throws because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewAlterationsMessage = null;
  }
}
