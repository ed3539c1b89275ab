/*
 * Binds the catalogue screen's list, toolbar separator, logo row and alterations card to the
 * activity's fields, building on the base toolbar binding, and nulls them again in unbind.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.custom.ServiceAlterationCard;

public class CatalogProductsActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private CatalogProductsActivity target;

  public CatalogProductsActivity_ViewBinding(CatalogProductsActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  public CatalogProductsActivity_ViewBinding(CatalogProductsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvCatalogProduct = Utils.findRequiredViewAsType(source, R.id.rv_catalog_product, "field 'rvCatalogProduct'", RecyclerView.class);
    // The separator is a plain View, so it is looked up without a type cast.
    target.toolbarSeparator = Utils.findRequiredView(source, R.id.view_green_separator, "field 'toolbarSeparator'");
    target.toolbarLogos = Utils.findRequiredViewAsType(source, R.id.toolbar_logos, "field 'toolbarLogos'", LinearLayout.class);
    target.viewAlterationsMessage = Utils.findRequiredViewAsType(source, R.id.v_alteration_message, "field 'viewAlterationsMessage'", ServiceAlterationCard.class);
  }

  @Override
  public void unbind() {
    CatalogProductsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCatalogProduct = null;
    target.toolbarSeparator = null;
    target.toolbarLogos = null;
    target.viewAlterationsMessage = null;

    // This screen's fields are nulled before the base class clears its own bindings.
    super.unbind();
  }
}
