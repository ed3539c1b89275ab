/*
 * Wraps the bonus_empty layout, whose only exposed view is its LinearLayout root, so the binding
 * is just that root behind getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.belsanex.tmbmobile.R;

/**
 * View binding for bonus_empty.xml: the views its callers read, looked up once by id.
 */
public final class BonusEmptyBinding implements ViewBinding {
  private final LinearLayout rootView;

  private BonusEmptyBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BonusEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BonusEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bonus_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BonusEmptyBinding bind(View rootView) {
    // No child lookups happen, so bind never raises the missing-view error. The only failure here
    // is a ClassCastException when the root is not a LinearLayout.
    return new BonusEmptyBinding((LinearLayout) rootView);
  }
}
