/*
 * Gives typed access to the service_status_metro_empty layout, a LinearLayout root holding the
 * messageText TextView. Inflating passes the root to bind, which finds that one view or throws
 * naming it.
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
 * View binding for service_status_metro_empty.xml: the views its callers read, looked up once by id.
 */
public final class ServiceStatusMetroEmptyBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView messageText;

  private ServiceStatusMetroEmptyBinding(LinearLayout rootView, TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ServiceStatusMetroEmptyBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes have no container
    // to resolve against; the caller adds getRoot to its own container.
    return inflate(inflater, null, false);
  }

  public static ServiceStatusMetroEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_status_metro_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ServiceStatusMetroEmptyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ServiceStatusMetroEmptyBinding((LinearLayout) rootView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
