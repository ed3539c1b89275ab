/*
 * Binds the pending account layout. inflate builds the tree from R.layout.pending_account, adds it
 * to parent only when asked, and hands the root to bind. bind looks up the three buttons in order
 * and builds the binding only when all are found. The first missing one ends the search, and its
 * id names it in the thrown exception.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for pending_account.xml: the views its callers read, looked up once by id.
 */
public final class PendingAccountBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MaterialButton firstButton;
  public final MaterialButton secondButton;
  public final MaterialButton thirdButton;

  private PendingAccountBinding(LinearLayout rootView, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PendingAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PendingAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pending_account, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the one-argument inflate passes null
      // together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PendingAccountBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id at the first
    // view not found. For example, if second_button is missing, third_button is never looked up.
    missingId: {
      id = R.id.first_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      return new PendingAccountBinding((LinearLayout) rootView, firstButton, secondButton, thirdButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
