/*
 * Builds a typed holder for nine views of R.layout.fragment_edit_mandatory_info. inflate turns the
 * layout into a view tree and hands it to bind. bind finds each required child by resource id and
 * passes them all to the private constructor. Because bind throws instead of building a partial
 * holder, every public field is non-null once an instance exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.custom.CustomMaterialDatePicker;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding for fragment_edit_mandatory_info.xml: the views its callers read, looked up once by id.
 */
public final class FragmentEditMandatoryInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts whatever view it receives to
   * LinearLayout, so a tree with any other root type fails with ClassCastException.
   */
  private final LinearLayout rootView;
  public final TextInputEditText etTmMandatoryInfoName;
  public final TextInputEditText etTmMandatoryInfoSurname;
  public final TextInputEditText etTmMandatoryInfoSecondSurname;
  public final AutoCompleteTextView actvTmMandatoryInfoDocumentType;
  public final TextInputEditText etTmMandatoryInfoDocumentNumber;
  public final CustomMaterialDatePicker dpTmMandatoryInfoBirthday;
  public final CheckBox cbTmMandatoryInfoPica;
  public final TextView tvTmMandatoryInfoPicaUse;
  public final Button btnTmMandatoryInfoSave;

  /**
   * Private so that instances come only from bind, after all nine lookups have returned a view.
   */
  private FragmentEditMandatoryInfoBinding(LinearLayout rootView, TextInputEditText etTmMandatoryInfoName, TextInputEditText etTmMandatoryInfoSurname, TextInputEditText etTmMandatoryInfoSecondSurname, AutoCompleteTextView actvTmMandatoryInfoDocumentType, TextInputEditText etTmMandatoryInfoDocumentNumber, CustomMaterialDatePicker dpTmMandatoryInfoBirthday, CheckBox cbTmMandatoryInfoPica, TextView tvTmMandatoryInfoPicaUse, Button btnTmMandatoryInfoSave) {
    this.rootView = rootView;
    this.etTmMandatoryInfoName = etTmMandatoryInfoName;
    this.etTmMandatoryInfoSurname = etTmMandatoryInfoSurname;
    this.etTmMandatoryInfoSecondSurname = etTmMandatoryInfoSecondSurname;
    this.actvTmMandatoryInfoDocumentType = actvTmMandatoryInfoDocumentType;
    this.etTmMandatoryInfoDocumentNumber = etTmMandatoryInfoDocumentNumber;
    this.dpTmMandatoryInfoBirthday = dpTmMandatoryInfoBirthday;
    this.cbTmMandatoryInfoPica = cbTmMandatoryInfoPica;
    this.tvTmMandatoryInfoPicaUse = tvTmMandatoryInfoPicaUse;
    this.btnTmMandatoryInfoSave = btnTmMandatoryInfoSave;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout params and stays detached until the caller adds
   * it.
   */
  public static FragmentEditMandatoryInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attach and adds the root afterwards, so bind gets the
   * layout's own root rather than the parent that LayoutInflater would return when attaching.
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  public static FragmentEditMandatoryInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_mandatory_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and stops at the first one missing. id is set before each
   * lookup, so after a break it still names the view that was not found.
   */
  public static FragmentEditMandatoryInfoBinding bind(View rootView) {
    int id;
    // A break leaves this labelled block and skips the return, falling through to the error path
    // below; the block can only end normally through its return.
    missingId: {
      id = R.id.et_tm_mandatory_info_name;
      // findChildViewById returns null when no view with this id is found, and each check turns
      // that null into a break.
      TextInputEditText etTmMandatoryInfoName = ViewBindings.findChildViewById(rootView, id);
      if (etTmMandatoryInfoName == null) {
        break missingId;
      }

      id = R.id.et_tm_mandatory_info_surname;
      TextInputEditText etTmMandatoryInfoSurname = ViewBindings.findChildViewById(rootView, id);
      if (etTmMandatoryInfoSurname == null) {
        break missingId;
      }

      id = R.id.et_tm_mandatory_info_second_surname;
      TextInputEditText etTmMandatoryInfoSecondSurname = ViewBindings.findChildViewById(rootView, id);
      if (etTmMandatoryInfoSecondSurname == null) {
        break missingId;
      }

      id = R.id.actv_tm_mandatory_info_document_type;
      AutoCompleteTextView actvTmMandatoryInfoDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (actvTmMandatoryInfoDocumentType == null) {
        break missingId;
      }

      id = R.id.et_tm_mandatory_info_document_number;
      TextInputEditText etTmMandatoryInfoDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTmMandatoryInfoDocumentNumber == null) {
        break missingId;
      }

      id = R.id.dp_tm_mandatory_info_birthday;
      CustomMaterialDatePicker dpTmMandatoryInfoBirthday = ViewBindings.findChildViewById(rootView, id);
      if (dpTmMandatoryInfoBirthday == null) {
        break missingId;
      }

      id = R.id.cb_tm_mandatory_info_pica;
      CheckBox cbTmMandatoryInfoPica = ViewBindings.findChildViewById(rootView, id);
      if (cbTmMandatoryInfoPica == null) {
        break missingId;
      }

      id = R.id.tv_tm_mandatory_info_pica_use;
      TextView tvTmMandatoryInfoPicaUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTmMandatoryInfoPicaUse == null) {
        break missingId;
      }

      id = R.id.btn_tm_mandatory_info_save;
      Button btnTmMandatoryInfoSave = ViewBindings.findChildViewById(rootView, id);
      if (btnTmMandatoryInfoSave == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast is what ties this holder to a
      // LinearLayout root.
      return new FragmentEditMandatoryInfoBinding((LinearLayout) rootView, etTmMandatoryInfoName, etTmMandatoryInfoSurname, etTmMandatoryInfoSecondSurname, actvTmMandatoryInfoDocumentType, etTmMandatoryInfoDocumentNumber, dpTmMandatoryInfoBirthday, cbTmMandatoryInfoPica, tvTmMandatoryInfoPicaUse, btnTmMandatoryInfoSave);
    }
    // getResourceName turns the int id into its full resource name. For example, a missing save
    // button gives a name ending in id/btn_tm_mandatory_info_save, so the message names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing has been stored yet, so throwing here leaves no partly built holder behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
