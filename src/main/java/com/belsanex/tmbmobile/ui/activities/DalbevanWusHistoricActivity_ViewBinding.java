/*
 * Binds the historic screen's support-number text view: the constructor finds it in the given root
 * view and stores it on the activity, and unbind nulls that field before the superclass releases
 * its own bindings.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.TextView;

import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

public class DalbevanWusHistoricActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private DalbevanWusHistoricActivity target;

  public DalbevanWusHistoricActivity_ViewBinding(DalbevanWusHistoricActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DalbevanWusHistoricActivity_ViewBinding(DalbevanWusHistoricActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvSupportHistoric = ViewFinder.findRequiredViewAsType(source, R.id.tv_support_historic, "field 'tvSupportHistoric'", TextView.class);
  }

  @Override
  public void unbind() {
    DalbevanWusHistoricActivity target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupportHistoric = null;

    super.unbind();
  }
}
