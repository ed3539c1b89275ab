/*
 * Puts the empty-slot row's buy button onto an EmptySlotViewHolder when constructed, and removes
 * it again on unbind.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.Button;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class DalbevanNtiuProductAdapter$EmptySlotViewHolder_ViewBinding implements Unbinder {
  private DalbevanNtiuProductAdapter.EmptySlotViewHolder target;

  public DalbevanNtiuProductAdapter$EmptySlotViewHolder_ViewBinding(
      DalbevanNtiuProductAdapter.EmptySlotViewHolder target, View source) {
    this.target = target;

    target.btnbuyNewProduct = ViewFinder.findRequiredViewAsType(source, R.id.bt_buy_new_product, "field 'btnbuyNewProduct'", Button.class);
  }

  @Override
  public void unbind() {
    DalbevanNtiuProductAdapter.EmptySlotViewHolder target = this.target;
    // Once unbind has run, target is null, so a second call throws and each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnbuyNewProduct = null;
  }
}
