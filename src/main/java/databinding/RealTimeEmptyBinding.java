/*
 * Binds real_time_empty: an image, two text views and a button under a LinearLayout root. bind
 * resolves image_view, titleView, message_view and action_button in that order. It stops at the
 * first absent one and reports it by resource name; the binding is built only when all four are
 * present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for real_time_empty.xml: the views its callers read, looked up once by id.
 */
public final class RealTimeEmptyBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * All four view fields are final and non-null once the constructor has run, because bind checks
   * each before calling it.
   */
  public final ImageView imageView;
  public final TextView titleView;
  public final TextView messageView;
  public final MaterialButton actionButton;

  private RealTimeEmptyBinding(LinearLayout rootView, ImageView imageView, TextView titleView, TextView messageView, MaterialButton actionButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.actionButton = actionButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RealTimeEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added by hand only when asked, so bind always gets the
   * layout's own root.
   */
  public static RealTimeEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.real_time_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RealTimeEmptyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // ServiceStatusBusEmptyBinding also looks up message_view, but each search is limited to its
      // own root.
      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new RealTimeEmptyBinding((LinearLayout) rootView, imageView, titleView, messageView, actionButton);
    }
    // Example: if image_view and titleView exist but message_view does not, id is
    // R.id.message_view here and action_button is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
