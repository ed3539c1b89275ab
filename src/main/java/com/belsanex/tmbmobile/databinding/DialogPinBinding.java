/*
 * Binds the PIN dialog layout's views to typed fields. inflate builds the layout and hands its
 * root to bind. bind finds the PIN input and the accept, resend and close buttons among the root's
 * children, and fails on the first one it cannot find. Callers then reach the views through the
 * public fields and the root through getRoot.
 */
package com.belsanex.tmbmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.custom.NumericPinInputView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for dialog_pin.xml: the views its callers read, looked up once by id.
 */
public final class DialogPinBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final NumericPinInputView pinInput;
  public final MaterialButton acceptButton;
  public final MaterialButton resendButton;
  public final MaterialButton closeButton;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind has already
   * checked every field it passes here for null.
   */
  private DialogPinBinding(LinearLayout rootView, NumericPinInputView pinInput, MaterialButton acceptButton, MaterialButton resendButton, MaterialButton closeButton) {
    this.rootView = rootView;
    this.pinInput = pinInput;
    this.acceptButton = acceptButton;
    this.resendButton = resendButton;
    this.closeButton = closeButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogPinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and then added by hand, so the returned root is the
   * same view in both cases. attachToParent set to true needs a non-null parent, because
   * parent.addView is called on it.
   */
  public static DialogPinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPinBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the view that was missing, and the views after it are never searched.
    missingId: {
      id = R.id.pin_input;
      NumericPinInputView pinInput = ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      id = R.id.accept_button;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.resend_button;
      MaterialButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new DialogPinBinding((LinearLayout) rootView, pinInput, acceptButton, resendButton, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
