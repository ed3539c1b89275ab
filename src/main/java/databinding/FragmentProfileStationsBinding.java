/*
 * Binds R.layout.fragment_profile_stations, whose only required child is the view with id content.
 * That subtree is bound in turn by FragmentProfileStationsContentBinding.bind, so this holder
 * exposes the nested views through its content field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;

/**
 * View binding for fragment_profile_stations.xml: the views its callers read, looked up once by id.
 */
public final class FragmentProfileStationsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final FragmentProfileStationsContentBinding content;

  private FragmentProfileStationsBinding(LinearLayout rootView, FragmentProfileStationsContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentProfileStationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentProfileStationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_stations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Failure can happen at two levels. A missing content view throws here with the content id. A
   * view missing inside that subtree throws from the nested bind with its own id, and that
   * exception passes through uncaught.
   */
  public static FragmentProfileStationsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // The found view becomes the nested binding's root and is cast there, so it must be a
      // LinearLayout.
      FragmentProfileStationsContentBinding content = FragmentProfileStationsContentBinding.bind(contentView);

      return new FragmentProfileStationsBinding((LinearLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
