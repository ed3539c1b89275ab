/*
 * Binds the confirmed screen's five text fields and four click targets, iv_close and three link
 * containers, each routed through a debounced listener to the matching activity method. Click
 * views are kept in fields so unbind can detach their listeners; unbind also clears the text
 * fields and throws if it is called twice.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DalbevanUserRegistrationConfirmedActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private DalbevanUserRegistrationConfirmedActivity target;

  private View viewClose;

  private View viewLink1;

  private View viewLink2;

  private View viewLink3;

  public DalbevanUserRegistrationConfirmedActivity_ViewBinding(
      DalbevanUserRegistrationConfirmedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DalbevanUserRegistrationConfirmedActivity_ViewBinding(
      final DalbevanUserRegistrationConfirmedActivity target, View source) {
    super(target, source);

    this.target = target;

    // This single local is reused for each click target, and the matching field keeps each view
    // after the local moves on.
    View view;
    target.tvSuccessTitle = Utils.findRequiredViewAsType(source, R.id.tv_success_title, "field 'tvSuccessTitle'", TextView.class);
    target.tvSuccessPaymentSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_success_payment_subtitle, "field 'tvSuccessPaymentSubtitle'", TextView.class);
    target.tvLink1 = Utils.findRequiredViewAsType(source, R.id.tv_link_1, "field 'tvLink1'", TextView.class);
    target.tvLink2 = Utils.findRequiredViewAsType(source, R.id.tv_link_2, "field 'tvLink2'", TextView.class);
    target.tvLink3 = Utils.findRequiredViewAsType(source, R.id.tv_link_3, "field 'tvLink3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseButtonClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseButtonClicked();
      }
    });
    // The container layouts get their own listeners here, separate from the ones bindLinks later
    // sets on tvLink1 to tvLink3.
    view = Utils.findRequiredView(source, R.id.layout_link_1, "method 'onLink1Clicked'");
    viewLink1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLink1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_link_2, "method 'onLink2Clicked'");
    viewLink2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLink2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_link_3, "method 'onLink3Clicked'");
    viewLink3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLink3Clicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Held in a local so this.target can be nulled at once, marking the binding cleared.
    DalbevanUserRegistrationConfirmedActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvSuccessTitle = null;
    target.tvSuccessPaymentSubtitle = null;
    target.tvLink1 = null;
    target.tvLink2 = null;
    target.tvLink3 = null;

    // Each stored click view loses its listener so the anonymous listeners no longer hold the
    // activity.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewLink1.setOnClickListener(null);
    viewLink1 = null;
    viewLink2.setOnClickListener(null);
    viewLink2 = null;
    viewLink3.setOnClickListener(null);
    viewLink3 = null;

    // The parent binding clears whatever it bound, after this class's own views.
    super.unbind();
  }
}
