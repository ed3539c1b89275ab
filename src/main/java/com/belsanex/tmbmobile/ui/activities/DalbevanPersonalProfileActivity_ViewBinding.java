/*
 * Binds the profile screen's views and click handlers for ButterKnife. The constructor looks up
 * each required view under source (the window's decor view by default), assigns it to the
 * activity's field and wires bt_request_change and bt_edit to their handlers through debounced
 * listeners. unbind reverses this: it clears the fields and listeners and then lets the base
 * binding release its own views.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DalbevanPersonalProfileActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  private DalbevanPersonalProfileActivity target;

  /**
   * Kept so that unbind can remove the click listener from this button.
   */
  private View viewRequestChange;

  private View viewEdit;

  public DalbevanPersonalProfileActivity_ViewBinding(DalbevanPersonalProfileActivity target) {
    // With no explicit source, views are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public DalbevanPersonalProfileActivity_ViewBinding(final DalbevanPersonalProfileActivity target,
      View source) {
    // The base class binds its own views first, so they are ready before this screen's fields.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing or is not a TextView. The quoted text names the field in that
    // error.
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
    // Looked up as a plain View, since only its click handler is bound, not a field.
    view = Utils.findRequiredView(source, R.id.bt_request_change, "method 'onRequestChangeClick'");
    viewRequestChange = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the first one has
    // been handled, so a double tap does not start two edit screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRequestChangeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_edit, "method 'onEditInfoClick'");
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEditInfoClick();
      }
    });
  }

  @Override
  public void unbind() {
    DalbevanPersonalProfileActivity target = this.target;
    // A second unbind fails fast instead of clearing things twice.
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

    // Removing the listeners stops the buttons from holding a reference to the activity after
    // unbinding.
    viewRequestChange.setOnClickListener(null);
    viewRequestChange = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;

    // The base binding is released last, mirroring the constructor's order.
    super.unbind();
  }
}
