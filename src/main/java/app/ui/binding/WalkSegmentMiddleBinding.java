/*
 * Looks up the colour line and the down walk line of walk_segment_middle below its LinearLayout
 * root and keeps them with the root. Both inflate overloads funnel into bind, so a freshly
 * inflated tree and one passed in directly go through the same checks.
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
 * View binding for walk_segment_middle.xml: the views its callers read, looked up once by id.
 */
public final class WalkSegmentMiddleBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final View viewColorLine;
  public final View viewWalkLineDown;

  private WalkSegmentMiddleBinding(LinearLayout rootView, View viewColorLine, View viewWalkLineDown) {
    this.rootView = rootView;
    this.viewColorLine = viewColorLine;
    this.viewWalkLineDown = viewWalkLineDown;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WalkSegmentMiddleBinding inflate(LayoutInflater inflater) {
    // Without a parent the root's layout_width and layout_height are not applied, so the root
    // carries no LayoutParams until whoever adds it provides some.
    return inflate(inflater, null, false);
  }

  public static WalkSegmentMiddleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.walk_segment_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WalkSegmentMiddleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.view_color_line;
      View viewColorLine = ViewBindings.findChildViewById(rootView, id);
      if (viewColorLine == null) {
        break missingId;
      }

      id = R.id.view_walk_line_down;
      View viewWalkLineDown = ViewBindings.findChildViewById(rootView, id);
      if (viewWalkLineDown == null) {
        break missingId;
      }

      // Reached only when both lookups found a view. A root of any other ViewGroup type makes this
      // cast throw ClassCastException.
      return new WalkSegmentMiddleBinding((LinearLayout) rootView, viewColorLine, viewWalkLineDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
