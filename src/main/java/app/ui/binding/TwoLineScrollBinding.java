/*
 * Binds the two_line_scroll layout, a NestedScrollView root with two required TextViews,
 * tv_section and tv_title, through inflate or bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class TwoLineScrollBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvTitle;

  private TwoLineScrollBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvSection,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvSection = tvSection;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLineScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLineScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so bind receives the scroll view root rather than the
    // parent.
    View root = inflater.inflate(LayoutIds.two_line_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLineScrollBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ResourceIds.tv_section;
      // tv_section is checked before tv_title, so when both are absent the message names
      // tv_section.
      TextView tvSection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a NestedScrollView root; any other type throws ClassCastException here.
      return new TwoLineScrollBinding((NestedScrollView) rootView, tvSection, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
