/*
 * Binds the home layout to a LinearLayout root and its bottom bar, which is wrapped in the bottom
 * bar's own binding. bind returns an instance only when bottom_bar is found, and otherwise throws
 * naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;

/**
 * View binding for activity_home.xml: the views its callers read, looked up once by id.
 */
public final class ActivityHomeBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final BottomBarBinding bottomBar;

  private ActivityHomeBinding(LinearLayout rootView, BottomBarBinding bottomBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHomeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_bar;
      View bottomBarView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarView == null) {
        break missingId;
      }
      // The bottom bar's inner views come from its own binding's bind.
      BottomBarBinding bottomBar = BottomBarBinding.bind(bottomBarView);

      return new ActivityHomeBinding((LinearLayout) rootView, bottomBar);
    }
    // With one lookup, the only id this can name is bottom_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
