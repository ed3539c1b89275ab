/*
 * Binds the activity's views by id onto its fields and routes clicks on the two add buttons and
 * the notification switch to their handler methods. unbind reverses this: it nulls the fields,
 * removes the click listeners, then lets the base class clear its own bindings. A second unbind
 * throws, since the activity reference is cleared on the first.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import binding.ClickListener;
import binding.ViewFinder;

import com.belsanex.tmbmobile.R;
import com.github.clans.fab.FloatingActionButton;
import com.belsanex.tmbmobile.ui.views.CustomFloatingActionMenu;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;

public class FavoritesActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private FavoritesActivity activity;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View famAddBusView;
  private View famAddMetroView;
  private View switchView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public FavoritesActivity_ViewBinding(FavoritesActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    FavoritesActivity target = activity;
    // activity doubles as the bound flag, and it is nulled before the fields, so a repeated unbind
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.mTablayout = null;
    target.mViewpager = null;
    target.mViewEmpty = null;
    target.mFbAdd = null;
    target.famAddBus = null;
    target.famAddMetro = null;
    target.mSwCommunications = null;

    famAddBusView.setOnClickListener(null);
    famAddBusView = null;
    famAddMetroView.setOnClickListener(null);
    famAddMetroView = null;
    switchView.setOnClickListener(null);
    switchView = null;

    super.unbind();
  }

  public FavoritesActivity_ViewBinding(FavoritesActivity activity, View view) {
    super(activity, view);

    this.activity = activity;

    activity.mTablayout = ViewFinder.findRequiredViewAsType(view, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    activity.mViewpager = ViewFinder.findRequiredViewAsType(view, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    activity.mViewEmpty = ViewFinder.findRequiredView(view, R.id.layout_favorite_empty, "field 'mViewEmpty'");
    activity.mFbAdd = ViewFinder.findRequiredViewAsType(view, R.id.fb_add, "field 'mFbAdd'", CustomFloatingActionMenu.class);
    // Each clickable view is found once, then used both for the field, cast to its type, and for
    // the click listener.
    View view1 = ViewFinder.findRequiredView(view, R.id.fam_add_bus, "field 'famAddBus' and method 'onFabAddBusClicked'");
    activity.famAddBus = ViewFinder.castView(view1, R.id.fam_add_bus, "field 'famAddBus'", FloatingActionButton.class);
    famAddBusView = view1;
    view1.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onFabAddBusClicked();
      }
    });
    View view2 = ViewFinder.findRequiredView(view, R.id.fam_add_metro, "field 'famAddMetro' and method 'onFabAddMetroClicked'");
    activity.famAddMetro = ViewFinder.castView(view2, R.id.fam_add_metro, "field 'famAddMetro'", FloatingActionButton.class);
    famAddMetroView = view2;
    view2.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onFabAddMetroClicked();
      }
    });
    View view3 = ViewFinder.findRequiredView(view, R.id.sw_communications, "field 'mSwCommunications' and method 'onFavouritePushChanged'");
    activity.mSwCommunications = ViewFinder.castView(view3, R.id.sw_communications, "field 'mSwCommunications'", SwitchMaterial.class);
    switchView = view3;
    view3.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onFavouritePushChanged();
      }
    });
  }
}
