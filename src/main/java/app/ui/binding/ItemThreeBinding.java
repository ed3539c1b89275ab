package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;

/**
 * View binding for item_three.xml: the views its callers read, looked up once by id.
 */
public final class ItemThreeBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final View viewWalkLineUp;
  public final View viewWalkLineDown;

  private ItemThreeBinding(LinearLayout rootView, View viewWalkLineUp, View viewWalkLineDown) {
    this.rootView = rootView;
    this.viewWalkLineUp = viewWalkLineUp;
    this.viewWalkLineDown = viewWalkLineDown;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemThreeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemThreeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemThreeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.view_walk_line_up;
      View viewWalkLineUp = ViewBindings.findChildViewById(rootView, id);
      if (viewWalkLineUp == null) {
        break missingId;
      }

      id = R.id.view_walk_line_down;
      View viewWalkLineDown = ViewBindings.findChildViewById(rootView, id);
      if (viewWalkLineDown == null) {
        break missingId;
      }

      return new ItemThreeBinding((LinearLayout) rootView, viewWalkLineUp, viewWalkLineDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
