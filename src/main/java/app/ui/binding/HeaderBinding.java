package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the coordinator's included header (coordinatorHeader): its callers only bind the included root.
 */
public final class HeaderBinding implements ViewBinding {
  private final View rootView;

  private HeaderBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static HeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HeaderBinding(rootView);
  }
}
