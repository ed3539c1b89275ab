/*
 * Binds start_item: a LinearLayout root with two TextViews for the title and start time, plus an
 * included block bound through StartWalkBlockBinding. bind resolves the three ids in order, turns
 * the third into a nested binding, and throws a NullPointerException naming the first id that is
 * absent. inflate is a thin wrapper that inflates, optionally attaches, then binds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;

/**
 * View binding for start_item.xml: the origin row of the trip details (its title, start time and the walk block under it).
 */
public final class StartItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView startTitle;

  public final TextView startTimeText;

  /**
   * Nested binding over the included block. Its dot and walk line are reached as
   * startWalkBlock.viewStartDot and startWalkBlock.viewWalkLineDown.
   */
  public final StartWalkBlockBinding startWalkBlock;

  private StartItemBinding(LinearLayout rootView, TextView startTitle, TextView startTimeText, StartWalkBlockBinding startWalkBlock) {
    this.rootView = rootView;
    this.startTitle = startTitle;
    this.startTimeText = startTimeText;
    this.startWalkBlock = startWalkBlock;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StartItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StartItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the start_item root as the inflated result; the parent is used only
    // for layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.start_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StartItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.start_title;
      TextView startTitle = ViewBindings.findChildViewById(rootView, id);
      if (startTitle == null) {
        break missingId;
      }

      id = R.id.start_time_text;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.start_walk_block;
      View startWalkBlockView = ViewBindings.findChildViewById(rootView, id);
      if (startWalkBlockView == null) {
        break missingId;
      }
      // StartWalkBlockBinding.bind checks its own two children. A missing view_start_dot inside
      // the block therefore throws from that method with that id, not with start_walk_block.
      StartWalkBlockBinding startWalkBlock = StartWalkBlockBinding.bind(startWalkBlockView);

      return new StartItemBinding((LinearLayout) rootView, startTitle, startTimeText, startWalkBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
