/*
 * Gives typed access to the service_status_favorites_empty layout, a LinearLayout root with one
 * required MaterialButton. Both inflate overloads end in bind, which looks the button up under the
 * root and either builds the binding or throws naming the missing id.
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
 * View binding for service_status_favorites_empty.xml: the views its callers read, looked up once by id.
 */
public final class ServiceStatusFavoritesEmptyBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MaterialButton actionButton;

  private ServiceStatusFavoritesEmptyBinding(LinearLayout rootView, MaterialButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ServiceStatusFavoritesEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ServiceStatusFavoritesEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.service_status_favorites_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ServiceStatusFavoritesEmptyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new ServiceStatusFavoritesEmptyBinding((LinearLayout) rootView, actionButton);
    }
    // Reached only through the break above. id still holds the view that was not found, and it is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
