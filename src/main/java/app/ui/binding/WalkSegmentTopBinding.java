/*
 * Exposes walk_segment_top's root with its up walk line and its colour dot. inflate creates and
 * optionally attaches the tree. bind resolves the two ids in order and either returns a fully
 * populated binding or throws, naming the id it could not find.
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
 * View binding for walk_segment_top.xml: the views its callers read, looked up once by id.
 */
public final class WalkSegmentTopBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final View viewWalkLineUp;
  public final View viewColorDot;

  private WalkSegmentTopBinding(LinearLayout rootView, View viewWalkLineUp, View viewColorDot) {
    this.rootView = rootView;
    this.viewWalkLineUp = viewWalkLineUp;
    this.viewColorDot = viewColorDot;
  }

  /**
   * Returns the same LinearLayout that bind received, typed more narrowly than the View declared
   * by ViewBinding.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WalkSegmentTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WalkSegmentTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.walk_segment_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that has these two children, including one inflated elsewhere. The root
   * itself must be a LinearLayout for the final cast, and when both children are missing the error
   * names view_walk_line_up, the first one checked.
   */
  public static WalkSegmentTopBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.view_walk_line_up;
      View viewWalkLineUp = ViewBindings.findChildViewById(rootView, id);
      if (viewWalkLineUp == null) {
        break missingId;
      }

      id = R.id.view_color_dot;
      View viewColorDot = ViewBindings.findChildViewById(rootView, id);
      if (viewColorDot == null) {
        break missingId;
      }

      return new WalkSegmentTopBinding((LinearLayout) rootView, viewWalkLineUp, viewColorDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
