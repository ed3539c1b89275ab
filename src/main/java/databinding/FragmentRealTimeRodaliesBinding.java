/*
 * Binds the single RecyclerView rv_rodalies from R.layout.fragment_real_time_rodalies under a
 * LinearLayout root. The holder is built only when that view exists; otherwise bind throws
 * NullPointerException with its resource name.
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
 * View binding for fragment_real_time_rodalies.xml: the views its callers read, looked up once by id.
 */
public final class FragmentRealTimeRodaliesBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView rvRodalies;

  private FragmentRealTimeRodaliesBinding(LinearLayout rootView, RecyclerView rvRodalies) {
    this.rootView = rootView;
    this.rvRodalies = rvRodalies;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentRealTimeRodaliesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching and adding afterwards means bind always gets the layout root. A
   * null parent with attachToParent true throws at addView.
   */
  public static FragmentRealTimeRodaliesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_real_time_rodalies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as its root is a LinearLayout and rv_rodalies
   * lies below it. Otherwise it throws ClassCastException or NullPointerException respectively.
   */
  public static FragmentRealTimeRodaliesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_rodalies;
      RecyclerView rvRodalies = ViewBindings.findChildViewById(rootView, id);
      if (rvRodalies == null) {
        break missingId;
      }

      return new FragmentRealTimeRodaliesBinding((LinearLayout) rootView, rvRodalies);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
