/*
 * Wraps only the root of fragment_wus. No child views are looked up, so binding never fails for a
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.belsanex.tmbmobile.R;

/**
 * View binding for fragment_wus.xml: the views its callers read, looked up once by id.
 */
public final class FragmentWusBinding implements ViewBinding {
  private final LinearLayout rootView;

  private FragmentWusBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentWusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWusBinding bind(View rootView) {
    // The cast is the only check. A root that isn't a LinearLayout throws ClassCastException,
    // while a null root passes the cast and yields a binding whose getRoot returns null.
    return new FragmentWusBinding((LinearLayout) rootView);
  }
}
