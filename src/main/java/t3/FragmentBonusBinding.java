/*
 * Inflates or wraps fragment_bonus and checks that its one required child, the rv_bonuses list, is
 * there. Both inflate overloads end in bind. bind returns a binding only when the child is found;
 * otherwise it throws naming the missing id.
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
 * View binding for fragment_bonus.xml: the views its callers read, looked up once by id.
 */
public final class FragmentBonusBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView rvBonuses;

  private FragmentBonusBinding(LinearLayout rootView, RecyclerView rvBonuses) {
    this.rootView = rootView;
    this.rvBonuses = rvBonuses;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentBonusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBonusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout's own root rather than
    // the parent; it is added by hand below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBonusBinding bind(View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the error path after it, which reads the id
    // last tried.
    missingId: {
      id = R.id.rv_bonuses;
      RecyclerView rvBonuses = ViewBindings.findChildViewById(rootView, id);
      if (rvBonuses == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another view type fails here
      // with a ClassCastException.
      return new FragmentBonusBinding((LinearLayout) rootView, rvBonuses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
