/*
 * Gives typed access to an info row layout rooted at a LinearLayout: two nested row containers,
 * title, subtitle and value texts, and a divider. inflate builds the tree from LayoutIds.infoRow,
 * optionally adds it to the parent, and then calls bind. bind resolves the six children in order
 * and either returns a binding or throws NullPointerException with the resource name of the first
 * missing id.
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

public final class InfoRowBinding {
  private final LinearLayout rootView;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  /**
   * Kept as a plain View, so bind accepts any view class under ResourceIds.infoDivider without a
   * cast.
   */
  public final View divider;

  private InfoRowBinding(LinearLayout rootView, LinearLayout firstRow, LinearLayout secondRow,
      TextView titleText, TextView subtitleText, TextView valueText, View divider) {
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.divider = divider;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static InfoRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params. Attaching through addView keeps the returned view the
    // inflated root rather than the parent, which bind needs.
    View root = inflater.inflate(LayoutIds.infoRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InfoRowBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.infoFirstRow;
      // If firstRow is found but secondRow and the title are both missing, the break after the
      // secondRow lookup leaves id at ResourceIds.infoSecondRow.
      LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = ResourceIds.infoSecondRow;
      LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = ResourceIds.infoTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.infoSubtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.infoValue;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIds.infoDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast requires rootView to be a
      // LinearLayout.
      return new InfoRowBinding((LinearLayout) rootView, firstRow, secondRow, titleText, subtitleText, valueText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
