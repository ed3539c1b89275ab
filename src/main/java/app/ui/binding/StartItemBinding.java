package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.belsanex.tmbmobile.R;

/**
 * View binding for start_item.xml: the views its callers read, looked up once by id.
 */
public final class StartItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  private StartItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StartItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StartItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.start_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StartItemBinding bind(View rootView) {
    return new StartItemBinding((LinearLayout) rootView);
  }
}
