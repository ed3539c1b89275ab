/*
 * Gives typed access to the wus_load layout, a LinearLayout root holding the loading_view
 * ProgressBar. Inflating passes the root to bind, which finds the progress bar or throws naming
 * its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;

/**
 * View binding for wus_load.xml: the views its callers read, looked up once by id.
 */
public final class WusLoadBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ProgressBar loadingView;

  private WusLoadBinding(LinearLayout rootView, ProgressBar loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WusLoadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the root to parent after inflating, so parent must then be non-null.
   */
  public static WusLoadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wus_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root with a loading_view ProgressBar under it. A missing view gives a
   * NullPointerException with the id's resource name; a root of another type gives a
   * ClassCastException at the cast.
   */
  public static WusLoadBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new WusLoadBinding((LinearLayout) rootView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
