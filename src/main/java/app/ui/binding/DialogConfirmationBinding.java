/*
 * Gives typed access to the confirmation dialog layout's title, message and two buttons. bind
 * checks the ids in order title, message, positive, negative. It returns a binding only when all
 * are found; otherwise it throws a NullPointerException with the first missing id's resource name.
 * The inflate overloads inflate the layout and pass its root to bind.
 */
package app.ui.binding;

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
 * View binding for dialog_confirmation.xml: the views its callers read, looked up once by id.
 */
public final class DialogConfirmationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, not any parent it was added to.
   */
  private final LinearLayout rootView;
  public final TextView titleText;
  public final TextView messageText;
  public final MaterialButton positiveButton;
  public final MaterialButton negativeButton;

  private DialogConfirmationBinding(LinearLayout rootView, TextView titleText, TextView messageText, MaterialButton positiveButton, MaterialButton negativeButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogConfirmationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and adds the root itself when asked, so the binding wraps the
   * dialog root; a null parent with attachToParent true throws at addView.
   */
  public static DialogConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order decides what is reported: if both buttons are missing, the message names
   * positive_button, because it is checked first and the negative button is never looked up.
   */
  public static DialogConfirmationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.positive_button;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.negative_button;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even with all four
      // views found.
      return new DialogConfirmationBinding((LinearLayout) rootView, titleText, messageText, positiveButton, negativeButton);
    }
    // Converts the id of the first missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
