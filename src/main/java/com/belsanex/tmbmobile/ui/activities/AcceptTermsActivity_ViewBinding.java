/*
 * Connects AcceptTermsActivity to its layout through ButterKnife. The constructor looks up each
 * required view under the source root, stores it in the activity's fields and attaches click
 * listeners that call the activity's handlers. The three clickable views are also kept in fields
 * of their own so that unbind can detach their listeners. Unbind then clears both sets of
 * references, and it may run only once.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class AcceptTermsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as released.
   */
  private AcceptTermsActivity target;

  private View view2131296380;

  private View view2131296317;

  private View view2131296325;

  @UiThread
  public AcceptTermsActivity_ViewBinding(AcceptTermsActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcceptTermsActivity_ViewBinding(final AcceptTermsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the quoted text names the field and
    // method in that error; castView throws when the view has a different type.
    view = Utils.findRequiredView(source, R.id.chk_terms, "field 'mChkTerms' and method 'onViewClicked'");
    target.mChkTerms = Utils.castView(view, R.id.chk_terms, "field 'mChkTerms'", AppCompatCheckBox.class);
    view2131296380 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it,
    // so a burst of taps runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Views with no click handler are only looked up and cast.
    target.mTvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'mTvTerms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'mBtnAccept' and method 'onAcceptClicked'");
    target.mBtnAccept = Utils.castView(view, R.id.btn_accept, "field 'mBtnAccept'", Button.class);
    view2131296317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClicked();
      }
    });
    target.tvGdprLargeText = Utils.findRequiredViewAsType(source, R.id.tv_gdpr_content, "field 'tvGdprLargeText'", TextView.class);
    // The reject button has no field in the activity; it is kept here only so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.btn_reject, "method 'onRejectClicked'");
    view2131296325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRejectClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptTermsActivity target = this.target;
    // The target is cleared before anything else, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChkTerms = null;
    target.mTvTerms = null;
    target.mBtnAccept = null;
    target.tvGdprLargeText = null;

    // Detaching the listeners drops the references they hold to the activity.
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
    view2131296325.setOnClickListener(null);
    view2131296325 = null;
  }
}
