/*
 * Gives typed access to the wus_install layout, a NestedScrollView root with one required action
 * MaterialButton. Inflating hands the root to bind, which finds the button or throws naming its
 * id.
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
 * View binding for wus_install.xml: the views its callers read, looked up once by id.
 */
public final class WusInstallBinding implements ViewBinding {
  /**
   * The layout root; its scroll view type is what getRoot returns and what bind casts to.
   */
  private final NestedScrollView rootView;
  public final MaterialButton actionButton;

  private WusInstallBinding(NestedScrollView rootView, MaterialButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static WusInstallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WusInstallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wus_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WusInstallBinding bind(View rootView) {
    int id;
    // A missing button breaks out of this block to the throw below, with id still set to
    // action_button.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new WusInstallBinding((NestedScrollView) rootView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
