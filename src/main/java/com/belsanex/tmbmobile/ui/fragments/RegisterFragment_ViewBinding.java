/*
 * Wires a RegisterFragment to its layout. The constructor looks up required views in the source
 * view, stores them in the fragment's fields, and routes card clicks, the bar action and the terms
 * checkbox to fragment methods. unbind reverses this by clearing the fields, detaching the
 * listeners and then letting the parent binding clean up. It can run only once for each binding.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class RegisterFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared, which unbind checks.
   */
  private RegisterFragment target;

  /**
   * Views kept so that unbind can detach the listeners attached in the constructor.
   */
  private View barActionView;
  private View cardRegisterView;
  private View chkTermsView;
  private View cardRegisterFacebookView;
  private View cardRegisterGoogleView;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    // The parent binding does its work before this class's own lookups.
    super(target, source);

    this.target = target;

    target.tvBarLabel = Utils.findRequiredViewAsType(source, R.id.bar_label, "field 'tvBarLabel'", TextView.class);
    // One lookup serves both the field and the click handler, and the description names both, so a
    // missing bar_action view is reported with everything that depends on it.
    View view = Utils.findRequiredView(source, R.id.bar_action, "field 'tvBarAction' and method 'OnClickLogin'");
    target.tvBarAction = Utils.castView(view, R.id.bar_action, "field 'tvBarAction'", TextView.class);
    barActionView = view;
    // Debouncing listener: a repeat click that arrives before the next frame is ignored rather
    // than calling OnClickLogin twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickLogin();
      }
    });
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTerms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_register, "field 'mCardRegister' and method 'onSignInClicked'");
    target.mCardRegister = Utils.castView(view, R.id.card_register, "field 'mCardRegister'", CardView.class);
    cardRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.chk_terms, "field 'mChkTerms' and method 'onCheckTerms'");
    target.mChkTerms = Utils.castView(view, R.id.chk_terms, "field 'mChkTerms'", AppCompatCheckBox.class);
    chkTermsView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is forwarded, and the button argument is dropped.
        target.onCheckTerms(p1);
      }
    });
    // The Facebook and Google cards fill no field, so their views are kept here only to hold click
    // handlers.
    view = Utils.findRequiredView(source, R.id.card_register_facebook, "method 'onRegisterFacebookClicked'");
    cardRegisterFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterFacebookClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_register_google, "method 'onRegisterGoogleClicked'");
    cardRegisterGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterGoogleClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // A second unbind call fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBarLabel = null;
    target.tvBarAction = null;
    target.tvTerms = null;
    target.mCardRegister = null;
    target.mChkTerms = null;

    // Detaching the listeners stops these views from holding the fragment through the anonymous
    // classes, which capture target.
    barActionView.setOnClickListener(null);
    barActionView = null;
    cardRegisterView.setOnClickListener(null);
    cardRegisterView = null;
    ((CompoundButton) chkTermsView).setOnCheckedChangeListener(null);
    chkTermsView = null;
    cardRegisterFacebookView.setOnClickListener(null);
    cardRegisterFacebookView = null;
    cardRegisterGoogleView.setOnClickListener(null);
    cardRegisterGoogleView = null;

    // Parent cleanup runs last, the reverse of the constructor's order.
    super.unbind();
  }
}
