/*
 * Connects the catalog product row's view fields to views found by resource id in the row view,
 * and clears them again on unbind. The constructor fills every field of the holder at once. unbind
 * drops the reference to the holder and nulls each field it set, and it may run only once per
 * instance.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.widgets.TmbAmountLayout;

public class CatalogProductRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CatalogProductRecyclerViewAdapter.ViewHolder target;

  public CatalogProductRecyclerViewAdapter$ViewHolder_ViewBinding(
      CatalogProductRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not of the
    // requested type; the quoted field name is used in that error.
    target.tvTicketName = Utils.findRequiredViewAsType(source, R.id.tv_ticket_name, "field 'tvTicketName'", TextView.class);
    target.tvTicketDescription = Utils.findRequiredViewAsType(source, R.id.tv_ticket_description, "field 'tvTicketDescription'", TextView.class);
    target.tvLblPriceFrom = Utils.findRequiredViewAsType(source, R.id.lbl_price_from, "field 'tvLblPriceFrom'", TextView.class);
    target.layoutProductPrice = Utils.findRequiredViewAsType(source, R.id.layout_product_price, "field 'layoutProductPrice'", TmbAmountLayout.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.info_view, "field 'infoView'", FrameLayout.class);
    target.btnBuyProduct = Utils.findRequiredViewAsType(source, R.id.btn_buy_product, "field 'btnBuyProduct'", Button.class);
    target.tvBonusTicket = Utils.findRequiredViewAsType(source, R.id.tv_bonus_ticket, "field 'tvBonusTicket'", TextView.class);
    target.ivDigitalTicket = Utils.findRequiredViewAsType(source, R.id.iv_digital_ticket, "field 'ivDigitalTicket'", ImageView.class);
  }

  @Override
  public void unbind() {
    CatalogProductRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTicketName = null;
    target.tvTicketDescription = null;
    target.tvLblPriceFrom = null;
    target.layoutProductPrice = null;
    target.infoView = null;
    target.btnBuyProduct = null;
    target.tvBonusTicket = null;
    target.ivDigitalTicket = null;
  }
}
