/*
 * Binds the unspent-tickets RecyclerView of a TicketsUnspentFragment by id and nulls it in unbind.
 * A second unbind throws, because the target reference is cleared.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class TicketsUnspentFragment_ViewBinding implements Unbinder {
  private TicketsUnspentFragment target;

  public TicketsUnspentFragment_ViewBinding(TicketsUnspentFragment target, View source) {
    this.target = target;

    target.rvTicketsUnspent = Utils.findRequiredViewAsType(source, R.id.recyclerview_consumible_tickets, "field 'rvTicketsUnspent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TicketsUnspentFragment target = this.target;
    // If the target is already null, the bindings were cleared earlier.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTicketsUnspent = null;
  }
}
