/*
 * Wraps an already inflated ConstraintLayout tree, exposing a Guideline, two ImageViews, a
 * LinearLayout and two Space views. Only bind is provided, so callers inflate the layout
 * themselves and pass its root. bind resolves the six children in a fixed order and throws with
 * the name of the first one absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import app.resources.ResourceIds;

public final class GuidelineImagesBinding {
  /**
   * Set from the cast in bind, so a root that is not a ConstraintLayout throws ClassCastException
   * there.
   */
  private final ConstraintLayout rootView;

  public final Guideline guideline;

  public final ImageView startImage;

  public final ImageView endImage;

  public final LinearLayout contentLayout;

  public final Space startSpace;

  public final Space endSpace;

  private GuidelineImagesBinding(ConstraintLayout rootView, Guideline guideline,
      ImageView startImage, ImageView endImage, LinearLayout contentLayout, Space startSpace,
      Space endSpace) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.startImage = startImage;
    this.endImage = endImage;
    this.contentLayout = contentLayout;
    this.startSpace = startSpace;
    this.endSpace = endSpace;
  }

  public static GuidelineImagesBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run guideline, startImage, endImage, imagesContent, startSpace, endSpace. When
    // several are missing, the message names the earliest; with both spaces absent, for example,
    // it reports ResourceIds.startSpace.
    missingId: {
      id = ResourceIds.guideline;
      // A view with this id but another class fails the cast with ClassCastException before the
      // null check runs.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ResourceIds.startImage;
      ImageView startImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      id = ResourceIds.endImage;
      ImageView endImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endImage == null) {
        break missingId;
      }

      id = ResourceIds.imagesContent;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.startSpace;
      Space startSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (startSpace == null) {
        break missingId;
      }

      id = ResourceIds.endSpace;
      Space endSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (endSpace == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new GuidelineImagesBinding((ConstraintLayout) rootView, guideline, startImage, endImage, contentLayout, startSpace, endSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
