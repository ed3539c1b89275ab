/*
 * Wraps the scroll_button_2 layout, whose NestedScrollView root holds a single MaterialButton
 * under the scroll_button id. The inflate method inflates with parent only for layout params,
 * attaches on request, then calls bind. The bind method throws NullPointerException naming the id
 * if the button is absent, and otherwise builds the holder around the cast root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class ScrollButtonBinding2 {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton button;

  private ScrollButtonBinding2(@NonNull NestedScrollView rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollButtonBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.scroll_button_2, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollButtonBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only one lookup, so a break always leaves id as scroll_button and the message names it.
    missingId: {
      id = ResourceIds.scroll_button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // ClassCastException results if the layout's top view is not a NestedScrollView.
      return new ScrollButtonBinding2((NestedScrollView) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
