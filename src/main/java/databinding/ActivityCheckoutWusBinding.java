/*
 * Binds the checkout layout's views to typed fields. The inflate overloads build the layout and
 * pass its root to bind, which looks up each required view by id in a fixed order, wraps the
 * included toolbar in its own binding, and returns an instance only when every lookup succeeds;
 * otherwise it throws, naming the first id not found. The fields are final, so an instance keeps
 * the views it found at bind time.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for activity_checkout_wus.xml: the views its callers read, looked up once by id.
 */
public final class ActivityCheckoutWusBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final CheckBox cbAcceptConditions;
  public final MaterialButton btnConfirm;
  public final IncludeToolbarBinding includeToolbar;
  public final TextView tvCustomer;
  public final TextView tvSummary;
  public final TextView tvActivityLog;
  public final TextView tvPersonalData;
  public final TextView tvPurchasingConditions;

  /**
   * Private, so an instance only comes out of bind, with every view already found.
   */
  private ActivityCheckoutWusBinding(LinearLayout rootView, CheckBox cbAcceptConditions, MaterialButton btnConfirm, IncludeToolbarBinding includeToolbar, TextView tvCustomer, TextView tvSummary, TextView tvActivityLog, TextView tvPersonalData, TextView tvPurchasingConditions) {
    this.rootView = rootView;
    this.cbAcceptConditions = cbAcceptConditions;
    this.btnConfirm = btnConfirm;
    this.includeToolbar = includeToolbar;
    this.tvCustomer = tvCustomer;
    this.tvSummary = tvSummary;
    this.tvActivityLog = tvActivityLog;
    this.tvPersonalData = tvPersonalData;
    this.tvPurchasingConditions = tvPurchasingConditions;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCheckoutWusBinding inflate(LayoutInflater inflater) {
    // Without a parent, LayoutInflater ignores the root's layout_ attributes and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static ActivityCheckoutWusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs; attaching happens by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_checkout_wus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCheckoutWusBinding bind(View rootView) {
    // Keeps the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.cb_accept_conditions;
      CheckBox cbAcceptConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptConditions == null) {
        // Breaking out of the labelled block skips the return and falls through to the throw.
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      // The include is found as a plain View, then its inner views come from the toolbar binding's
      // own bind.
      IncludeToolbarBinding includeToolbar = IncludeToolbarBinding.bind(includeToolbarView);

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_activity_log;
      TextView tvActivityLog = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityLog == null) {
        break missingId;
      }

      id = R.id.tv_personal_data;
      TextView tvPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalData == null) {
        break missingId;
      }

      id = R.id.tv_purchasing_conditions;
      TextView tvPurchasingConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasingConditions == null) {
        break missingId;
      }

      // The cast means a layout whose root is not a LinearLayout fails here with a
      // ClassCastException.
      return new ActivityCheckoutWusBinding((LinearLayout) rootView, cbAcceptConditions, btnConfirm, includeToolbar, tvCustomer, tvSummary, tvActivityLog, tvPersonalData, tvPurchasingConditions);
    }
    // Example: with tv_summary absent, the first four lookups succeed, id is left at
    // R.id.tv_summary, and the message ends with its name in package:id/tv_summary form; the three
    // later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
