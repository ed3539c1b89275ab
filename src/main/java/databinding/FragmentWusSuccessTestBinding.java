/*
 * Binds fragment_wus_success_test to its single required button. inflate produces the view tree
 * and passes it to bind. bind either finds R.id.button under the root and wraps the root and
 * button in a new instance, or throws a NullPointerException naming that id.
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
 * View binding for fragment_wus_success_test.xml: the views its callers read, looked up once by id.
 */
public final class FragmentWusSuccessTestBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * The only required child. It is searched for among the root's descendants.
   */
  public final MaterialButton button;

  private FragmentWusSuccessTestBinding(LinearLayout rootView, MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentWusSuccessTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is left to addView so that bind receives the inflated root. With attachToParent
   * true, parent must not be null.
   */
  public static FragmentWusSuccessTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wus_success_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWusSuccessTestBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentWusSuccessTestBinding((LinearLayout) rootView, button);
    }
    // With a single lookup, the only id that can reach this message is R.id.button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
