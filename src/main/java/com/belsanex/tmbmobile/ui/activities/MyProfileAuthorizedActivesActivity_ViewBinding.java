/*
 * Binds MyProfileAuthorizedActivesActivity's views by id from the source view, which the
 * one-argument constructor takes from the window's decor view, after the superclass binds its own.
 * The empty-state description is both a field and a click target that calls onClickBonusInfo.
 * unbind nulls each field, removes that listener and then calls the superclass; a second call
 * throws IllegalStateException.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ClickListener;
import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

public class MyProfileAuthorizedActivesActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private MyProfileAuthorizedActivesActivity target;

  /**
   * Kept only so unbind can remove the description's click listener.
   */
  private View descriptionView;

  public MyProfileAuthorizedActivesActivity_ViewBinding(MyProfileAuthorizedActivesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyProfileAuthorizedActivesActivity_ViewBinding(final MyProfileAuthorizedActivesActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.rvAuthorizedActives = ViewFinder.findViewAsType(source, R.id.rv_authorized_actives, "field 'rvAuthorizedActives'", RecyclerView.class);
    target.mLlAuthorizedActives = ViewFinder.findViewAsType(source, R.id.ll_authorized_actives, "field 'mLlAuthorizedActives'", LinearLayout.class);
    target.mLlAuthorizedEmpty = ViewFinder.findViewAsType(source, R.id.ll_authorized_empty, "field 'mLlAuthorizedEmpty'", LinearLayout.class);
    // Found once, then cast for the field and reused for the listener.
    View view = ViewFinder.findView(source, R.id.tv_authorized_active_empty_description, "field 'mTvDescription' and method 'onClickBonusInfo'");
    target.mTvDescription = ViewFinder.castView(view, R.id.tv_authorized_active_empty_description, "field 'mTvDescription'",TextView.class);
    descriptionView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBonusInfo();
      }
    });
    target.mProgressBar = ViewFinder.findViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyProfileAuthorizedActivesActivity target = this.target;
    // target is cleared right after this check, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAuthorizedActives = null;
    target.mLlAuthorizedActives = null;
    target.mLlAuthorizedEmpty = null;
    target.mTvDescription = null;
    target.mProgressBar = null;

    // The listener is removed last, before the superclass unbinds.
    descriptionView.setOnClickListener(null);
    descriptionView = null;
    super.unbind();
  }
}
