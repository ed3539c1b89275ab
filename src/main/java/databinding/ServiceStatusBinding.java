/*
 * Binds service_status and exposes only its root. bind performs no id lookups and simply casts the
 * view to LinearLayout, so it never throws the missing-view exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.belsanex.tmbmobile.R;

/**
 * View binding for service_status.xml: the views its callers read, looked up once by id.
 */
public final class ServiceStatusBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ServiceStatusBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ServiceStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ServiceStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root of any class other than LinearLayout fails here with ClassCastException.
   */
  public static ServiceStatusBinding bind(View rootView) {
    return new ServiceStatusBinding((LinearLayout) rootView);
  }
}
