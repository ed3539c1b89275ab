/*
 * Binds real_time_activity and exposes only its root. bind does no id lookups and simply casts the
 * given view to LinearLayout, so it never throws the missing-view exception that the other
 * bindings use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.belsanex.tmbmobile.R;

/**
 * View binding for real_time_activity.xml: the views its callers read, looked up once by id.
 */
public final class RealTimeActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  private RealTimeActivityBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RealTimeActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RealTimeActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.real_time_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view that is not a LinearLayout fails here with ClassCastException; nothing beneath the root
   * is checked.
   */
  public static RealTimeActivityBinding bind(View rootView) {
    return new RealTimeActivityBinding((LinearLayout) rootView);
  }
}
