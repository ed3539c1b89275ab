/*
 * Binds the personal data layout's views to typed fields: the included toolbar, nine text views
 * for the user's details and three buttons. inflate builds the layout and hands its root to bind,
 * which finds each view by id in a fixed order and builds an instance only when every one is
 * present. On the first missing view it throws with that id's resource name, and the lookups after
 * it are skipped. The fields are final, so an instance holds the views found at bind time.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for activity_personal_info.xml: the views its callers read, looked up once by id.
 */
public final class ActivityPersonalInfoBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final IncludeToolbarBinding includeToolbar;
  public final TextView tvFullName;
  public final TextView tvBirthday;
  public final TextView tvDocumentNumber;
  public final TextView tvCity;
  public final TextView tvProvince;
  public final TextView tvCountry;
  public final TextView tvAddress;
  public final TextView tvPhone;
  public final TextView tvEmail;
  public final MaterialButton btnDeleteAccount;
  public final MaterialButton btnEditMandatoryInfo;
  public final MaterialButton btnEditAdditionalInfo;

  /**
   * Private, so every instance comes from bind with all thirteen views found.
   */
  private ActivityPersonalInfoBinding(LinearLayout rootView, IncludeToolbarBinding includeToolbar, TextView tvFullName, TextView tvBirthday, TextView tvDocumentNumber, TextView tvCity, TextView tvProvince, TextView tvCountry, TextView tvAddress, TextView tvPhone, TextView tvEmail, MaterialButton btnDeleteAccount, MaterialButton btnEditMandatoryInfo, MaterialButton btnEditAdditionalInfo) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.tvFullName = tvFullName;
    this.tvBirthday = tvBirthday;
    this.tvDocumentNumber = tvDocumentNumber;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
    this.tvCountry = tvCountry;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvEmail = tvEmail;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnEditMandatoryInfo = btnEditMandatoryInfo;
    this.btnEditAdditionalInfo = btnEditAdditionalInfo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPersonalInfoBinding inflate(LayoutInflater inflater) {
    // A null parent makes LayoutInflater ignore the root's layout_ attributes and leaves the view
    // detached.
    return inflate(inflater, null, false);
  }

  public static ActivityPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; attaching is
    // then done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPersonalInfoBinding bind(View rootView) {
    // Tracks the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      // The include is read as a plain View and its inner views come from the toolbar's own
      // binding.
      IncludeToolbarBinding includeToolbar = IncludeToolbarBinding.bind(includeToolbarView);

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_document_number;
      TextView tvDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentNumber == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // The buttons are looked up after all nine text views, so a layout missing both tv_email and
      // btn_delete_account reports only tv_email.
      id = R.id.btn_delete_account;
      MaterialButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btn_edit_mandatory_info;
      MaterialButton btnEditMandatoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditMandatoryInfo == null) {
        break missingId;
      }

      id = R.id.btn_edit_additional_info;
      MaterialButton btnEditAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAdditionalInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown
      // here.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, includeToolbar, tvFullName, tvBirthday, tvDocumentNumber, tvCity, tvProvince, tvCountry, tvAddress, tvPhone, tvEmail, btnDeleteAccount, btnEditMandatoryInfo, btnEditAdditionalInfo);
    }
    // Example: if tv_city is absent, the toolbar and the first three text views bind, id is left
    // at R.id.tv_city, and the message ends with its name in package:id/tv_city form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
