/*
 * Binds bottom_bar to its one named child, a BottomNavigationView, after inflate creates the
 * layout or a caller passes an existing root. bind either returns both the root and the navigation
 * view or throws naming bottom_navigation.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding for bottom_bar.xml: the views its callers read, looked up once by id.
 */
public final class BottomBarBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * Set only after bind has found it, so it is never null on a returned instance.
   */
  public final BottomNavigationView bottomNavigation;

  private BottomBarBinding(LinearLayout rootView, BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so an attached root that lacks bottom_navigation is already
    // inside parent when the exception is thrown.
    return bind(root);
  }

  public static BottomBarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      return new BottomBarBinding((LinearLayout) rootView, bottomNavigation);
    }
    // The id here is always bottom_navigation, the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
