/*
 * Binds a layout whose root is a NestedScrollView containing a MaterialButton. inflate creates the
 * layout and delegates to bind, which requires the button and casts the root. There is no
 * one-argument inflate here, so the caller always states the parent and whether to attach.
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

public final class ScrollButtonBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton button;

  private ScrollButtonBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.scrollButton, parent, false);
    // addView runs on parent directly, so parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.scrollButton;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Casting after the lookup means a wrong root type surfaces as ClassCastException only once
      // the button has been found.
      return new ScrollButtonBinding((NestedScrollView) rootView, button);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
