/*
 * Binds dialog_numeric_pin to a NumericPinInputView and three buttons, confirm, resend and cancel,
 * under a LinearLayout root. inflate creates the layout and passes the root to bind. bind resolves
 * the pin input first and then the buttons, and throws naming the first id it cannot find.
 */
package databinding;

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
 * View binding for dialog_numeric_pin.xml: the views its callers read, looked up once by id.
 */
public final class DialogNumericPinBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * Typed as NumericPinInputView, so the view under pin_input must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  public final NumericPinInputView pinInput;
  public final MaterialButton confirm;
  public final MaterialButton resend;
  public final MaterialButton cancel;

  /**
   * confirm, resend and cancel share the MaterialButton type, so their argument order is the only
   * thing tying each button to its id.
   */
  private DialogNumericPinBinding(LinearLayout rootView, NumericPinInputView pinInput, MaterialButton confirm, MaterialButton resend, MaterialButton cancel) {
    this.rootView = rootView;
    this.pinInput = pinInput;
    this.confirm = confirm;
    this.resend = resend;
    this.cancel = cancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogNumericPinBinding inflate(LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static DialogNumericPinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_numeric_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNumericPinBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pin_input;
      NumericPinInputView pinInput = ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.resend;
      MaterialButton resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      return new DialogNumericPinBinding((LinearLayout) rootView, pinInput, confirm, resend, cancel);
    }
    // For example, a layout that lacks resend but has cancel reports resend, because the break
    // fires before cancel is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
