/*
 * Binds real_time_bus, whose one exposed child is the RecyclerView with id rv_bus. inflate builds
 * the tree and hands its root to bind. bind throws a NullPointerException naming rv_bus when that
 * view is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;

/**
 * View binding for real_time_bus.xml: the views its callers read, looked up once by id.
 */
public final class RealTimeBusBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * ServiceStatusBusBinding looks up the same id rv_bus. Each lookup is limited to its own root,
   * so the two layouts do not collide.
   */
  public final RecyclerView rvBus;

  private RealTimeBusBinding(LinearLayout rootView, RecyclerView rvBus) {
    this.rootView = rootView;
    this.rvBus = rvBus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RealTimeBusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  public static RealTimeBusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.real_time_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RealTimeBusBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_bus;
      RecyclerView rvBus = ViewBindings.findChildViewById(rootView, id);
      if (rvBus == null) {
        break missingId;
      }

      return new RealTimeBusBinding((LinearLayout) rootView, rvBus);
    }
    // The only lookup is rv_bus, so this is the one name that can be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
