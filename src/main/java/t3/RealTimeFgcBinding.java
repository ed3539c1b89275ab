/*
 * Binds real_time_fgc's root to its rv_fgc list, the one view callers use. Inflating and wrapping
 * an existing view share bind, which either returns a binding holding both views or throws a
 * NullPointerException naming the id it could not find.
 */
package t3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;

/**
 * View binding for real_time_fgc.xml: the views its callers read, looked up once by id.
 */
public final class RealTimeFgcBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView rvFgc;

  private RealTimeFgcBinding(LinearLayout rootView, RecyclerView rvFgc) {
    this.rootView = rootView;
    this.rvFgc = rvFgc;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RealTimeFgcBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RealTimeFgcBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request, so the binding's root
    // is always the layout itself and parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.real_time_fgc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RealTimeFgcBinding bind(View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so the error path below can still report it.
      id = R.id.rv_fgc;
      RecyclerView rvFgc = ViewBindings.findChildViewById(rootView, id);
      if (rvFgc == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root element to be one.
      return new RealTimeFgcBinding((LinearLayout) rootView, rvFgc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
