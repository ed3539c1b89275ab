/*
 * Connects the customer support row that has an icon to views found by resource id in the row: its
 * container, title, icon and external-link icon. unbind clears them again.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class CustomerSupportAdapter$CustomerSupportViewHolder_ViewBinding implements Unbinder {
  private CustomerSupportAdapter.CustomerSupportViewHolder target;

  public CustomerSupportAdapter$CustomerSupportViewHolder_ViewBinding(
      CustomerSupportAdapter.CustomerSupportViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type.
    target.llCustomerSupport = Utils.findRequiredViewAsType(source, R.id.ll_row_customer_support, "field 'llCustomerSupport'", LinearLayout.class);
    target.tvCustomerSupport = Utils.findRequiredViewAsType(source, R.id.tv_row_customer_support, "field 'tvCustomerSupport'", TextView.class);
    target.ivCustomerSupport = Utils.findRequiredViewAsType(source, R.id.iv_row_customer_support, "field 'ivCustomerSupport'", ImageView.class);
    target.imgExternalLink = Utils.findRequiredViewAsType(source, R.id.img_external_link, "field 'imgExternalLink'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomerSupportAdapter.CustomerSupportViewHolder target = this.target;
    // A second unbind fails here, since the first one cleared target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCustomerSupport = null;
    target.tvCustomerSupport = null;
    target.ivCustomerSupport = null;
    target.imgExternalLink = null;
  }
}
