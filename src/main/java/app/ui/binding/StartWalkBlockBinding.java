/*
 * Binds the start_walk_block layout and offers only bind, which StartItemBinding.bind calls on the
 * included block's root. bind requires a LinearLayout root with view_start_dot and
 * view_walk_line_down. It throws a NullPointerException naming whichever of the two is missing
 * first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;

/**
 * View binding for start_walk_block.xml, included in start_item.xml: the start dot and the dotted walk line below it.
 */
public final class StartWalkBlockBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Found under the block root, not under start_item's root, so each start_item instance has its
   * own dot.
   */
  public final View viewStartDot;

  public final View viewWalkLineDown;

  private StartWalkBlockBinding(LinearLayout rootView, View viewStartDot, View viewWalkLineDown) {
    this.rootView = rootView;
    this.viewStartDot = viewStartDot;
    this.viewWalkLineDown = viewWalkLineDown;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StartWalkBlockBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.view_start_dot;
      View viewStartDot = ViewBindings.findChildViewById(rootView, id);
      if (viewStartDot == null) {
        break missingId;
      }

      // Looked up only once the dot exists. When both are absent, the message names
      // view_start_dot.
      id = R.id.view_walk_line_down;
      View viewWalkLineDown = ViewBindings.findChildViewById(rootView, id);
      if (viewWalkLineDown == null) {
        break missingId;
      }

      return new StartWalkBlockBinding((LinearLayout) rootView, viewStartDot, viewWalkLineDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
