/*
 * Binds walk_segment_lower, whose root holds two walk lines and a colour line. inflate creates the
 * tree, and bind checks the three ids in the order up, down, colour. bind throws on the first id
 * that is missing and otherwise returns the binding with all three views set.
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
 * View binding for walk_segment_lower.xml: the views its callers read, looked up once by id.
 */
public final class WalkSegmentLowerBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final View viewWalkLineUp;
  public final View viewWalkLineDown;
  public final View viewColorLine;

  /**
   * Private: instances come only from bind, which passes non-null views, so callers can read the
   * public fields without null checks.
   */
  private WalkSegmentLowerBinding(LinearLayout rootView, View viewWalkLineUp, View viewWalkLineDown, View viewColorLine) {
    this.rootView = rootView;
    this.viewWalkLineUp = viewWalkLineUp;
    this.viewWalkLineDown = viewWalkLineDown;
    this.viewColorLine = viewColorLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WalkSegmentLowerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WalkSegmentLowerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.walk_segment_lower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WalkSegmentLowerBinding bind(View rootView) {
    int id;
    // Each step overwrites id before its lookup, so the code after the block reads the id that
    // failed. For example, a layout lacking only view_color_line passes two lookups and reports
    // view_color_line.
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

      id = R.id.view_color_line;
      View viewColorLine = ViewBindings.findChildViewById(rootView, id);
      if (viewColorLine == null) {
        break missingId;
      }

      return new WalkSegmentLowerBinding((LinearLayout) rootView, viewWalkLineUp, viewWalkLineDown, viewColorLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
