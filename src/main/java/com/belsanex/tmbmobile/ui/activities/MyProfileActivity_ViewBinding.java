/*
 * Looks up each of MyProfileActivity's views by id in the given source view, typed through
 * ViewFinder, after the superclass has bound its own views from the same source. The one-argument
 * constructor uses the window's decor view as the source. cv_dalbevan is the only view that also
 * gets a click listener, which calls onDalbevanClick. unbind clears this binding's fields and
 * listener before delegating to the superclass, and a second call throws IllegalStateException.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import binding.ClickListener;
import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

/**
 * Binds MyProfileActivity's views to its fields and routes clicks on cv_dalbevan to
 * onDalbevanClick. unbind reverses both.
 */
public class MyProfileActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  /**
   * Non-null while bound; unbind clears it first so that a repeated call is detected.
   */
  private MyProfileActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View dalbevanView;

  public MyProfileActivity_ViewBinding(MyProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyProfileActivity_ViewBinding(final MyProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvUsername = ViewFinder.findViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.mTvUserLevel = ViewFinder.findViewAsType(source, R.id.tv_user_level, "field 'mTvUserLevel'", TextView.class);
    target.mLayoutUserLevels = ViewFinder.findViewAsType(source, R.id.layout_user_levels, "field 'mLayoutUserLevels'", LinearLayout.class);
    target.tvInitials = ViewFinder.findViewAsType(source, R.id.tv_initials, "field 'tvInitials'", TextView.class);
    target.tvDalbevanLink = ViewFinder.findViewAsType(source, R.id.tv_dalbevan_link, "field 'tvDalbevanLink'", TextView.class);
    target.tvDalbevanAlert = ViewFinder.findViewAsType(source, R.id.tv_dalbevan_alert, "field 'tvDalbevanAlert'", TextView.class);
    // cv_dalbevan is both a field and a click target. It is found once, cast for the field and
    // kept so unbind can remove its listener.
    View view = ViewFinder.findView(source, R.id.cv_dalbevan, "field 'cvDalbevanButton' and method 'onDalbevanClick'");
    target.cvDalbevanButton = ViewFinder.castView(view, R.id.cv_dalbevan, "field 'cvDalbevanButton'",CardView.class);
    dalbevanView = view;
    // The listener holds the target captured at construction, so it stays attached to the view
    // until unbind removes it.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDalbevanClick();
      }
    });
    target.rvProfileOptions = ViewFinder.findViewAsType(source, R.id.rv_profile_options, "field 'rvProfileOptions'", RecyclerView.class);
    target.cvPointsLink = ViewFinder.findViewAsType(source, R.id.cv_points_link, "field 'cvPointsLink'", CardView.class);
    target.tvPointsLink = ViewFinder.findViewAsType(source, R.id.tv_points_link, "field 'tvPointsLink'", TextView.class);
  }

  @Override
  public void unbind() {
    MyProfileActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUsername = null;
    target.mTvUserLevel = null;
    target.mLayoutUserLevels = null;
    target.tvInitials = null;
    target.tvDalbevanLink = null;
    target.tvDalbevanAlert = null;
    target.cvDalbevanButton = null;
    target.rvProfileOptions = null;
    target.cvPointsLink = null;
    target.tvPointsLink = null;

    // The listener is removed after the fields are nulled and before the superclass unbinds.
    dalbevanView.setOnClickListener(null);
    dalbevanView = null;
    super.unbind();
  }
}
