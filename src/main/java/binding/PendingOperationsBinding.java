/*
 * Binds the pending operations layout. inflate builds the tree from R.layout.pending_operations
 * without attaching it, adds it to the parent when asked, and calls bind. bind finds the button by
 * id and throws a NullPointerException naming the id if it is not there.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for pending_operations.xml: the views its callers read, looked up once by id.
 */
public final class PendingOperationsBinding implements ViewBinding {
  private final NestedScrollView rootView;
  public final MaterialButton button;

  private PendingOperationsBinding(NestedScrollView rootView, MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static PendingOperationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PendingOperationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it generate the root's layout params.
    View root = inflater.inflate(R.layout.pending_operations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PendingOperationsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is cast unchecked to NestedScrollView, so a root of another type fails here with
      // ClassCastException rather than the missing-view error.
      return new PendingOperationsBinding((NestedScrollView) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
