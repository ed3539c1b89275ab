/*
 * Gives the user profile screen final references to its toolbar include and its four action
 * buttons: unlink account, bonus, dependents and personal info. Both inflate overloads end in
 * bind, which checks the five ids one after another and builds the instance only if every one
 * resolves. The first failure stops the checks and throws, so a returned instance never holds a
 * null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for activity_user_profile.xml: the views its callers read, looked up once by id.
 */
public final class ActivityUserProfileBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final IncludeToolbarBinding includeToolbar;
  public final MaterialButton btnUnlinkAccount;
  public final MaterialButton btnBonus;
  public final MaterialButton btnDependents;
  public final MaterialButton btnPersonalInfo;

  /**
   * The four MaterialButton parameters share a type, so swapping two arguments in the call from
   * bind still compiles but wires a button to the wrong field.
   */
  private ActivityUserProfileBinding(LinearLayout rootView, IncludeToolbarBinding includeToolbar, MaterialButton btnUnlinkAccount, MaterialButton btnBonus, MaterialButton btnDependents, MaterialButton btnPersonalInfo) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.btnUnlinkAccount = btnUnlinkAccount;
    this.btnBonus = btnBonus;
    this.btnDependents = btnDependents;
    this.btnPersonalInfo = btnPersonalInfo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUserProfileBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  public static ActivityUserProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserProfileBinding bind(View rootView) {
    int id;
    missingId: {
      // Checks run in declaration order. If btn_unlink_account and btn_bonus were both absent,
      // only btn_unlink_account is named, because the break skips every later lookup.
      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      // The include's root is passed to IncludeToolbarBinding.bind, so callers get it as that
      // binding rather than as a plain View.
      IncludeToolbarBinding includeToolbar = IncludeToolbarBinding.bind(includeToolbarView);

      id = R.id.btn_unlink_account;
      MaterialButton btnUnlinkAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlinkAccount == null) {
        break missingId;
      }

      id = R.id.btn_bonus;
      MaterialButton btnBonus = ViewBindings.findChildViewById(rootView, id);
      if (btnBonus == null) {
        break missingId;
      }

      id = R.id.btn_dependents;
      MaterialButton btnDependents = ViewBindings.findChildViewById(rootView, id);
      if (btnDependents == null) {
        break missingId;
      }

      id = R.id.btn_personal_info;
      MaterialButton btnPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalInfo == null) {
        break missingId;
      }

      return new ActivityUserProfileBinding((LinearLayout) rootView, includeToolbar, btnUnlinkAccount, btnBonus, btnDependents, btnPersonalInfo);
    }
    // Only reached by a break, with id still set to the last lookup attempted, which is the one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
