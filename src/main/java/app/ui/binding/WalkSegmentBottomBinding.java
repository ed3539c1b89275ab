/*
 * Holds the root of walk_segment_bottom with its down and up walk-line views. The inflate
 * overloads build the view tree, and every path ends in bind. bind fails fast when a view is
 * missing, so a returned binding never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;

/**
 * View binding for walk_segment_bottom.xml: the views its callers read, looked up once by id.
 */
public final class WalkSegmentBottomBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final View viewWalkLineDown;
  public final View viewWalkLineUp;

  private WalkSegmentBottomBinding(LinearLayout rootView, View viewWalkLineDown, View viewWalkLineUp) {
    this.rootView = rootView;
    this.viewWalkLineDown = viewWalkLineDown;
    this.viewWalkLineUp = viewWalkLineUp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WalkSegmentBottomBinding inflate(LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have nothing to resolve against, so the
    // root has no LayoutParams until the caller supplies some when adding it.
    return inflate(inflater, null, false);
  }

  public static WalkSegmentBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.walk_segment_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WalkSegmentBottomBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.view_walk_line_down;
      View viewWalkLineDown = ViewBindings.findChildViewById(rootView, id);
      if (viewWalkLineDown == null) {
        break missingId;
      }

      id = R.id.view_walk_line_up;
      View viewWalkLineUp = ViewBindings.findChildViewById(rootView, id);
      if (viewWalkLineUp == null) {
        break missingId;
      }

      return new WalkSegmentBottomBinding((LinearLayout) rootView, viewWalkLineDown, viewWalkLineUp);
    }
    // getResourceName gives the full name, for example package:id/view_walk_line_down, so the
    // exception message shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
