/*
 * Builds the typed view holder for fragment_dependents, whose dependents list rv_dependents is the
 * only child it requires. Inflation always goes through bind, which looks the list up by id and
 * throws if it is absent, so a returned binding always has both views.
 */
package t3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;

/**
 * View binding for fragment_dependents.xml: the views its callers read, looked up once by id.
 */
public final class FragmentDependentsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView rvDependents;

  private FragmentDependentsBinding(LinearLayout rootView, RecyclerView rvDependents) {
    this.rootView = rootView;
    this.rvDependents = rvDependents;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDependentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDependentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the view returned is the layout's own root;
    // when attaching is asked for it is added afterwards, and parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_dependents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDependentsBinding bind(View rootView) {
    int id;
    // A missing child breaks out of this block; the id variable survives it so the message can
    // name the view.
    missingId: {
      id = R.id.rv_dependents;
      RecyclerView rvDependents = ViewBindings.findChildViewById(rootView, id);
      if (rvDependents == null) {
        break missingId;
      }

      return new FragmentDependentsBinding((LinearLayout) rootView, rvDependents);
    }
    // getResourceName gives the full name in package:id/entry form, so the message ends with
    // something like :id/rv_dependents.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
