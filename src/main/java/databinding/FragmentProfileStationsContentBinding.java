/*
 * Binds two RecyclerViews and their two title TextViews from
 * R.layout.fragment_profile_stations_content: one pair for stops with notifications, one for stops
 * without. bind is reached through this class's own inflate and also from
 * FragmentProfileStationsBinding, which passes in the content view of its layout. Either way,
 * every field is set or bind throws.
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
 * View binding for fragment_profile_stations_content.xml: the views its callers read, looked up once by id.
 */
public final class FragmentProfileStationsContentBinding implements ViewBinding {
  /**
   * Whatever view is passed to bind becomes this root after a cast. In the nested case that is the
   * content view, not the outer layout's root.
   */
  private final LinearLayout rootView;
  public final RecyclerView rvStopsWithNotifications;
  public final TextView tvStopsWithNotificationsTitle;
  public final RecyclerView rvStopsWithoutNotifications;
  public final TextView tvStopsWithoutNotificationsTitle;

  private FragmentProfileStationsContentBinding(LinearLayout rootView, RecyclerView rvStopsWithNotifications, TextView tvStopsWithNotificationsTitle, RecyclerView rvStopsWithoutNotifications, TextView tvStopsWithoutNotificationsTitle) {
    this.rootView = rootView;
    this.rvStopsWithNotifications = rvStopsWithNotifications;
    this.tvStopsWithNotificationsTitle = tvStopsWithNotificationsTitle;
    this.rvStopsWithoutNotifications = rvStopsWithoutNotifications;
    this.tvStopsWithoutNotificationsTitle = tvStopsWithoutNotificationsTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentProfileStationsContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attach false and added to parent afterwards if requested, so bind
   * gets the layout root. parent must be non-null when attachToParent is true.
   */
  public static FragmentProfileStationsContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_stations_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run list, title, list, title. The first null stops the run, and id then names that
   * view in the thrown message.
   */
  public static FragmentProfileStationsContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_stops_with_notifications;
      RecyclerView rvStopsWithNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvStopsWithNotifications == null) {
        break missingId;
      }
      id = R.id.tv_stops_with_notifications_title;
      TextView tvStopsWithNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopsWithNotificationsTitle == null) {
        break missingId;
      }
      id = R.id.rv_stops_without_notifications;
      RecyclerView rvStopsWithoutNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvStopsWithoutNotifications == null) {
        break missingId;
      }
      id = R.id.tv_stops_without_notifications_title;
      TextView tvStopsWithoutNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopsWithoutNotificationsTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups return views; the cast then requires a LinearLayout
      // root.
      return new FragmentProfileStationsContentBinding((LinearLayout) rootView, rvStopsWithNotifications, tvStopsWithNotificationsTitle, rvStopsWithoutNotifications, tvStopsWithoutNotificationsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
