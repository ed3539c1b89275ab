/*
 * Binds the subscription activity's layout. inflate builds the tree from
 * R.layout.activity_wus_subscription, adds it to a parent when asked, and calls bind. bind finds
 * the included header view by id and wraps it in its own ToolbarLayoutBinding, so callers reach
 * the toolbar's views through header.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import databinding.ToolbarLayoutBinding;

/**
 * View binding for activity_wus_subscription.xml: its header (the white toolbar, toolbar_layout) looked up once by id;
 * the pages' nav host is read by the activity through its fragment manager.
 */
public final class ActivityWusSubscriptionBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ToolbarLayoutBinding header;

  private ActivityWusSubscriptionBinding(LinearLayout rootView, ToolbarLayoutBinding header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWusSubscriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWusSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wus_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWusSubscriptionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // The header is an included layout, so it is looked up as a plain View and bound separately.
      // Any exception from ToolbarLayoutBinding.bind propagates unchanged instead of producing the
      // message below.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      return new ActivityWusSubscriptionBinding((LinearLayout) rootView, ToolbarLayoutBinding.bind(headerView));
    }
    // Reached only when the header lookup fails; id still holds R.id.header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
