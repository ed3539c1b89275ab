/*
 * Binds the PIN dialog layout: the numeric PIN input and its confirm, resend and cancel buttons.
 * bind finds them under the given root, in that order, and the private constructor stores them in
 * final fields. inflate is the usual way in: it builds the view tree, optionally attaches it, then
 * binds it.
 */
package y3;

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
 * View binding for pin_dialog.xml: the views its callers read, looked up once by id.
 */
public final class PinDialogBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * The custom NumericPinInputView type is checked when the found view is assigned, so a different
   * view type under pin_input fails there.
   */
  public final NumericPinInputView pinInput;
  public final MaterialButton confirmButton;
  public final MaterialButton resendButton;
  public final MaterialButton cancelButton;

  private PinDialogBinding(LinearLayout rootView, NumericPinInputView pinInput, MaterialButton confirmButton, MaterialButton resendButton, MaterialButton cancelButton) {
    this.rootView = rootView;
    this.pinInput = pinInput;
    this.confirmButton = confirmButton;
    this.resendButton = resendButton;
    this.cancelButton = cancelButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PinDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters only during inflation. Attaching happens afterwards
   * by hand, so a null parent works only while attachToParent is false.
   */
  public static PinDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PinDialogBinding bind(View rootView) {
    int id;
    // The labelled block has one exit per lookup. For example, if resend_button is absent, id ends
    // at its value and the code after the block throws with its name.
    missingId: {
      id = R.id.pin_input;
      NumericPinInputView pinInput = ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.resend_button;
      MaterialButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      return new PinDialogBinding((LinearLayout) rootView, pinInput, confirmButton, resendButton, cancelButton);
    }
    // getResourceName gives the id's full name, which is added to the text of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
