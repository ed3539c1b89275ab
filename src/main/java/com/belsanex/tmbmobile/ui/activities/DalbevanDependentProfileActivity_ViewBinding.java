/*
 * Connects the dependent profile activity to its layout. The constructor finds each required
 * TextView in the source view and stores it in the activity's fields. It also attaches click
 * listeners to bt_request_change and bt_edit that call the activity's two button handlers. unbind
 * undoes this in reverse: it clears the fields, detaches the listeners and then clears the
 * parent's bindings. The one-argument constructor uses the window's decor view as the root, so the
 * layout must already be set when it runs.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DalbevanDependentProfileActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind. A null value is what marks the bindings as
   * already released.
   */
  private DalbevanDependentProfileActivity target;

  /**
   * The button views are kept only so that unbind can remove their click listeners.
   */
  private View requestChangeButton;

  private View editButton;

  public DalbevanDependentProfileActivity_ViewBinding(
      DalbevanDependentProfileActivity target) {
    // Delegates with the decor view so views are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public DalbevanDependentProfileActivity_ViewBinding(
      final DalbevanDependentProfileActivity target, View source) {
    // The parent binds its own views first, and these bindings are then added on top.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.tvProfileName = Utils.findRequiredViewAsType(source, R.id.tv_profile_name_linked, "field 'tvProfileName'", TextView.class);
    target.tvProfileFirstSurname = Utils.findRequiredViewAsType(source, R.id.tv_profile_first_surname_linked, "field 'tvProfileFirstSurname'", TextView.class);
    target.tvProfileSecondSurname = Utils.findRequiredViewAsType(source, R.id.tv_profile_second_surname_linked, "field 'tvProfileSecondSurname'", TextView.class);
    target.tvProfileBirthdate = Utils.findRequiredViewAsType(source, R.id.tv_profile_birthdate_linked, "field 'tvProfileBirthdate'", TextView.class);
    target.tvProfileNif = Utils.findRequiredViewAsType(source, R.id.tv_profile_nif_linked, "field 'tvProfileNif'", TextView.class);
    target.tvLabelNif = Utils.findRequiredViewAsType(source, R.id.tv_label_nif_linked, "field 'tvLabelNif'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city_value, "field 'tvCity'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province_value, "field 'tvProvince'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country_value, "field 'tvCountry'", TextView.class);
    target.tvSensorialAidsValue = Utils.findRequiredViewAsType(source, R.id.tv_sensorial_aids_value, "field 'tvSensorialAidsValue'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_value, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email_value, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_request_change, "method 'onRequestChangeClick'");
    requestChangeButton = view;
    // Butterknife's DebouncingOnClickListener drops repeated clicks that arrive in quick
    // succession, so a double tap does not open the edit screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestChangeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_edit, "method 'onEditInfoClick'");
    editButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditInfoClick();
      }
    });
  }

  @Override
  public void unbind() {
    DalbevanDependentProfileActivity target = this.target;
    // A second unbind fails at once rather than running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProfileName = null;
    target.tvProfileFirstSurname = null;
    target.tvProfileSecondSurname = null;
    target.tvProfileBirthdate = null;
    target.tvProfileNif = null;
    target.tvLabelNif = null;
    target.tvCity = null;
    target.tvProvince = null;
    target.tvCountry = null;
    target.tvSensorialAidsValue = null;
    target.tvPhone = null;
    target.tvEmail = null;

    // Removing the listeners drops their references to the activity before the button views are
    // released.
    requestChangeButton.setOnClickListener(null);
    requestChangeButton = null;
    editButton.setOnClickListener(null);
    editButton = null;

    // The parent's bindings are cleared last, mirroring the order of the constructor.
    super.unbind();
  }
}
