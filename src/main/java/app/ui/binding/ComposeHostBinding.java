/*
 * Binds a ConstraintLayout-rooted layout that holds a single ComposeView, either by inflating
 * LayoutIds.composeHost or by wrapping an existing root. bind throws NullPointerException naming
 * the id when the ComposeView is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class ComposeHostBinding {
  private final ConstraintLayout rootView;

  public final ComposeView composeView;

  private ComposeHostBinding(ConstraintLayout rootView, ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ComposeHostBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done by addView. A true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.composeHost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComposeHostBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new ComposeHostBinding((ConstraintLayout) rootView, composeView);
    }
    // Converts the numeric id into its resource name for the message. getResourceName itself
    // throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
