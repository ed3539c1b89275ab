/*
 * Binds last_stop_line, whose one looked-up child is view_walk_line. MetroItemBinding binds the
 * root of its last_stop_line include through this class. The same child id occurs in end_line, and
 * each binding searches only under its own root.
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
 * View binding for last_stop_line.xml: the views its callers read, looked up once by id.
 */
public final class LastStopLineBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final View viewWalkLine;

  private LastStopLineBinding(LinearLayout rootView, View viewWalkLine) {
    this.rootView = rootView;
    this.viewWalkLine = viewWalkLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LastStopLineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LastStopLineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.last_stop_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LastStopLineBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.view_walk_line;
      // Only descendants of the root are searched. When view_walk_line is absent, id still holds
      // it and the exception names view_walk_line.
      View viewWalkLine = ViewBindings.findChildViewById(rootView, id);
      if (viewWalkLine == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout.
      return new LastStopLineBinding((LinearLayout) rootView, viewWalkLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
