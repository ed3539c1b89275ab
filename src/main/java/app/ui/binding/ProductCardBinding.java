package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the included section above the list (includedSection in recycler2): its callers only bind the included root.
 */
public final class ProductCardBinding implements ViewBinding {
  private final View rootView;

  private ProductCardBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ProductCardBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ProductCardBinding(rootView);
  }
}
