/*
 * Binds the destination row: two text views and a ComposeView for the emissions content, each held
 * as a typed field. Inflating end_item and calling bind on its root gives a binding in which all
 * three child views have been found. The first missing one stops bind with an exception naming its
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;

/**
 * View binding for end_item.xml: the destination row of the trip details (its title, arrival time and the emissions view).
 */
public final class EndItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView endTitle;

  public final TextView endTimeText;

  public final ComposeView endEmissionsView;

  private EndItemBinding(LinearLayout rootView, TextView endTitle, TextView endTimeText, ComposeView endEmissionsView) {
    this.rootView = rootView;
    this.endTitle = endTitle;
    this.endTimeText = endTimeText;
    this.endEmissionsView = endEmissionsView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EndItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EndItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. addView below
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.end_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EndItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.end_title;
      TextView endTitle = ViewBindings.findChildViewById(rootView, id);
      if (endTitle == null) {
        break missingId;
      }

      id = R.id.end_time_text;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.end_emissions_view;
      // The found view is cast to ComposeView on assignment, so a view with this id but another
      // class throws ClassCastException, not the missing-view exception. bind only finds the view;
      // setting its content is left to the caller.
      ComposeView endEmissionsView = ViewBindings.findChildViewById(rootView, id);
      if (endEmissionsView == null) {
        break missingId;
      }

      return new EndItemBinding((LinearLayout) rootView, endTitle, endTimeText, endEmissionsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
