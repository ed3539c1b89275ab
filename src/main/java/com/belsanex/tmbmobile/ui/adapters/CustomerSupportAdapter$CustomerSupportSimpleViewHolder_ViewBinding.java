/*
 * Connects the simple customer support row's container, title and external-link icon to views
 * found by resource id in the row. Each lookup throws if a view is missing or of the wrong type,
 * and unbind clears the fields again.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class CustomerSupportAdapter$CustomerSupportSimpleViewHolder_ViewBinding implements Unbinder {
  private CustomerSupportAdapter.CustomerSupportSimpleViewHolder target;

  public CustomerSupportAdapter$CustomerSupportSimpleViewHolder_ViewBinding(
      CustomerSupportAdapter.CustomerSupportSimpleViewHolder target, View source) {
    this.target = target;

    target.llSimpleCustomerSupport = Utils.findRequiredViewAsType(source, R.id.ll_row_simple_customer_support, "field 'llSimpleCustomerSupport'", LinearLayout.class);
    target.tvSimpleCustomerSupport = Utils.findRequiredViewAsType(source, R.id.tv_row_simple_customer_support, "field 'tvSimpleCustomerSupport'", TextView.class);
    target.imgExternalLink = Utils.findRequiredViewAsType(source, R.id.img_external_link, "field 'imgExternalLink'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomerSupportAdapter.CustomerSupportSimpleViewHolder target = this.target;
    // Only the first unbind succeeds: target is set to null before the fields are cleared, so a
    // repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSimpleCustomerSupport = null;
    target.tvSimpleCustomerSupport = null;
    target.imgExternalLink = null;
  }
}
