/*
 * Binds the header_include layout by inflating it straight into a caller-supplied parent and
 * treating that parent as the binding's root. header_layout and header_text are then searched for
 * among the parent's children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class HeaderIncludeBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView headerText;

  private HeaderIncludeBinding(@NonNull View rootView, @NonNull LinearLayout headerLayout,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
  }

  /**
   * Requires a parent because the layout is inflated directly into it. The explicit check turns a
   * null argument into a NullPointerException named parent, since the annotation alone does not
   * stop a null at runtime.
   */
  @NonNull
  public static HeaderIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.header_include, parent);
    // Binds the parent, not the result of inflate, so the binding's root is the container the
    // header was added to.
    return bind(parent);
  }

  @NonNull
  public static HeaderIncludeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ResourceIds.header_layout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.header_text;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // rootView stays a plain View, so bind accepts any root type here without a cast.
      return new HeaderIncludeBinding(rootView, headerLayout, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
