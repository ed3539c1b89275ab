/*
 * Binds PlacesAndRoutesActivity's layout fields to views found by id in the given root and wires
 * the two add buttons to onAddPlaceClicked and onAddRouteClicked. Each lookup fails if the view is
 * missing or has the wrong type. The button views are also kept in their own fields, so unbind can
 * detach their click listeners after nulling the activity's fields. A second unbind throws because
 * target is already null.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.tabs.TabLayout;

public class PlacesAndRoutesActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private PlacesAndRoutesActivity target;

  private View famAddPlaceView;
  private View famAddRouteView;

  public PlacesAndRoutesActivity_ViewBinding(PlacesAndRoutesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlacesAndRoutesActivity_ViewBinding(final PlacesAndRoutesActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.floatingActionMenu = Utils.findRequiredViewAsType(source, R.id.fb_add, "field 'floatingActionMenu'", FloatingActionMenu.class);
    // The lookup message names both the field and the click method, so the error for a missing
    // view reports both uses.
    view = Utils.findRequiredView(source, R.id.fam_add_place, "field 'famAddPlace' and method 'onAddPlaceClicked'");
    target.famAddPlace = Utils.castView(view, R.id.fam_add_place, "field 'famAddPlace'", FloatingActionButton.class);
    famAddPlaceView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // starts only one add screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddPlaceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fam_add_route, "field 'famAddRoute' and method 'onAddRouteClicked'");
    target.famAddRoute = Utils.castView(view, R.id.fam_add_route, "field 'famAddRoute'", FloatingActionButton.class);
    famAddRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddRouteClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PlacesAndRoutesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.emptyView = null;
    target.floatingActionMenu = null;
    target.famAddPlace = null;
    target.famAddRoute = null;

    // Detaching the listeners stops the buttons from calling into the unbound activity.
    famAddPlaceView.setOnClickListener(null);
    famAddPlaceView = null;
    famAddRouteView.setOnClickListener(null);
    famAddRouteView = null;

    super.unbind();
  }
}
