/*
 * Binds two RecyclerViews and two TextViews of R.layout.fragment_favorites_lines under a
 * LinearLayout root, either by inflating the layout or from an existing tree. bind checks the four
 * ids in order and throws NullPointerException naming the first one it cannot find. As a result,
 * an instance only exists with all four references set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;

/**
 * View binding for fragment_favorites_lines.xml: the views its callers read, looked up once by id.
 */
public final class FragmentFavoritesLinesBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView rvBusLines;
  public final RecyclerView rvMetroLines;
  public final TextView tvMetro;
  public final TextView tvBus;

  private FragmentFavoritesLinesBinding(LinearLayout rootView, RecyclerView rvBusLines, RecyclerView rvMetroLines, TextView tvMetro, TextView tvBus) {
    this.rootView = rootView;
    this.rvBusLines = rvBusLines;
    this.rvMetroLines = rvMetroLines;
    this.tvMetro = tvMetro;
    this.tvBus = tvBus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentFavoritesLinesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and then added by hand, so bind always receives the
   * layout root. When attachToParent is true, parent must be non-null.
   */
  public static FragmentFavoritesLinesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorites_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFavoritesLinesBinding bind(View rootView) {
    int id;
    // After a break, id still holds the id whose lookup returned null. For example, if only
    // rv_metro_lines is absent, the rv_bus_lines lookup before it succeeded and the message names
    // rv_metro_lines.
    missingId: {
      id = R.id.rv_bus_lines;
      RecyclerView rvBusLines = ViewBindings.findChildViewById(rootView, id);
      if (rvBusLines == null) {
        break missingId;
      }

      id = R.id.rv_metro_lines;
      RecyclerView rvMetroLines = ViewBindings.findChildViewById(rootView, id);
      if (rvMetroLines == null) {
        break missingId;
      }

      id = R.id.tv_metro;
      TextView tvMetro = ViewBindings.findChildViewById(rootView, id);
      if (tvMetro == null) {
        break missingId;
      }

      id = R.id.tv_bus;
      TextView tvBus = ViewBindings.findChildViewById(rootView, id);
      if (tvBus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all four
      // ids were found.
      return new FragmentFavoritesLinesBinding((LinearLayout) rootView, rvBusLines, rvMetroLines, tvMetro, tvBus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
