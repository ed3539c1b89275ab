/*
 * Wraps the time_picker layout, with a ScrollView root, and exposes two buttons, two images, a
 * TimePicker, a TabLayout, a title and a TextSwitcher. The inflate method inflates detached,
 * optionally attaches the root to parent, then calls bind. The bind method looks up eight ids in a
 * fixed order, breaking at the first missing one to throw NullPointerException with its resource
 * name. When all eight are found, it returns a holder whose fields never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class TimePickerBinding {
  /**
   * This is a platform ScrollView, unlike the NestedScrollView roots elsewhere, so the cast in
   * bind needs the layout's top view to match it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextSwitcher textSwitcher;

  private TimePickerBinding(@NonNull ScrollView rootView, @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull TimePicker timePicker,
      @NonNull TabLayout tabLayout, @NonNull TextView titleText,
      @NonNull TextSwitcher textSwitcher) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.timePicker = timePicker;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.textSwitcher = textSwitcher;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.time_picker, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves the failing id behind. For example,
      // with both buttons and both images found but time_picker missing, the fifth step breaks and
      // the message names time_picker.
      id = ResourceIds.picker_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // secondButton is filled from the button_cancel id and firstButton from picker_button, so
      // the field names do not mirror the ids.
      id = ResourceIds.button_cancel;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The images use the picker_first_image and picker_second_image ids, not first_image and
      // second_image, so they do not collide with the ids DetailsBinding looks up.
      id = ResourceIds.picker_first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ResourceIds.picker_second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = ResourceIds.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = ResourceIds.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.picker_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.text_switcher;
      TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcher == null) {
        break missingId;
      }

      // Reached only after all eight views are found. The ScrollView cast throws
      // ClassCastException for any other root type.
      return new TimePickerBinding((ScrollView) rootView, firstButton, secondButton, firstImage,
          secondImage, timePicker, tabLayout, titleText, textSwitcher);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, replacing
    // the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
