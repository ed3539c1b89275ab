package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.belsanex.tmbmobile.R;

/**
 * View binding for end_item.xml: the views its callers read, looked up once by id.
 */
public final class EndItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  private EndItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EndItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EndItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.end_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EndItemBinding bind(View rootView) {
    return new EndItemBinding((LinearLayout) rootView);
  }
}
