/*
 * Binds the subscription management layout: the included toolbar, two text links and an
 * unsubscribe button, all found under the root and kept in final fields. inflate creates the views
 * and passes the root to bind, the only place a binding is built. A missing view stops bind with
 * an exception, so no half-filled binding is ever returned.
 */
package y3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import databinding.IncludeToolbarBinding;

/**
 * View binding for activity_profile_points_manage_subscription.xml: the views its callers read, looked up once by id.
 */
public final class ActivityProfilePointsManageSubscriptionBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final IncludeToolbarBinding includeToolbar;
  public final TextView termsAndConditions;
  public final TextView privacyPolicy;
  /**
   * Typed as Button, the view found under unsubscribe is cast on assignment. A view of another
   * type there fails with ClassCastException.
   */
  public final Button unsubscribe;

  private ActivityProfilePointsManageSubscriptionBinding(LinearLayout rootView, IncludeToolbarBinding includeToolbar, TextView termsAndConditions, TextView privacyPolicy, Button unsubscribe) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.termsAndConditions = termsAndConditions;
    this.privacyPolicy = privacyPolicy;
    this.unsubscribe = unsubscribe;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityProfilePointsManageSubscriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView. With false the view is returned
   * detached, ready for the caller to add.
   */
  public static ActivityProfilePointsManageSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_points_manage_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProfilePointsManageSubscriptionBinding bind(View rootView) {
    int id;
    // Leaving this labelled block early means a lookup returned null. The code after the block
    // runs only in that case, with id naming the view not found.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      IncludeToolbarBinding includeToolbar = IncludeToolbarBinding.bind(includeToolbarView);

      id = R.id.terms_and_conditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.unsubscribe;
      Button unsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribe == null) {
        break missingId;
      }

      // This is reached only after all four views are found. The root must be a LinearLayout for
      // the cast to succeed.
      return new ActivityProfilePointsManageSubscriptionBinding((LinearLayout) rootView, includeToolbar, termsAndConditions, privacyPolicy, unsubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
