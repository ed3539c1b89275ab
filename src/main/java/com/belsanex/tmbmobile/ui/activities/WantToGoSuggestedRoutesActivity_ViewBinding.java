/*
 * Binds the views of the activity's layout to the activity's fields and routes taps on seven of
 * them to its handler methods. It runs after the superclass has done its own binding. The
 * constructor looks up each view by id under a given root and checks its type where the field
 * needs a concrete class; a missing or wrongly typed view makes construction throw an error that
 * quotes the field or method description. Every view that gets a click listener is also kept in a
 * field of this binding, so unbind can detach that listener later. unbind may run only once: it
 * nulls the activity's fields, clears the listeners, then lets the superclass undo its part.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.custom.FilterChipView;

public class WantToGoSuggestedRoutesActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind, so a null value here is how a repeated unbind is
   * detected.
   */
  private WantToGoSuggestedRoutesActivity activity;

  /**
   * This and the following View fields hold only the views that have click listeners; unbind
   * dereferences them without null checks, so they are filled once per constructed binding.
   */
  private View imgSwitchView;

  private View originValueView;

  private View destinationValueView;

  private View searchButtonView;

  private View listBackgroundView;

  private View timeView;

  private View settingsView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * window rather than one sub-layout.
   */
  public WantToGoSuggestedRoutesActivity_ViewBinding(WantToGoSuggestedRoutesActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public WantToGoSuggestedRoutesActivity_ViewBinding(
            final WantToGoSuggestedRoutesActivity activity, View view) {
    // The superclass binds first, so its fields are already set when the lookups below start; if a
    // lookup here throws, those superclass bindings stay in place.
    super(activity, view);
    this.activity = activity;

    activity.filterChipMetro =
        Utils.findRequiredViewAsType(view, R.id.chip_metro, "field 'filterChipMetro'", FilterChipView.class);
    activity.filterChipBus =
        Utils.findRequiredViewAsType(view, R.id.chip_bus, "field 'filterChipBus'", FilterChipView.class);
    // The description names both the field and the handler, so a missing view's error shows every
    // member that depended on it.
    View viewImgSwitchView = Utils.findRequiredView(view, R.id.img_switch,
        "field 'imgSwitch' and method 'onClickSwitchPlaces'");
    // The view is found first and cast second because the untyped reference is needed separately,
    // for the listener and for this binding's own field.
    activity.imgSwitch = Utils.castView(viewImgSwitchView, R.id.img_switch, "field 'imgSwitch'",
        ImageView.class);
    this.imgSwitchView = viewImgSwitchView;
    // The debouncing listener ignores rapid repeat taps until clicks are re-enabled on the main
    // thread, so a double tap runs the handler at most once.
    viewImgSwitchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured final constructor parameter rather than this.activity, so the
        // tap still reaches the activity even though unbind nulls that field.
        activity.onClickSwitchPlaces();
      }
    });
    activity.relativeSwitchButton = Utils.findRequiredViewAsType(view, R.id.relative_switch_button, "field 'relativeSwitchButton'", RelativeLayout.class);
    // The origin text view has two roles: it displays the chosen origin and acts as the button
    // that opens origin input.
    View viewTxtWantToGoOriginValue = Utils.findRequiredView(view, R.id.txt_want_to_go_origin_value, "field 'txtWantToGoOriginValue' and method 'onClickOriginInput'");
    activity.txtWantToGoOriginValue = Utils.castView(viewTxtWantToGoOriginValue, R.id.txt_want_to_go_origin_value, "field 'txtWantToGoOriginValue'", TextView.class);
    this.originValueView = viewTxtWantToGoOriginValue;
    viewTxtWantToGoOriginValue.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickOriginInput();
      }
    });
    activity.linearWantToGoOriginValue = Utils.findRequiredViewAsType(view, R.id.linear_want_to_go_origin_value, "field 'linearWantToGoOriginValue'", LinearLayout.class);
    View viewTxtWantToGoDestinationValue = Utils.findRequiredView(view, R.id.txt_want_to_go_destination_value, "field 'txtWantToGoDestinationValue' and method 'onClickDestinationInput'");
    activity.txtWantToGoDestinationValue = Utils.castView(viewTxtWantToGoDestinationValue, R.id.txt_want_to_go_destination_value, "field 'txtWantToGoDestinationValue'", TextView.class);
    this.destinationValueView = viewTxtWantToGoDestinationValue;
    viewTxtWantToGoDestinationValue.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickDestinationInput();
      }
    });
    activity.linearWantToGoDestinationValue = Utils.findRequiredViewAsType(view, R.id.linear_want_to_go_destination_value, "field 'linearWantToGoDestinationValue'", LinearLayout.class);
    activity.linearWantToGoTextCollapsed = Utils.findRequiredViewAsType(view, R.id.linear_want_to_go_text_collapsed, "field 'linearWantToGoTextCollapsed'", LinearLayout.class);
    // The search button is wired to onClickSave, not a search-named method, so renaming either
    // side must keep this pairing.
    View viewBtnSearch = Utils.findRequiredView(view, R.id.btn_search, "field 'btnSearch' and method 'onClickSave'");
    activity.btnSearch = Utils.castView(viewBtnSearch, R.id.btn_search, "field 'btnSearch'", Button.class);
    this.searchButtonView = viewBtnSearch;
    viewBtnSearch.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickSave();
      }
    });
    activity.rootView = Utils.findRequiredViewAsType(view, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    activity.linearWantToGoSettings = Utils.findRequiredViewAsType(view, R.id.linear_want_to_go_settings, "field 'linearWantToGoSettings'", LinearLayout.class);
    // The list background also gets a tap handler, separate from the list items.
    View viewViewListBackground = Utils.findRequiredView(view, R.id.view_list_background, "field 'viewListBackground' and method 'onClickListBackground'");
    // No cast here: the activity field takes the view as a plain View, so any view type under this
    // id is accepted.
    activity.viewListBackground = viewViewListBackground;
    this.listBackgroundView = viewViewListBackground;
    viewViewListBackground.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickListBackground();
      }
    });
    // The whole time row is the tap target, not only its value text, which is bound later as a
    // plain field.
    View viewRelativeTime = Utils.findRequiredView(view, R.id.relative_want_to_go_time, "field 'relativeTime' and method 'onTimeClicked'");
    activity.relativeTime = Utils.castView(viewRelativeTime, R.id.relative_want_to_go_time, "field 'relativeTime'", RelativeLayout.class);
    this.timeView = viewRelativeTime;
    viewRelativeTime.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onTimeClicked();
      }
    });
    activity.imgWantToGoOrigin = Utils.findRequiredViewAsType(view, R.id.img_want_to_go_origin, "field 'imgWantToGoOrigin'", ImageView.class);
    activity.imgWantToGoDestination = Utils.findRequiredViewAsType(view, R.id.img_want_to_go_destination, "field 'imgWantToGoDestination'", ImageView.class);
    activity.txtWantToGoTimeValue = Utils.findRequiredViewAsType(view, R.id.txt_want_to_go_time_value, "field 'txtWantToGoTimeValue'", TextView.class);
    activity.txtWantToGoSettingsValue = Utils.findRequiredViewAsType(view, R.id.txt_want_to_go_settings_value, "field 'txtWantToGoSettingsValue'", TextView.class);
    activity.txtLastSearch = Utils.findRequiredViewAsType(view, R.id.txt_last_search, "field 'txtLastSearch'", TextView.class);
    activity.relativeSuggestedRoutesResults = Utils.findRequiredViewAsType(view, R.id.relative_suggested_routes_results, "field 'relativeSuggestedRoutesResults'", LinearLayout.class);
    activity.txtNoSuggestedRoutesResults = Utils.findRequiredViewAsType(view, R.id.txt_no_suggested_routes_results, "field 'txtNoSuggestedRoutesResults'", TextView.class);
    activity.recyclerViewSuggestedRoutes = Utils.findRequiredViewAsType(view, R.id.recycler_view_suggested_routes, "field 'recyclerViewSuggestedRoutes'", RecyclerView.class);
    // Bound without a type check, like the waiting-time layout below, so the layout may use any
    // view class for these ids.
    activity.layoutBusOnDemand = Utils.findRequiredView(view, R.id.layout_bus_on_demand, "field 'layoutBusOnDemand'");
    activity.tvBodDialogText = Utils.findRequiredViewAsType(view, R.id.tv_bod_dialog_text, "field 'tvBodDialogText'", TextView.class);
    activity.tvBodZoneName = Utils.findRequiredViewAsType(view, R.id.tv_bod_zone_name, "field 'tvBodZoneName'", TextView.class);
    activity.cardSavePlace = Utils.findRequiredViewAsType(view, R.id.card_save_place, "field 'cardSavePlace'", CardView.class);
    activity.btSaveRoute = Utils.findRequiredViewAsType(view, R.id.bt_save_route, "field 'btSaveRoute'", TextView.class);
    activity.layoutWaitingTimeService = Utils.findRequiredView(view, R.id.layout_waiting_time_service, "field 'layoutWaitingTimeService'");
    activity.tvWaitingTimeDialogText = Utils.findRequiredViewAsType(view, R.id.tv_waiting_time_dialog_text, "field 'tvWaitingTimeDialogText'", TextView.class);
    activity.tvWaitingTimeDialogLink = Utils.findRequiredViewAsType(view, R.id.tv_waiting_time_dialog_link, "field 'tvWaitingTimeDialogLink'", TextView.class);
    // This view has no activity field, so the description names only the method, and settingsView
    // holds the only reference to it.
    View viewRelativeWantToGoSettings = Utils.findRequiredView(view, R.id.relative_want_to_go_settings, "method 'onSettingsClicked'");
    this.settingsView = viewRelativeWantToGoSettings;
    viewRelativeWantToGoSettings.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onSettingsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's views are released.
    WantToGoSuggestedRoutesActivity activity = this.activity;
    // A second unbind, or one on a binding whose activity was never set, fails here instead of
    // clearing anything twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so if a later step throws, a retry still reports the bindings as cleared
    // instead of running again.
    this.activity = null;

    // After this point the activity must not touch any of these fields; code that runs after
    // unbind would hit a NullPointerException.
    activity.filterChipMetro = null;
    activity.filterChipBus = null;
    activity.imgSwitch = null;
    activity.relativeSwitchButton = null;
    activity.txtWantToGoOriginValue = null;
    activity.linearWantToGoOriginValue = null;
    activity.txtWantToGoDestinationValue = null;
    activity.linearWantToGoDestinationValue = null;
    activity.linearWantToGoTextCollapsed = null;
    activity.btnSearch = null;
    activity.rootView = null;
    activity.linearWantToGoSettings = null;
    activity.viewListBackground = null;
    activity.relativeTime = null;
    activity.imgWantToGoOrigin = null;
    activity.imgWantToGoDestination = null;
    activity.txtWantToGoTimeValue = null;
    activity.txtWantToGoSettingsValue = null;
    activity.txtLastSearch = null;
    activity.relativeSuggestedRoutesResults = null;
    activity.txtNoSuggestedRoutesResults = null;
    activity.recyclerViewSuggestedRoutes = null;
    activity.layoutBusOnDemand = null;
    activity.tvBodDialogText = null;
    activity.tvBodZoneName = null;
    activity.cardSavePlace = null;
    activity.btSaveRoute = null;
    activity.layoutWaitingTimeService = null;
    activity.tvWaitingTimeDialogText = null;
    activity.tvWaitingTimeDialogLink = null;

    // Each anonymous listener holds the activity, so removing it breaks the link from the view
    // back to the activity before the reference is dropped.
    this.imgSwitchView.setOnClickListener(null);
    this.imgSwitchView = null;
    this.originValueView.setOnClickListener(null);
    this.originValueView = null;
    this.destinationValueView.setOnClickListener(null);
    this.destinationValueView = null;
    this.searchButtonView.setOnClickListener(null);
    this.searchButtonView = null;
    this.listBackgroundView.setOnClickListener(null);
    this.listBackgroundView = null;
    this.timeView.setOnClickListener(null);
    this.timeView = null;
    this.settingsView.setOnClickListener(null);
    this.settingsView = null;

    // The superclass is unbound last, the reverse of the constructor's order, so its bindings
    // outlive this class's during teardown.
    super.unbind();
  }
}
