package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the included step area (step_include) that the step layouts bind as one part: its callers only bind the included root.
 */
public final class IncludeFooterBinding implements ViewBinding {
  private final View rootView;

  private IncludeFooterBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static IncludeFooterBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeFooterBinding(rootView);
  }
}
