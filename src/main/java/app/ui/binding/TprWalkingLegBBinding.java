/*
 * Binds tpr_walking_leg_b: a LinearLayout root that must hold two views with ids b and f, kept as
 * plain View fields. bind checks b before f and throws a NullPointerException naming the first one
 * missing. inflate inflates detached, adds to parent on request, and then binds.
 * TprWalkingLegBinding binds this layout as one of its nested parts.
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
 * View binding for tpr_walking_leg_b.xml: the views its callers read, looked up once by id.
 */
public final class TprWalkingLegBBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final View b;
  public final View f;

  private TprWalkingLegBBinding(LinearLayout rootView, View b, View f) {
    this.rootView = rootView;
    this.b = b;
    this.f = f;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TprWalkingLegBBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TprWalkingLegBBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tpr_walking_leg_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id local is reused across both lookups, so the code after the labeled block always knows
   * which lookup broke out. If both views are missing, the message names b.
   */
  public static TprWalkingLegBBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.f;
      View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      return new TprWalkingLegBBinding((LinearLayout) rootView, b, f);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
