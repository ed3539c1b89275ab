/*
 * Binds the settings layout's views to typed fields: the included toolbar and four buttons.
 * inflate builds the layout and hands its root to bind, which finds each view by id in order and
 * returns an instance only when all are found; otherwise it throws naming the first missing id.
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
 * View binding for activity_config.xml: the views its callers read, looked up once by id.
 */
public final class ActivityConfigBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final IncludeToolbarBinding includeToolbar;
  public final MaterialButton btnUserProfile;
  public final MaterialButton btnDraraRa;
  public final MaterialButton btnRequestSupport;
  public final MaterialButton btnInfoLink;

  /**
   * Private, so instances come only from bind with all five views present.
   */
  private ActivityConfigBinding(LinearLayout rootView, IncludeToolbarBinding includeToolbar, MaterialButton btnUserProfile, MaterialButton btnDraraRa, MaterialButton btnRequestSupport, MaterialButton btnInfoLink) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.btnUserProfile = btnUserProfile;
    this.btnDraraRa = btnDraraRa;
    this.btnRequestSupport = btnRequestSupport;
    this.btnInfoLink = btnInfoLink;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityConfigBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityConfigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; the optional attach is
    // done after with addView.
    View root = inflater.inflate(R.layout.activity_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityConfigBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      // The include's inner views are reached through the toolbar's own binding.
      IncludeToolbarBinding includeToolbar = IncludeToolbarBinding.bind(includeToolbarView);

      id = R.id.btn_user_profile;
      MaterialButton btnUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUserProfile == null) {
        break missingId;
      }

      id = R.id.btn_drara_ra;
      MaterialButton btnDraraRa = ViewBindings.findChildViewById(rootView, id);
      if (btnDraraRa == null) {
        break missingId;
      }

      id = R.id.btn_request_support;
      MaterialButton btnRequestSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestSupport == null) {
        break missingId;
      }

      id = R.id.btn_info_link;
      MaterialButton btnInfoLink = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoLink == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityConfigBinding((LinearLayout) rootView, includeToolbar, btnUserProfile, btnDraraRa, btnRequestSupport, btnInfoLink);
    }
    // Example: if btn_drara_ra is missing, include_toolbar and btn_user_profile bind, id stays at
    // R.id.btn_drara_ra and the message names it; btn_request_support and btn_info_link are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
