/*
 * Inflates or wraps a layout whose root is a LinearLayout with no child views read by id, so the
 * binding holds only its root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.belsanex.tmbmobile.R;

/**
 * View binding for linear_layout.xml: the views its callers read, looked up once by id.
 */
public final class LinearLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  private LinearLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LinearLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LinearLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No lookups happen here, so nothing is checked but the cast: a root that is not a LinearLayout
   * throws ClassCastException.
   */
  public static LinearLayoutBinding bind(View rootView) {
    return new LinearLayoutBinding((LinearLayout) rootView);
  }
}
