/*
 * Binds the single RecyclerView rv_metro from R.layout.fragment_real_time_metro under a
 * LinearLayout root. The id is the same one FragmentMetroLinesBinding uses, but each class
 * inflates its own layout. bind throws naming rv_metro if that view is absent.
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
 * View binding for fragment_real_time_metro.xml: the views its callers read, looked up once by id.
 */
public final class FragmentRealTimeMetroBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView rvMetro;

  private FragmentRealTimeMetroBinding(LinearLayout rootView, RecyclerView rvMetro) {
    this.rootView = rootView;
    this.rvMetro = rvMetro;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentRealTimeMetroBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated with attach false and then added if asked, so bind sees the layout
   * root. parent must be non-null when attachToParent is true.
   */
  public static FragmentRealTimeMetroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_real_time_metro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRealTimeMetroBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_metro;
      RecyclerView rvMetro = ViewBindings.findChildViewById(rootView, id);
      if (rvMetro == null) {
        break missingId;
      }

      // Reached only once rv_metro is found; a root of any type other than LinearLayout fails at
      // this cast.
      return new FragmentRealTimeMetroBinding((LinearLayout) rootView, rvMetro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
