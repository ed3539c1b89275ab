/*
 * Binds the scan dialog layout to typed fields: three buttons (close, accept, scan) and a code
 * input, so callers never look these views up themselves. Either inflate overload inflates
 * dialog_scan and passes the root to bind. bind finds the four views in field order and stops with
 * an exception at the first one it cannot find. A built binding only holds references to the
 * inflated views, and nothing here clears them.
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
 * View binding for dialog_scan.xml: the views its callers read, looked up once by id.
 */
public final class DialogScanBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MaterialButton closeButton;
  public final MaterialButton acceptButton;
  public final MaterialButton scanButton;
  public final TextView codeInput;

  private DialogScanBinding(LinearLayout rootView, MaterialButton closeButton, MaterialButton acceptButton, MaterialButton scanButton, TextView codeInput) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.acceptButton = acceptButton;
    this.scanButton = scanButton;
    this.codeInput = codeInput;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogScanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is given but false is passed, so the root takes layout params from the parent
    // without being attached. Attaching happens only below, on request, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogScanBinding bind(View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor, while id keeps the last id tried
    // so the message names that view. Example: a layout without accept_button passes the
    // close_button check, sets id to R.id.accept_button, gets null and breaks out.
    missingId: {
      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.accept_button;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.scan_button;
      MaterialButton scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.code_input;
      TextView codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      return new DialogScanBinding((LinearLayout) rootView, closeButton, acceptButton, scanButton, codeInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
