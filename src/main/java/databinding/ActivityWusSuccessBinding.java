/*
 * Binds activity_wus_success to final references for its toolbar include, a header FrameLayout and
 * a ComposeView. All three are resolved in bind, after inflate creates the layout or after the
 * caller supplies a root. bind fails fast with a NullPointerException naming the first id it
 * cannot find, so a returned instance holds all three views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;

/**
 * View binding for activity_wus_success.xml: the views its callers read, looked up once by id.
 */
public final class ActivityWusSuccessBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ToolbarLayoutBinding toolbarLayout;
  public final FrameLayout headerView;
  public final ComposeView serviceAlertComposeView;

  private ActivityWusSuccessBinding(LinearLayout rootView, ToolbarLayoutBinding toolbarLayout, FrameLayout headerView, ComposeView serviceAlertComposeView) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.headerView = headerView;
    this.serviceAlertComposeView = serviceAlertComposeView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWusSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWusSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below. With attachToParent false and a parent given, the root
    // gets that parent's layout params but is not added to it.
    View root = inflater.inflate(R.layout.activity_wus_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWusSuccessBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      ToolbarLayoutBinding toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayoutView);

      id = R.id.header_view;
      // The result is assigned to FrameLayout, so if header_view is some other class this line
      // throws ClassCastException instead of taking the missing-id path.
      FrameLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.service_alert_compose_view;
      ComposeView serviceAlertComposeView = ViewBindings.findChildViewById(rootView, id);
      if (serviceAlertComposeView == null) {
        break missingId;
      }

      // The root cast requires activity_wus_success to have a LinearLayout at its top.
      return new ActivityWusSuccessBinding((LinearLayout) rootView, toolbarLayout, headerView, serviceAlertComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
