/*
 * Binds the payment layout's toolbar and loading spinner to typed fields under a LinearLayout
 * root. inflate builds the layout and passes its root to bind, which looks up the toolbar and then
 * the spinner and throws naming whichever is missing first.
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
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding for activity_payment.xml: the views its callers read, looked up once by id.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MaterialToolbar toolbar;
  public final ProgressBar loadingView;

  /**
   * Private, so both views are always present in an instance.
   */
  private ActivityPaymentBinding(LinearLayout rootView, MaterialToolbar toolbar, ProgressBar loadingView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.loadingView = loadingView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root, not the parent, reaches bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPaymentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // Reached only after the toolbar was found.
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new ActivityPaymentBinding((LinearLayout) rootView, toolbar, loadingView);
    }
    // Example: if both views are missing, the first break leaves id at R.id.toolbar, so only
    // toolbar is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
