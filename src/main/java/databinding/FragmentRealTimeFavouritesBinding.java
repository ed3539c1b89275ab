/*
 * Binds a subscription RecyclerView and its title TextView from
 * R.layout.fragment_real_time_favourites under a LinearLayout root. inflate builds the tree, and
 * bind looks up rv_subscription then tv_subscription_title. It throws NullPointerException with
 * the resource name of the first one not found.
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
 * View binding for fragment_real_time_favourites.xml: the views its callers read, looked up once by id.
 */
public final class FragmentRealTimeFavouritesBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView rvSubscription;
  public final TextView tvSubscriptionTitle;

  private FragmentRealTimeFavouritesBinding(LinearLayout rootView, RecyclerView rvSubscription, TextView tvSubscriptionTitle) {
    this.rootView = rootView;
    this.rvSubscription = rvSubscription;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentRealTimeFavouritesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating unattached and adding by hand keeps the layout root as the argument to bind. Asking
   * to attach with a null parent throws.
   */
  public static FragmentRealTimeFavouritesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_real_time_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRealTimeFavouritesBinding bind(View rootView) {
    int id;
    // For example, with the list present but the title absent, id moves on to
    // tv_subscription_title before that lookup fails, so the message names the title rather than
    // the list.
    missingId: {
      id = R.id.rv_subscription;
      RecyclerView rvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscription == null) {
        break missingId;
      }

      id = R.id.tv_subscription_title;
      TextView tvSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentRealTimeFavouritesBinding((LinearLayout) rootView, rvSubscription, tvSubscriptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
