/*
 * Wraps the payment layout: a LinearLayout root with seven required views, one of which is an
 * included toolbar that gets its own nested AppBarToolbarBinding. inflate inflates the layout and
 * hands it to bind. bind checks each id in field order, stops at the first one it cannot find, and
 * reports that id by resource name in a NullPointerException. Two of the handles are ComposeView
 * hosts and one is the custom ColumnsGridLayout.
 */
package app.ui.binding;

import app.ui.widget.ColumnsGridLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for payment.xml: the views its callers read, looked up once by id.
 */
public final class PaymentBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * Nested binding built from the included toolbar's root view, so the toolbar's own children are
   * reached through it rather than looked up here.
   */
  public final AppBarToolbarBinding toolbar;
  public final TextView paymentAmount;
  public final ColumnsGridLayout paymentMethodsGrid;
  public final FrameLayout contentLayout;
  public final MaterialButton requestCardButton;
  public final ComposeView paymentMethodsRv;
  public final ComposeView serviceAlert;

  private PaymentBinding(LinearLayout rootView, AppBarToolbarBinding toolbar, TextView paymentAmount, ColumnsGridLayout paymentMethodsGrid, FrameLayout contentLayout, MaterialButton requestCardButton, ComposeView paymentMethodsRv, ComposeView serviceAlert) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.paymentAmount = paymentAmount;
    this.paymentMethodsGrid = paymentMethodsGrid;
    this.contentLayout = contentLayout;
    this.requestCardButton = requestCardButton;
    this.paymentMethodsRv = paymentMethodsRv;
    this.serviceAlert = serviceAlert;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the inflater returns the payment root itself. When
   * attachToParent is true the root is added afterwards, which requires parent to be non-null.
   */
  public static PaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block gives every lookup one failure path: a break leaves id set to the first
   * missing view, and the code after the block turns that id into a name.
   */
  public static PaymentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Only the included root found under R.id.toolbar is passed on; the toolbar field is built
      // from that view, not from this layout's root.
      AppBarToolbarBinding toolbar = AppBarToolbarBinding.bind(toolbarView);

      id = R.id.payment_amount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.payment_methods_grid;
      ColumnsGridLayout paymentMethodsGrid = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsGrid == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.request_card_button;
      MaterialButton requestCardButton = ViewBindings.findChildViewById(rootView, id);
      if (requestCardButton == null) {
        break missingId;
      }

      id = R.id.payment_methods_rv;
      ComposeView paymentMethodsRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsRv == null) {
        break missingId;
      }

      id = R.id.service_alert;
      ComposeView serviceAlert = ViewBindings.findChildViewById(rootView, id);
      if (serviceAlert == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast needs the payment root to be a
      // LinearLayout, otherwise it throws a ClassCastException.
      return new PaymentBinding((LinearLayout) rootView, toolbar, paymentAmount, paymentMethodsGrid, contentLayout, requestCardButton, paymentMethodsRv, serviceAlert);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing
    // service_alert appears as the package name followed by :id/service_alert in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
