/*
 * Binds seven row containers and seven labels from a settings rows layout that is inflated into a
 * caller-supplied parent. inflate inflates LayoutIds.settingsRows into that parent and then binds
 * the parent itself, so the binding's root is the parent rather than a view the layout created.
 * bind resolves all fourteen children in a fixed order, rows first and then labels, and throws
 * NullPointerException with the name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class SettingsRowsBinding {
  /**
   * Typed as View and never cast in bind, since the root is whatever parent the layout was
   * inflated into.
   */
  private final View rootView;

  /**
   * Row and label fields are filled in the same order bind looks them up, with all seven rows
   * before any label.
   */
  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final LinearLayout thirdRow;

  public final LinearLayout fourthRow;

  public final LinearLayout fifthRow;

  public final LinearLayout sixthRow;

  public final LinearLayout seventhRow;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  public final TextView labelSeven;

  private SettingsRowsBinding(View rootView, LinearLayout firstRow, LinearLayout secondRow,
      LinearLayout thirdRow, LinearLayout fourthRow, LinearLayout fifthRow, LinearLayout sixthRow,
      LinearLayout seventhRow, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven) {
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.seventhRow = seventhRow;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
  }

  public static SettingsRowsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A parent is mandatory because the layout is inflated into it. A null parent fails here with
    // the message parent instead of deeper inside the inflater.
    if (parent == null) throw new NullPointerException("parent");
    // The two-argument inflate with a non-null root attaches the inflated content to parent, so
    // the return value is not needed and the views are found under parent.
    inflater.inflate(LayoutIds.settingsRows, parent);
    // Binding parent means the lookups search everything under it, not only the views just
    // inflated, so ids must be unique within parent.
    return bind(parent);
  }

  public static SettingsRowsBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With row four and label two both missing, for example, the message names
    // ResourceIds.settingsRowFour, because every row is checked before any label.
    missingId: {
      id = ResourceIds.settingsRowOne;
      LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = ResourceIds.settingsRowTwo;
      LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = ResourceIds.settingsRowThree;
      LinearLayout thirdRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = ResourceIds.settingsRowFour;
      LinearLayout fourthRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }

      id = ResourceIds.settingsRowFive;
      LinearLayout fifthRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fifthRow == null) {
        break missingId;
      }

      id = ResourceIds.settingsRowSix;
      LinearLayout sixthRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sixthRow == null) {
        break missingId;
      }

      id = ResourceIds.settingsRowSeven;
      LinearLayout seventhRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (seventhRow == null) {
        break missingId;
      }

      id = ResourceIds.settingsLabelOne;
      TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ResourceIds.settingsLabelTwo;
      TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ResourceIds.settingsLabelThree;
      TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = ResourceIds.settingsLabelFour;
      TextView labelFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = ResourceIds.settingsLabelFive;
      TextView labelFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = ResourceIds.settingsLabelSix;
      TextView labelSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = ResourceIds.settingsLabelSeven;
      TextView labelSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      // Passes rootView uncast, unlike the other bindings in this package, which matches the
      // View-typed field.
      return new SettingsRowsBinding(rootView, firstRow, secondRow, thirdRow, fourthRow, fifthRow, sixthRow, seventhRow, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven);
    }
    // The id left set at the break becomes a resource name for the message. An id unknown to the
    // resources makes getResourceName itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
