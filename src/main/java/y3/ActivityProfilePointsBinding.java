/*
 * Binds the points screen layout. bind looks up the included toolbar and two container views under
 * the given root and keeps them in final fields, and inflate builds the views first and then calls
 * bind. Either a complete binding comes back or bind throws with the missing view's resource name.
 */
package y3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import databinding.IncludeToolbarBinding;

/**
 * View binding for activity_profile_points.xml: the views its callers read, looked up once by id.
 */
public final class ActivityProfilePointsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final IncludeToolbarBinding includeToolbar;
  /**
   * Both containers are typed as plain View, so callers get no narrower type from them.
   */
  public final View emptyProgramPoints;
  public final View mainProgramPoints;

  private ActivityProfilePointsBinding(LinearLayout rootView, IncludeToolbarBinding includeToolbar, View emptyProgramPoints, View mainProgramPoints) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.emptyProgramPoints = emptyProgramPoints;
    this.mainProgramPoints = mainProgramPoints;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityProfilePointsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching lets the parent only lend layout parameters. The manual addView
   * then needs a non-null parent whenever attachToParent is true.
   */
  public static ActivityProfilePointsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProfilePointsBinding bind(View rootView) {
    int id;
    missingId: {
      // The toolbar binding is built before the other two lookups. If a later view is missing,
      // that binding is dropped when bind throws.
      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      IncludeToolbarBinding includeToolbar = IncludeToolbarBinding.bind(includeToolbarView);

      id = R.id.empty_program_points;
      View emptyProgramPoints = ViewBindings.findChildViewById(rootView, id);
      if (emptyProgramPoints == null) {
        break missingId;
      }

      id = R.id.main_program_points;
      View mainProgramPoints = ViewBindings.findChildViewById(rootView, id);
      if (mainProgramPoints == null) {
        break missingId;
      }

      return new ActivityProfilePointsBinding((LinearLayout) rootView, includeToolbar, emptyProgramPoints, mainProgramPoints);
    }
    // id still holds the last id tried. getResourceName turns it into the readable name used in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
