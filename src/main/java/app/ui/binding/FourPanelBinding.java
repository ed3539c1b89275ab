/*
 * Holds the views of a row layout made of two RelativeLayout panels and four plain View strips. It
 * offers only bind, which looks up the panels and then the four strips by ID. bind then casts the
 * root to LinearLayout, and throws naming the first ID it did not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class FourPanelBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout firstPanel;

  @NonNull
  public final RelativeLayout secondPanel;

  @NonNull
  public final View firstColorBar;

  @NonNull
  public final View secondColorBar;

  @NonNull
  public final View viewWalkLineDown;

  @NonNull
  public final View viewWalkLineUp;

  /**
   * The four View fields are filled from parameters named by position: firstDivider goes to
   * firstColorBar, secondDivider to secondColorBar, thirdDivider to viewWalkLineDown and
   * fourthDivider to viewWalkLineUp.
   */
  private FourPanelBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout firstPanel,
      @NonNull RelativeLayout secondPanel, @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull View thirdDivider, @NonNull View fourthDivider) {
    this.rootView = rootView;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.firstColorBar = firstDivider;
    this.secondColorBar = secondDivider;
    this.viewWalkLineDown = thirdDivider;
    this.viewWalkLineUp = fourthDivider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FourPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.firstPanel;
      RelativeLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }

      id = ResourceIds.secondPanel;
      RelativeLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }

      id = ResourceIds.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = ResourceIds.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // The IDs thirdDivider and fourthDivider feed the walk-line fields, not the color bars.
      id = ResourceIds.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = ResourceIds.fourthDivider;
      View fourthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourthDivider == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the LinearLayout cast is made here.
      return new FourPanelBinding((LinearLayout) rootView, firstPanel, secondPanel, firstDivider,
          secondDivider, thirdDivider, fourthDivider);
    }
    // id still holds the ID whose lookup failed. For example, if only the second panel is missing,
    // the break happens at secondPanel and the message names that resource.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
