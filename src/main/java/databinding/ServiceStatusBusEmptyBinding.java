/*
 * Binds service_status_bus_empty, whose one exposed child is the TextView message_view. inflate
 * builds the tree and passes its root to bind. bind throws a NullPointerException naming
 * message_view when that view is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;

/**
 * View binding for service_status_bus_empty.xml: the views its callers read, looked up once by id.
 */
public final class ServiceStatusBusEmptyBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * Final and non-null on any binding that bind returns.
   */
  public final TextView messageView;

  private ServiceStatusBusEmptyBinding(LinearLayout rootView, TextView messageView) {
    this.rootView = rootView;
    this.messageView = messageView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ServiceStatusBusEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ServiceStatusBusEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_status_bus_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ServiceStatusBusEmptyBinding bind(View rootView) {
    int id;
    missingId: {
      // RealTimeEmptyBinding uses the same id, but this lookup searches only under this layout's
      // root.
      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      return new ServiceStatusBusEmptyBinding((LinearLayout) rootView, messageView);
    }
    // The only lookup is message_view, so this is always the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
