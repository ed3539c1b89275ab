/*
 * Binds the linear_button_2 layout, with a LinearLayout root, to its single MaterialButton found
 * under the linear_button id. The inflate method inflates without attaching, adds the root to
 * parent only when asked, then calls bind. The bind method throws NullPointerException naming the
 * id if the button is absent, then casts the root to LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class LinearButtonBinding2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  private LinearButtonBinding2(@NonNull LinearLayout rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearButtonBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.linear_button_2, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearButtonBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one lookup, any break here leaves id as linear_button, so the message always names that
    // id.
    missingId: {
      id = ResourceIds.linear_button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // ClassCastException results if the layout's top view is not a LinearLayout.
      return new LinearButtonBinding2((LinearLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
