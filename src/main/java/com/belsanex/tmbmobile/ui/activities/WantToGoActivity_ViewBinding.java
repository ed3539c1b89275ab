/*
 * Binds WantToGoActivity's views and click handlers to a layout root and clears them again on
 * unbind. The constructor first lets the toolbar base binding run. It then looks up each required
 * view by id and stores it, cast to its type, in the activity. For six clickable views it installs
 * a debouncing listener that calls the matching activity method, and keeps the view in a private
 * field. unbind undoes this: it nulls the activity's fields, detaches and drops the six listeners,
 * and then defers to the base class.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class WantToGoActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  /**
   * The bound activity until unbind, and null afterwards; a second unbind relies on that null to
   * fail.
   */
  private WantToGoActivity target;

  /**
   * These six fields keep the views that received listeners, so unbind can detach the listeners
   * even after the activity's own fields are cleared.
   */
  private View originClickView;
  private View destinationClickView;
  private View searchClickView;
  private View timeClickView;
  private View switchClickView;
  private View settingsClickView;

  @UiThread
  public WantToGoActivity_ViewBinding(WantToGoActivity target) {
    // Given only the activity, the binding searches the window's decor view, so every id must lie
    // in that window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WantToGoActivity_ViewBinding(final WantToGoActivity target, View source) {
    // The base binding runs first, so its views are in place before this class binds its own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.imgWantToGoOrigin = Utils.findRequiredViewAsType(source, R.id.img_want_to_go_origin, "field 'imgWantToGoOrigin'", ImageView.class);
    View view;
    // The description names both the field and the click method because one view serves both. The
    // lookup and the type check are split so the untyped view can also take the listener.
    view = Utils.findRequiredView(source, R.id.txt_want_to_go_origin_value, "field 'txtWantToGoOriginValue' and method 'onClickOriginInput'");
    target.txtWantToGoOriginValue = Utils.castView(view, R.id.txt_want_to_go_origin_value, "field 'txtWantToGoOriginValue'", TextView.class);
    originClickView = view;
    // A debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled, so the handler does not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOriginInput();
      }
    });
    target.imgWantToGoDestination = Utils.findRequiredViewAsType(source, R.id.img_want_to_go_destination, "field 'imgWantToGoDestination'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_want_to_go_destination_value, "field 'txtWantToGoDestinationValue' and method 'onClickDestinationInput'");
    target.txtWantToGoDestinationValue = Utils.castView(view, R.id.txt_want_to_go_destination_value, "field 'txtWantToGoDestinationValue'", TextView.class);
    destinationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDestinationInput();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onSearchClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
    target.recyclerWantToGoPlaces = Utils.findRequiredViewAsType(source, R.id.recycler_want_to_go_places, "field 'recyclerWantToGoPlaces'", RecyclerView.class);
    target.txtWantToGoSettingsValue = Utils.findRequiredViewAsType(source, R.id.txt_want_to_go_settings_value, "field 'txtWantToGoSettingsValue'", TextView.class);
    // The time row is a RelativeLayout and takes the click itself, not the text inside it.
    view = Utils.findRequiredView(source, R.id.relative_want_to_go_time, "field 'relativeTime' and method 'onTimeClicked'");
    target.relativeTime = Utils.castView(view, R.id.relative_want_to_go_time, "field 'relativeTime'", RelativeLayout.class);
    timeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClicked();
      }
    });
    target.txtWantToGoTimeValue = Utils.findRequiredViewAsType(source, R.id.txt_want_to_go_time_value, "field 'txtWantToGoTimeValue'", TextView.class);
    target.relativeWantToGoMap = Utils.findRequiredViewAsType(source, R.id.relative_want_to_go_map, "field 'relativeWantToGoMap'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_switch, "field 'imgSwitch' and method 'onClickSwitchPlaces'");
    target.imgSwitch = Utils.castView(view, R.id.img_switch, "field 'imgSwitch'", ImageView.class);
    switchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwitchPlaces();
      }
    });
    target.relativeSwitchButton = Utils.findRequiredViewAsType(source, R.id.relative_switch_button, "field 'relativeSwitchButton'", RelativeLayout.class);
    // This view is looked up only for its click, and no activity field receives it.
    // settingsClickView is therefore its only reference.
    view = Utils.findRequiredView(source, R.id.relative_want_to_go_settings, "method 'onSettingsClicked'");
    settingsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WantToGoActivity target = this.target;
    // Throws on a second unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgWantToGoOrigin = null;
    target.txtWantToGoOriginValue = null;
    target.imgWantToGoDestination = null;
    target.txtWantToGoDestinationValue = null;
    target.btnSearch = null;
    target.recyclerWantToGoPlaces = null;
    target.txtWantToGoSettingsValue = null;
    target.relativeTime = null;
    target.txtWantToGoTimeValue = null;
    target.relativeWantToGoMap = null;
    target.rootView = null;
    target.imgSwitch = null;
    target.relativeSwitchButton = null;

    // Listeners are detached through the saved views, because the activity fields that pointed at
    // them were nulled just above.
    originClickView.setOnClickListener(null);
    originClickView = null;
    destinationClickView.setOnClickListener(null);
    destinationClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    switchClickView.setOnClickListener(null);
    switchClickView = null;
    settingsClickView.setOnClickListener(null);
    settingsClickView = null;

    // The base unbind runs last, after this class has released its own views.
    super.unbind();
  }
}
