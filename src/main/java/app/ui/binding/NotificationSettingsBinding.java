/*
 * Binds a notification settings screen rooted at a LinearLayout, exposing an action button, a week
 * days view, a nested toolbar binding, icons, a list, a switch, several texts and a footer.
 * Callers either inflate LayoutIds.notificationSettings, optionally attaching it to a parent, or
 * pass an existing root to bind. bind resolves fourteen views in a fixed order and stops at the
 * first one absent, throwing NullPointerException with that id's resource name; otherwise every
 * field is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import com.belsanex.tmbmobile.ui.custom.LineIconView;
import com.belsanex.tmbmobile.ui.custom.NotificationWeekDaysView;
import com.belsanex.tmbmobile.ui.custom.SwitchTextView;
import com.google.android.material.button.MaterialButton;

public final class NotificationSettingsBinding {
  private final LinearLayout rootView;

  public final MaterialButton actionButton;

  public final NotificationWeekDaysView weekDaysView;

  /**
   * Built by AppBarToolbarBinding.bind on the view found under ResourceIds.header, so its own
   * children are resolved while this binding is created.
   */
  public final AppBarToolbarBinding header;

  public final ImageView iconImage;

  public final LineIconView lineIcon;

  public final LinearLayout contentLayout;

  public final RecyclerView recyclerView;

  public final SwitchTextView switchText;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  public final TextView valueText;

  public final TextView footerText;

  /**
   * A plain View, so any view class under ResourceIds.notificationFooter is accepted without a
   * cast. footerText is looked up separately.
   */
  public final View footer;

  private NotificationSettingsBinding(LinearLayout rootView, MaterialButton actionButton,
      NotificationWeekDaysView weekDaysView, AppBarToolbarBinding header, ImageView iconImage,
      LineIconView lineIcon, LinearLayout contentLayout, RecyclerView recyclerView,
      SwitchTextView switchText, TextView titleText, TextView subtitleText, TextView detailText,
      TextView valueText, TextView footerText, View footer) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.weekDaysView = weekDaysView;
    this.header = header;
    this.iconImage = iconImage;
    this.lineIcon = lineIcon;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.switchText = switchText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.valueText = valueText;
    this.footerText = footerText;
    this.footer = footer;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static NotificationSettingsBinding inflate(LayoutInflater inflater) {
    // With no parent, no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static NotificationSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is the layout root, not
    // the parent. A true flag needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.notificationSettings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotificationSettingsBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order decides the reported id. If both the list and the footer are missing, the message
    // names ResourceIds.notificationList, because that lookup runs first.
    missingId: {
      id = ResourceIds.notificationActionButton;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.notificationWeekDays;
      NotificationWeekDaysView weekDaysView = (NotificationWeekDaysView) ViewBindings.findChildViewById(rootView, id);
      if (weekDaysView == null) {
        break missingId;
      }

      id = ResourceIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding the header here, before the remaining lookups, means anything
      // AppBarToolbarBinding.bind throws surfaces before the later views are checked.
      AppBarToolbarBinding headerBinding = AppBarToolbarBinding.bind(header);

      id = ResourceIds.notificationIcon;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.notificationLineIcon;
      // Custom view types are checked by cast, so a view with this id of another class throws
      // ClassCastException.
      LineIconView lineIcon = (LineIconView) ViewBindings.findChildViewById(rootView, id);
      if (lineIcon == null) {
        break missingId;
      }

      id = ResourceIds.notificationContent;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.notificationList;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.notificationSwitch;
      SwitchTextView switchText = (SwitchTextView) ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      id = ResourceIds.notificationTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.notificationSubtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.notificationDetail;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIds.notificationValue;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIds.notificationFooterText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIds.notificationFooter;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast requires rootView to be a
      // LinearLayout.
      return new NotificationSettingsBinding((LinearLayout) rootView, actionButton, weekDaysView, headerBinding, iconImage, lineIcon, contentLayout, recyclerView, switchText, titleText, subtitleText, detailText, valueText, footerText, footer);
    }
    // getResourceName turns the numeric id into a readable name for the message, and it throws if
    // the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
