/*
 * Binds profile_lines, a layout with a CoordinatorLayout root whose only exposed content is the
 * main_content sub-view wrapped in MainContentBinding. inflate builds the tree and passes its root
 * to bind. bind throws a NullPointerException naming main_content when that view is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;

/**
 * View binding for profile_lines.xml: the views its callers read, looked up once by id.
 */
public final class ProfileLinesBinding implements ViewBinding {
  private final CoordinatorLayout rootView;
  /**
   * Views inside main_content are reached through this nested binding's fields rather than through
   * this class.
   */
  public final MainContentBinding mainContent;

  private ProfileLinesBinding(CoordinatorLayout rootView, MainContentBinding mainContent) {
    this.rootView = rootView;
    this.mainContent = mainContent;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ProfileLinesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileLinesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileLinesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.main_content;
      View mainContentView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentView == null) {
        break missingId;
      }
      MainContentBinding mainContent = MainContentBinding.bind(mainContentView);

      // The root must be a CoordinatorLayout; any other class fails here with ClassCastException
      // after the nested binding has already been built.
      return new ProfileLinesBinding((CoordinatorLayout) rootView, mainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
