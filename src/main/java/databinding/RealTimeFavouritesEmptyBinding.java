/*
 * Binds real_time_favourites_empty and exposes only its root. bind casts the view to LinearLayout
 * without any id lookups, so the only way it can fail is a root of another class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.belsanex.tmbmobile.R;

/**
 * View binding for real_time_favourites_empty.xml: the views its callers read, looked up once by id.
 */
public final class RealTimeFavouritesEmptyBinding implements ViewBinding {
  private final LinearLayout rootView;

  private RealTimeFavouritesEmptyBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching.
   */
  public static RealTimeFavouritesEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RealTimeFavouritesEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.real_time_favourites_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No children are checked; a root that is not a LinearLayout throws ClassCastException here.
   */
  public static RealTimeFavouritesEmptyBinding bind(View rootView) {
    return new RealTimeFavouritesEmptyBinding((LinearLayout) rootView);
  }
}
