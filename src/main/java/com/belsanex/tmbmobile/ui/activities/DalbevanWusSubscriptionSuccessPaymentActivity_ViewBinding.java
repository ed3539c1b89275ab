/*
 * Binds the subscription success screen's views into the target activity's fields after the parent
 * binding has bound its own, and routes clicks on the pair and continue buttons to the activity
 * through debouncing listeners. The constructor does all the lookups and listener wiring, and
 * unbind undoes them in the same spirit: it clears each field, detaches both listeners and then
 * delegates to the parent. A binding can be unbound only once.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DalbevanWusSubscriptionSuccessPaymentActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private DalbevanWusSubscriptionSuccessPaymentActivity target;

  private View viewPairWus;

  private View viewContinue;

  /**
   * The single-argument form uses the window's decor view as the lookup root, so the activity's
   * content view must already be set when this runs.
   */
  public DalbevanWusSubscriptionSuccessPaymentActivity_ViewBinding(
      DalbevanWusSubscriptionSuccessPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DalbevanWusSubscriptionSuccessPaymentActivity_ViewBinding(
      final DalbevanWusSubscriptionSuccessPaymentActivity target, View source) {
    // The parent binding runs first, so its fields are set before this screen's own fields.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_success_view, "field 'layoutSuccessView'");
    target.layoutSuccessView = view;
    view = Utils.findRequiredView(source, R.id.layout_wus_not_paired, "field 'layoutWusNotPaired'");
    target.layoutWusNotPaired = view;
    view = Utils.findRequiredView(source, R.id.bt_pair_wus, "field 'btPairWus' and method 'onPairWusClick'");
    target.btPairWus = view;
    // The view is also kept here because unbind nulls the activity field but still has to detach
    // this listener.
    viewPairWus = view;
    // The anonymous listener captures the final target, so it keeps a reference to the activity
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPairWusClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_generic_error, "field 'layoutGenericError'");
    target.layoutGenericError = view;
    target.tvErrorTitle = Utils.findRequiredViewAsType(source, R.id.tv_error_title, "field 'tvErrorTitle'", TextView.class);
    target.tvErrorDescription = Utils.findRequiredViewAsType(source, R.id.tv_error_description, "field 'tvErrorDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_continue, "field 'btContinue' and method 'onCloseButtonClicked'");
    // castView throws if the view found under bt_continue is not a CardView.
    target.btContinue = Utils.castView(view, R.id.bt_continue, "field 'btContinue'", CardView.class);
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClicked();
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DalbevanWusSubscriptionSuccessPaymentActivity target = this.target;
    // A second unbind on the same binding throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSuccessView = null;
    target.layoutWusNotPaired = null;
    target.btPairWus = null;
    target.layoutGenericError = null;
    target.tvErrorTitle = null;
    target.tvErrorDescription = null;
    target.btContinue = null;
    target.pbLoading = null;

    // Detaching the listeners drops the anonymous classes that captured the activity.
    viewPairWus.setOnClickListener(null);
    viewPairWus = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;

    // The parent is unbound last, after this screen's fields and listeners are cleared.
    super.unbind();
  }
}
