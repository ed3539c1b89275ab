/*
 * Connects an EditFavoritesActivity to its layout and detaches it again. The constructor looks up
 * each view by id under a root view and stores it, cast to its type, in a field of the activity.
 * On four of those views it attaches a listener that forwards events to a method of the activity.
 * unbind() reverses this: it clears the fields and listeners, then runs the base class's unbind().
 * A second unbind() throws, because the first one clears the stored target.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class EditFavoritesActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind(); a null value tells unbind() that the bindings
   * are already gone.
   */
  private EditFavoritesActivity target;

  /**
   * The view is kept here because unbind() must still remove its listener after the activity's
   * field has been cleared.
   */
  private View viewChangeStopName;

  private View viewPlannedChannels;

  private View viewUnplannedChannels;

  private View viewSwitchAlertStatus;

  public EditFavoritesActivity_ViewBinding(EditFavoritesActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public EditFavoritesActivity_ViewBinding(final EditFavoritesActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.change_stop_name_option, "field 'llStopNameOption' and method 'onClickChangeStopName'");
    target.llStopNameOption = Utils.castView(view, R.id.change_stop_name_option, "field 'llStopNameOption'", LinearLayout.class);
    viewChangeStopName = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap reaches onClickChangeStopName once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickChangeStopName();
      }
    });
    target.tvStopName = Utils.findRequiredViewAsType(source, R.id.tv_stop_name, "field 'tvStopName'", TextView.class);
    target.tvAlertText = Utils.findRequiredViewAsType(source, R.id.tv_alert_text, "field 'tvAlertText'", TextView.class);
    target.llAlertStatusOptions = Utils.findRequiredViewAsType(source, R.id.alert_status_option, "field 'llAlertStatusOptions'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.notification_planned_channels_option, "field 'llNotificationChannelsOptions' and method 'onClickAlertChannels'");
    target.llNotificationChannelsOptions = Utils.castView(view, R.id.notification_planned_channels_option, "field 'llNotificationChannelsOptions'", LinearLayout.class);
    viewPlannedChannels = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAlertChannels();
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_unplanned_channels_option, "field 'llNotificationUnplanned' and method 'onClickUnplannedMetroView'");
    target.llNotificationUnplanned = Utils.castView(view, R.id.notification_unplanned_channels_option, "field 'llNotificationUnplanned'", LinearLayout.class);
    viewUnplannedChannels = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickUnplannedMetroView();
      }
    });
    target.tvChannelsTitle = Utils.findRequiredViewAsType(source, R.id.tv_notification_planned_channels_title, "field 'tvChannelsTitle'", TextView.class);
    target.tvAlertStatus = Utils.findRequiredViewAsType(source, R.id.tv_alert_status, "field 'tvAlertStatus'", TextView.class);
    target.tvNotificationPlannedChannels = Utils.findRequiredViewAsType(source, R.id.tv_notification_planned_channels, "field 'tvNotificationPlannedChannels'", TextView.class);
    // The switch gets a checked-change listener instead of a click listener, so the activity is
    // told about every state change. That includes changes made in code with setChecked.
    view = Utils.findRequiredView(source, R.id.switch_alert_status, "field 'switchAlertStatus' and method 'onCheckedSwitchAlertStatus'");
    target.switchAlertStatus = Utils.castView(view, R.id.switch_alert_status, "field 'switchAlertStatus'", Switch.class);
    viewSwitchAlertStatus = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The new checked value is not passed on, so the activity gets only the notification.
            target.onCheckedSwitchAlertStatus();
          }
        });
    target.tvLinkDataPolicy = Utils.findRequiredViewAsType(source, R.id.tv_link_data_policy, "field 'tvLinkDataPolicy'", TextView.class);
    target.tvLinkActivity = Utils.findRequiredViewAsType(source, R.id.tv_link_activity, "field 'tvLinkActivity'", TextView.class);
  }

  @Override
  public void unbind() {
    EditFavoritesActivity target = this.target;
    // Stops a second unbind() before it can touch views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llStopNameOption = null;
    target.tvStopName = null;
    target.tvAlertText = null;
    target.llAlertStatusOptions = null;
    target.llNotificationChannelsOptions = null;
    target.llNotificationUnplanned = null;
    target.tvChannelsTitle = null;
    target.tvAlertStatus = null;
    target.tvNotificationPlannedChannels = null;
    target.switchAlertStatus = null;
    target.tvLinkDataPolicy = null;
    target.tvLinkActivity = null;

    // Listeners are removed through the kept view references because the activity's fields were
    // nulled just above.
    viewChangeStopName.setOnClickListener(null);
    viewChangeStopName = null;
    viewPlannedChannels.setOnClickListener(null);
    viewPlannedChannels = null;
    viewUnplannedChannels.setOnClickListener(null);
    viewUnplannedChannels = null;
    ((CompoundButton) viewSwitchAlertStatus).setOnCheckedChangeListener(null);
    viewSwitchAlertStatus = null;

    // The base class's bindings are released last, after this class has cleared its own.
    super.unbind();
  }
}
