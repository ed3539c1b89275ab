/*
 * Looks up each view of the product details screen by resource id inside a source view hierarchy
 * and stores it into the activity's fields. It also attaches a click listener to the historic
 * button that calls the activity's openHistoric method. The constructor lets the superclass bind
 * its own views first, then fills this screen's fields. unbind clears the target reference first,
 * nulls every field it filled, detaches the listener, and only then lets the superclass unbind.
 * Because target is cleared first, a second unbind throws IllegalStateException instead of
 * clearing anything twice.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import binding.ClickListener;
import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

/**
 * Binds the views of DalbevanWusProductDetailsActivity into its fields and wires the historic
 * button. unbind() reverses all of this and may run only once per binding.
 */
public class DalbevanWusProductDetailsActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  /**
   * Kept only so unbind can remove the click listener; the historic button is never stored on the
   * activity itself.
   */
  private View openHistoricView;

  /**
   * The activity being bound; a null value marks this binding as already cleared.
   */
  private DalbevanWusProductDetailsActivity target;

  /**
   * Searches the window's decor view, so the activity's content must already be set, or the
   * required views are not in the hierarchy yet.
   */
  public DalbevanWusProductDetailsActivity_ViewBinding(DalbevanWusProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DalbevanWusProductDetailsActivity_ViewBinding(DalbevanWusProductDetailsActivity target,
      View source) {
    // The base toolbar binding runs first, against the same source view.
    super(target, source);

    this.target = target;

    // Each lookup passes a text naming the target field. Plain row containers use
    // findRequiredView, while typed views use findRequiredViewAsType with a class so the result
    // fits the field's declared type.
    target.rowDate = ViewFinder.findRequiredView(source, R.id.row_date, "field 'rowDate'");
    target.rowTravels = ViewFinder.findRequiredView(source, R.id.row_travels, "field 'rowTravels'");
    target.viewRowDaysLeft = ViewFinder.findRequiredView(source, R.id.row_days_left, "field 'viewRowDaysLeft'");
    target.progressBar = ViewFinder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ivQrSupport = ViewFinder.findRequiredViewAsType(source, R.id.iv_qr_support, "field 'ivQrSupport'", ImageView.class);
    target.tvTitleIdSupportNumber = ViewFinder.findRequiredViewAsType(source, R.id.tv_title_id_support_number, "field 'tvTitleIdSupportNumber'", TextView.class);
    target.tvStatus = ViewFinder.findRequiredViewAsType(source, R.id.tv_wus_product_state, "field 'tvStatus'", TextView.class);
    target.tvName = ViewFinder.findRequiredViewAsType(source, R.id.tv_wus_product_name, "field 'tvName'", TextView.class);
    target.tvDate = ViewFinder.findRequiredViewAsType(source, R.id.tv_wus_product_date, "field 'tvDate'", TextView.class);
    target.tvTravels = ViewFinder.findRequiredViewAsType(source, R.id.tv_wus_product_travels, "field 'tvTravels'", TextView.class);
    target.tvLoads = ViewFinder.findRequiredViewAsType(source, R.id.tv_wus_product_loads, "field 'tvLoads'", TextView.class);
    target.tvTitleType = ViewFinder.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    target.tvTitleZones = ViewFinder.findRequiredViewAsType(source, R.id.tv_title_zones, "field 'tvTitleZones'", TextView.class);
    target.rowExpDate = ViewFinder.findRequiredView(source, R.id.field_row_exp_date, "field 'rowExpDate'");
    target.tvTitleExpDate = ViewFinder.findRequiredViewAsType(source, R.id.tv_title_exp_date, "field 'tvTitleExpDate'", TextView.class);
    target.fieldRowTravels = ViewFinder.findRequiredView(source, R.id.field_row_travels, "field 'fieldRowTravels'");
    target.tvTitleTravels = ViewFinder.findRequiredViewAsType(source, R.id.tv_title_travels, "field 'tvTitleTravels'", TextView.class);
    target.tvTitleReloads = ViewFinder.findRequiredViewAsType(source, R.id.tv_title_reloads, "field 'tvTitleReloads'", TextView.class);
    target.tvWusProductDaysLeft = ViewFinder.findRequiredViewAsType(source, R.id.tv_wus_product_days_left, "field 'tvWusProductDaysLeft'", TextView.class);
    // The resource id and the field name differ here: the id ends in balance_travels, the field in
    // Balance.
    target.fieldRowRegularizationsBalance = ViewFinder.findRequiredView(source, R.id.field_row_regularizations_balance_travels, "field 'fieldRowRegularizationsBalance'");
    target.tvTitleRegularizationsBalanceTravels = ViewFinder.findRequiredViewAsType(source, R.id.tv_title_regularizations_balance_travels, "field 'tvTitleRegularizationsBalanceTravels'", TextView.class);
    target.tvUserName = ViewFinder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserNameDni = ViewFinder.findRequiredViewAsType(source, R.id.tv_user_name_dni, "field 'tvUserNameDni'", TextView.class);
    target.tvSupportEmisor = ViewFinder.findRequiredViewAsType(source, R.id.tv_support_emisor, "field 'tvSupportEmisor'", TextView.class);
    target.tvSensorialAids = ViewFinder.findRequiredViewAsType(source, R.id.tv_sensorial_aids, "field 'tvSensorialAids'", TextView.class);
    target.vAidsRow = ViewFinder.findRequiredView(source, R.id.v_aids_row, "field 'vAidsRow'");
    target.vAidsSeparator = ViewFinder.findRequiredView(source, R.id.v_aids_separator, "field 'vAidsSeparator'");
    target.btnBuyProduct = ViewFinder.findRequiredViewAsType(source, R.id.bt_buy_product, "field 'btnBuyProduct'", Button.class);
    target.btnRechargeProduct = ViewFinder.findRequiredViewAsType(source, R.id.bt_recharge_product, "field 'btnRechargeProduct'", Button.class);
    // The description names the method 'openHistoric' rather than a field, since only the button's
    // click is wired.
    View view = ViewFinder.findRequiredView(source, R.id.bt_open_historic, "method 'openHistoric'");
    openHistoricView = view;
    // The listener calls the constructor parameter target, not this.target, so clearing the field
    // in unbind does not affect it; removing the listener in unbind is what stops the calls.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.openHistoric();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any clearing, so the state check catches a
    // repeated call.
    DalbevanWusProductDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowDate = null;
    target.rowTravels = null;
    target.viewRowDaysLeft = null;
    target.progressBar = null;
    target.ivQrSupport = null;
    target.tvTitleIdSupportNumber = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvTravels = null;
    target.tvLoads = null;
    target.tvTitleType = null;
    target.tvTitleZones = null;
    target.rowExpDate = null;
    target.tvTitleExpDate = null;
    target.fieldRowTravels = null;
    target.tvTitleTravels = null;
    target.tvTitleReloads = null;
    target.tvWusProductDaysLeft = null;
    target.fieldRowRegularizationsBalance = null;
    target.tvTitleRegularizationsBalanceTravels = null;
    target.tvUserName = null;
    target.tvUserNameDni = null;
    target.tvSupportEmisor = null;
    target.tvSensorialAids = null;
    target.vAidsRow = null;
    target.vAidsSeparator = null;
    target.btnBuyProduct = null;
    target.btnRechargeProduct = null;

    // Detaching the listener drops the button's reference to the anonymous listener, which holds
    // the activity.
    openHistoricView.setOnClickListener(null);
    openHistoricView = null;

    // The superclass fields are cleared last, mirroring the constructor's order in reverse.
    super.unbind();
  }
}
