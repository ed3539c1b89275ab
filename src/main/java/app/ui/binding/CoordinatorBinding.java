/*
 * Binds a CoordinatorLayout screen built from three included layouts: a header, a body container
 * and a map panel footer. bind finds each include by ID in that order and wraps it in its own
 * binding class, so callers reach the inner views through the three nested bindings. The first
 * include that is missing stops the process with an exception naming its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class CoordinatorBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final HeaderBinding headerBinding;

  @NonNull
  public final ContainerBinding bodyBinding;

  @NonNull
  public final MapPanelBinding footerBinding;

  private CoordinatorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull HeaderBinding headerBinding, @NonNull ContainerBinding bodyBinding,
      @NonNull MapPanelBinding footerBinding) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.bodyBinding = bodyBinding;
    this.footerBinding = footerBinding;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(LayoutIds.coordinator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.coordinatorHeader;
      // Each include is first found as a plain View so that its absence is caught here. The nested
      // bind then resolves that include's own children, and anything it throws passes through
      // unchanged.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      HeaderBinding headerBinding = HeaderBinding.bind(headerView);

      id = ResourceIds.coordinatorBody;
      View bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }
      ContainerBinding bodyBinding = ContainerBinding.bind(bodyView);

      id = ResourceIds.coordinatorFooter;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      MapPanelBinding footerBinding = MapPanelBinding.bind(footerView);

      // The root cast comes last, so a root that is not a CoordinatorLayout fails with
      // ClassCastException only after all three includes have been bound.
      return new CoordinatorBinding((CoordinatorLayout) rootView, headerBinding, bodyBinding,
          footerBinding);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
