/*
 * Binds BaseRegisterActivity's views and handlers with ButterKnife. The constructor finds each
 * view by id in the source hierarchy, stores it in the activity's fields and attaches listeners
 * that call the activity's handler methods; unbind undoes all of it. The parent binding is set up
 * first and torn down last. Every view that carries a listener is also kept in a view7f… field
 * here, so unbind can detach it. All lookups use the required variants, so a layout that lacks one
 * of these ids, or holds the wrong widget type, fails when the binding is built rather than later.
 */
package com.belsanex.tmbmobile.ui.activities;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class BaseRegisterActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private BaseRegisterActivity target;

  /**
   * Each of these fields keeps a listener-bearing view only so unbind can remove its listener. The
   * views in view7f0c00c7, view7f0c00c8 and view7f0c00ca have no field in the activity at all.
   */
  private View view7f0c00c6;

  private View view7f0c00cb;

  private View view7f0c00cc;

  private View view7f0c00c5;

  private View view7f0c00c9;

  private View view7f0c00c7;

  private View view7f0c00c8;

  private View view7f0c00ca;

  @UiThread
  public BaseRegisterActivity_ViewBinding(BaseRegisterActivity target) {
    // Activity form: binds against the window's decor view. It must therefore run after the layout
    // has been set, or the required lookups will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseRegisterActivity_ViewBinding(final BaseRegisterActivity target, View source) {
    // The parent's views are bound first, from the same source view.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted string names the field in that message.
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mLabelSwitchLogin = Utils.findRequiredViewAsType(source, R.id.label_switch_login_signin, "field 'mLabelSwitchLogin'", TextView.class);
    // A view that needs both a field and a listener is fetched once untyped and then cast, so the
    // instance stored in the activity is the same one that gets the listener and is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_action_switch_login_signin, "field 'mTvSwitchLogin' and method 'onSwitchLogin'");
    target.mTvSwitchLogin = Utils.castView(view, R.id.tv_action_switch_login_signin, "field 'mTvSwitchLogin'", TextView.class);
    view7f0c00c6 = view;
    // DebouncingOnClickListener uses one enabled flag shared by all its instances. After a click
    // it ignores clicks on any bound view until it re-enables itself on the next main-thread
    // message, so a fast double tap calls onSwitchLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchLogin();
      }
    });
    target.mTvCardGoogle = Utils.findRequiredViewAsType(source, R.id.tv_card_google, "field 'mTvCardGoogle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_remember_password, "field 'mTvRememberPassword' and method 'onRememberPasswordClicked'");
    target.mTvRememberPassword = Utils.castView(view, R.id.tv_remember_password, "field 'mTvRememberPassword'", TextView.class);
    view7f0c00cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRememberPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_access, "field 'mCardAccess' and method 'onClickAccess'");
    target.mCardAccess = Utils.castView(view, R.id.card_access, "field 'mCardAccess'", CardView.class);
    view7f0c00cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAccess();
      }
    });
    target.mTvCardAccess = Utils.findRequiredViewAsType(source, R.id.tv_card_access, "field 'mTvCardAccess'", TextView.class);
    target.mTvCardFacebook = Utils.findRequiredViewAsType(source, R.id.tv_card_facebook, "field 'mTvCardFacebook'", TextView.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    // The terms checkbox gets a checked-change listener rather than a click listener. onCheckTerms
    // therefore receives the new state (p1), and it also fires when the state is changed from code
    // via setChecked.
    view = Utils.findRequiredView(source, R.id.chk_terms, "field 'mChkTerms' and method 'onCheckTerms'");
    target.mChkTerms = Utils.castView(view, R.id.chk_terms, "field 'mChkTerms'", CheckBox.class);
    view7f0c00c5 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckTerms(p1);
      }
    });
    target.mTvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'mTvTerms'", TextView.class);
    target.mLayoutCheck = Utils.findRequiredViewAsType(source, R.id.layout_check, "field 'mLayoutCheck'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_snackbar_user_already_exists, "field 'mLayoutSnackbarUserAlreadyExists' and method 'onLayoutUserAlreadyExistsClicked'");
    target.mLayoutSnackbarUserAlreadyExists = Utils.castView(view, R.id.layout_snackbar_user_already_exists, "field 'mLayoutSnackbarUserAlreadyExists'", FrameLayout.class);
    view7f0c00c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutUserAlreadyExistsClicked();
      }
    });
    target.mBarLabel = Utils.findRequiredViewAsType(source, R.id.bar_label_snackbar, "field 'mBarLabel'", TextView.class);
    // Stored as a plain View: the lookup checks only that the id exists, with no type cast.
    target.layoutGdprContent = Utils.findRequiredView(source, R.id.layout_gdpr_content, "field 'layoutGdprContent'");
    target.mainScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mainScrollView'", ScrollView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvGdprLargeText = Utils.findRequiredViewAsType(source, R.id.tv_gdpr_content, "field 'tvGdprLargeText'", TextView.class);
    target.viewProgressPassword1 = Utils.findRequiredView(source, R.id.view_progress_password_1, "field 'viewProgressPassword1'");
    target.viewProgressPassword2 = Utils.findRequiredView(source, R.id.view_progress_password_2, "field 'viewProgressPassword2'");
    target.viewProgressPassword3 = Utils.findRequiredView(source, R.id.view_progress_password_3, "field 'viewProgressPassword3'");
    target.viewProgressPassword4 = Utils.findRequiredView(source, R.id.view_progress_password_4, "field 'viewProgressPassword4'");
    target.tvViewProgressMessageError = Utils.findRequiredViewAsType(source, R.id.tv_view_progress_message_error, "field 'tvViewProgressMessageError'", TextView.class);
    target.tvViewProgressMessage = Utils.findRequiredViewAsType(source, R.id.tv_view_progress_message, "field 'tvViewProgressMessage'", TextView.class);
    target.viewCheckPassword = Utils.findRequiredView(source, R.id.view_check_password, "field 'viewCheckPassword'");
    // For these three views the description string names only a method. The view is kept solely in
    // its view7f… field so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.card_google, "method 'onLoginGoogle'");
    view7f0c00c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginGoogle();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_facebook, "method 'onLoginFacebook'");
    view7f0c00c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_action_snackbar, "method 'onLoginBarClicked'");
    view7f0c00ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginBarClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the rest of unbind can still reach
    // the activity.
    BaseRegisterActivity target = this.target;
    // A second unbind finds target already null and throws, so the clean-up below runs at most
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree.
    target.mTvSubtitle = null;
    target.mLabelSwitchLogin = null;
    target.mTvSwitchLogin = null;
    target.mTvCardGoogle = null;
    target.mTvRememberPassword = null;
    target.mCardAccess = null;
    target.mTvCardAccess = null;
    target.mTvCardFacebook = null;
    target.mEtEmail = null;
    target.mEtPassword = null;
    target.mChkTerms = null;
    target.mTvTerms = null;
    target.mLayoutCheck = null;
    target.mLayoutSnackbarUserAlreadyExists = null;
    target.mBarLabel = null;
    target.layoutGdprContent = null;
    target.mainScrollView = null;
    target.nestedScrollView = null;
    target.tvGdprLargeText = null;
    target.viewProgressPassword1 = null;
    target.viewProgressPassword2 = null;
    target.viewProgressPassword3 = null;
    target.viewProgressPassword4 = null;
    target.tvViewProgressMessageError = null;
    target.tvViewProgressMessage = null;
    target.viewCheckPassword = null;

    // Each anonymous listener holds the activity, so the listeners are removed before the views
    // are released. The checkbox is cleared through setOnCheckedChangeListener, matching how it
    // was attached.
    view7f0c00c6.setOnClickListener(null);
    view7f0c00c6 = null;
    view7f0c00cb.setOnClickListener(null);
    view7f0c00cb = null;
    view7f0c00cc.setOnClickListener(null);
    view7f0c00cc = null;
    ((CompoundButton) view7f0c00c5).setOnCheckedChangeListener(null);
    view7f0c00c5 = null;
    view7f0c00c9.setOnClickListener(null);
    view7f0c00c9 = null;
    view7f0c00c7.setOnClickListener(null);
    view7f0c00c7 = null;
    view7f0c00c8.setOnClickListener(null);
    view7f0c00c8 = null;
    view7f0c00ca.setOnClickListener(null);
    view7f0c00ca = null;

    // The parent's bindings are cleared last, the mirror of the constructor, where they were made
    // first.
    super.unbind();
  }
}
