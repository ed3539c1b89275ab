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
 * View binding for activity_profile_points_manage_subscription.xml: the views its callers read, looked up once by id.
 */
public final class ActivityProfilePointsManageSubscriptionBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final IncludeToolbarBinding includeToolbar;

  private ActivityProfilePointsManageSubscriptionBinding(LinearLayout rootView, IncludeToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityProfilePointsManageSubscriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProfilePointsManageSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_points_manage_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProfilePointsManageSubscriptionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      IncludeToolbarBinding includeToolbar = IncludeToolbarBinding.bind(includeToolbarView);

      return new ActivityProfilePointsManageSubscriptionBinding((LinearLayout) rootView, includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
