/*
 * Binds the subscription error layout. inflate builds the tree from
 * R.layout.wus_subscription_error, adds it to the parent when asked, and calls bind, which finds
 * the button by id. The binding keeps the root as a LinearLayout and the button. A missing button
 * raises a NullPointerException naming its id.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for wus_subscription_error.xml: the views its callers read, looked up once by id.
 */
public final class WusSubscriptionErrorBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MaterialButton button;

  private WusSubscriptionErrorBinding(LinearLayout rootView, MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WusSubscriptionErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WusSubscriptionErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that it is returned itself; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.wus_subscription_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WusSubscriptionErrorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // This is an unchecked cast: a root that is not a LinearLayout throws ClassCastException.
      return new WusSubscriptionErrorBinding((LinearLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
