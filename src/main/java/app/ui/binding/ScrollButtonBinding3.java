/*
 * Binds a layout rooted at a NestedScrollView that contains one MaterialButton under
 * ResourceIds.scrollButton. inflate builds it from LayoutIds.scrollButton, and bind throws
 * NullPointerException naming that id if the button is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class ScrollButtonBinding3 {
  private final NestedScrollView rootView;

  public final MaterialButton button;

  private ScrollButtonBinding3(NestedScrollView rootView, MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ScrollButtonBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so bind receives the scroll view itself. When attachToParent is
    // true, the view is added to parent, which must then be non-null.
    View root = inflater.inflate(LayoutIds.scrollButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScrollButtonBinding3 bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.scrollButton;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the bound view is not a NestedScrollView.
      return new ScrollButtonBinding3((NestedScrollView) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
