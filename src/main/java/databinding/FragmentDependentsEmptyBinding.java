/*
 * Wraps fragment_dependents_empty, exposing nothing beyond its LinearLayout root, which inflate
 * creates and bind casts.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.belsanex.tmbmobile.R;

/**
 * View binding for fragment_dependents_empty.xml: the views its callers read, looked up once by id.
 */
public final class FragmentDependentsEmptyBinding implements ViewBinding {
  private final LinearLayout rootView;

  private FragmentDependentsEmptyBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDependentsEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDependentsEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params here; the root joins it only
    // through the addView below.
    View root = inflater.inflate(R.layout.fragment_dependents_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDependentsEmptyBinding bind(View rootView) {
    // With no named children to find, bind cannot throw the missing-view NullPointerException. A
    // root that is not a LinearLayout throws ClassCastException instead.
    return new FragmentDependentsEmptyBinding((LinearLayout) rootView);
  }
}
