/*
 * Binds steps_line_end, a LinearLayout root with one required child, view_walk_line, held as a
 * plain View. Both inflate overloads end in bind. bind looks the child up once and either wraps
 * the root and child or throws a NullPointerException whose message ends in the child's resource
 * name.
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
 * View binding for steps_line_end.xml: the views its callers read, looked up once by id.
 */
public final class StepsLineEndBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final View viewWalkLine;

  private StepsLineEndBinding(LinearLayout rootView, View viewWalkLine) {
    this.rootView = rootView;
    this.viewWalkLine = viewWalkLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StepsLineEndBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload lands here with a null parent and false, which gives a detached root
   * with no parent-derived layout params.
   */
  public static StepsLineEndBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.steps_line_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StepsLineEndBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.view_walk_line;
      View viewWalkLine = ViewBindings.findChildViewById(rootView, id);
      if (viewWalkLine == null) {
        break missingId;
      }

      return new StepsLineEndBinding((LinearLayout) rootView, viewWalkLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
