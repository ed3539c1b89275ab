/*
 * Gives typed access to the wus_landing layout, a NestedScrollView root with one required action
 * MaterialButton. Inflating passes the root to bind, which finds the button under it or throws
 * naming its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for wus_landing.xml: the views its callers read, looked up once by id.
 */
public final class WusLandingBinding implements ViewBinding {
  private final NestedScrollView rootView;
  public final MaterialButton actionButton;

  private WusLandingBinding(NestedScrollView rootView, MaterialButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container; the caller attaches getRoot itself.
   */
  public static WusLandingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WusLandingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wus_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WusLandingBinding bind(View rootView) {
    int id;
    missingId: {
      // The search covers only views under rootView, so an action_button id in another layout on
      // the same screen is not matched.
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new WusLandingBinding((NestedScrollView) rootView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
