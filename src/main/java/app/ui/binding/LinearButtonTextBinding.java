/*
 * Wraps the linear_button_text layout, with a LinearLayout root, exposing a button, an inner
 * layout and a text view. The inflate method inflates detached, adds the root to parent on
 * request, then delegates to bind. The bind method checks the three ids in order, throws
 * NullPointerException naming the first missing one, and otherwise builds the holder around the
 * cast root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class LinearButtonTextBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textView;

  private LinearButtonTextBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull LinearLayout layout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.layout = layout;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearButtonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.linear_button_text, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearButtonTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run button, layout, then text_view, and only the first gap is reported. For example,
    // if both layout and text_view are missing, the message names layout alone.
    missingId: {
      id = ResourceIds.text_row_button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = ResourceIds.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LinearButtonTextBinding((LinearLayout) rootView, button, layout, textView);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, replacing
    // the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
