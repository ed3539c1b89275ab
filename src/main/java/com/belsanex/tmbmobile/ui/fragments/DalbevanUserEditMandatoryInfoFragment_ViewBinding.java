/*
 * Binds DalbevanUserEditMandatoryInfoFragment's views from a root view. Each required id is looked
 * up, cast to its widget type and stored in the matching fragment field. The birthday field and
 * the continue button get debounced click listeners that call the fragment's handlers. unbind
 * clears every bound field and detaches both listeners, and may run only once.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DalbevanUserEditMandatoryInfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a second unbind call can be detected.
   */
  private DalbevanUserEditMandatoryInfoFragment target;

  /**
   * Kept apart from etBirthday so unbind can still remove its listener after the fragment field is
   * cleared.
   */
  private View birthdayView;

  private View continueView;

  public DalbevanUserEditMandatoryInfoFragment_ViewBinding(
      final DalbevanUserEditMandatoryInfoFragment target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name_name, "field 'etName'", EditText.class);
    target.etSurname = Utils.findRequiredViewAsType(source, R.id.et_name_surname, "field 'etSurname'", EditText.class);
    target.etSecondSurname = Utils.findRequiredViewAsType(source, R.id.et_name_second_surname, "field 'etSecondSurname'", EditText.class);
    target.etIdentityDocument = Utils.findRequiredViewAsType(source, R.id.et_identity_document, "field 'etIdentityDocument'", EditText.class);

    // One lookup serves both the field and the click handler. The message names both, so a missing
    // id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.et_birthday, "field 'etBirthday' and method 'onBirthdayClicked'");
    target.etBirthday = Utils.castView(view, R.id.et_birthday, "field 'etBirthday'", EditText.class);
    birthdayView = view;
    // Tapping the birthday field opens the date picker, in addition to the focus listener the
    // fragment adds itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBirthdayClicked();
      }
    });

    target.profileIdTypeSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_identity_document, "field 'profileIdTypeSpinner'", Spinner.class);

    view = Utils.findRequiredView(source, R.id.bt_continue, "field 'btContinue' and method 'onContinueButtonClicked'");
    target.btContinue = Utils.castView(view, R.id.bt_continue, "field 'btContinue'", Button.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onContinueButtonClicked();
      }
    });

    // Bound as a plain View without a cast, because the fragment only changes its background.
    target.documentLayout = Utils.findRequiredView(source, R.id.document_layout, "field 'documentLayout'");
    target.layoutPica = Utils.findRequiredViewAsType(source, R.id.layout_pica, "field 'layoutPica'", LinearLayout.class);
    target.checkPicaInfo = Utils.findRequiredViewAsType(source, R.id.check_picaInfo, "field 'checkPicaInfo'", CheckBox.class);
    target.ivPicaInfo = Utils.findRequiredViewAsType(source, R.id.iv_pica_info, "field 'ivPicaInfo'", ImageView.class);
  }

  @Override
  public void unbind() {
    DalbevanUserEditMandatoryInfoFragment target = this.target;
    // A second call fails here instead of working on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etSurname = null;
    target.etSecondSurname = null;
    target.etIdentityDocument = null;
    target.etBirthday = null;
    target.profileIdTypeSpinner = null;
    target.btContinue = null;
    target.documentLayout = null;
    target.layoutPica = null;
    target.checkPicaInfo = null;
    target.ivPicaInfo = null;

    // The anonymous listeners capture the fragment, so detaching them drops that reference.
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
