/*
 * Gives callers typed references to a custom card view and two buttons in the ntiu_without_titles
 * layout. The inflate overloads create the tree and route its root through bind. bind finds
 * card_view, toggle_button and read_button in that order and throws a NullPointerException naming
 * the first one that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.custom.NtiuCardView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for ntiu_without_titles.xml: the views its callers read, looked up once by id.
 */
public final class NtiuWithoutTitlesBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * Typed as NtiuCardView, so a view of any other class under card_view fails the assignment cast
   * with ClassCastException instead of producing null.
   */
  public final NtiuCardView cardView;
  public final MaterialButton toggleButton;
  public final MaterialButton readButton;

  private NtiuWithoutTitlesBinding(LinearLayout rootView, NtiuCardView cardView, MaterialButton toggleButton, MaterialButton readButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.toggleButton = toggleButton;
    this.readButton = readButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NtiuWithoutTitlesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching still gives the root layout params made by that
   * parent. parent must be non-null whenever attachToParent is true.
   */
  public static NtiuWithoutTitlesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ntiu_without_titles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NtiuWithoutTitlesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.card_view;
      NtiuCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.toggle_button;
      MaterialButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.read_button;
      MaterialButton readButton = ViewBindings.findChildViewById(rootView, id);
      if (readButton == null) {
        break missingId;
      }

      return new NtiuWithoutTitlesBinding((LinearLayout) rootView, cardView, toggleButton, readButton);
    }
    // Runs only after a break, so id is the first of the three ids that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
