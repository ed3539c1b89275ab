/*
 * Wraps favorites_empty_lines, a layout whose binding exposes only its LinearLayout root, returned
 * by getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.belsanex.tmbmobile.R;

/**
 * View binding for favorites_empty_lines.xml: the views its callers read, looked up once by id.
 */
public final class FavoritesEmptyLinesBinding implements ViewBinding {
  private final LinearLayout rootView;

  private FavoritesEmptyLinesBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FavoritesEmptyLinesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FavoritesEmptyLinesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorites_empty_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does no id lookups here, so inflating can fail only in the inflater, in addView or in
    // the root cast.
    return bind(root);
  }

  public static FavoritesEmptyLinesBinding bind(View rootView) {
    // The root is cast unchecked, so a layout whose top view is not a LinearLayout throws
    // ClassCastException here.
    return new FavoritesEmptyLinesBinding((LinearLayout) rootView);
  }
}
