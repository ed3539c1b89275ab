/*
 * Exposes the three MaterialButtons of include_buttons. inflate builds the tree, and bind resolves
 * btn_second, btn_first and btn_toggle in that order. The first one not found causes a
 * NullPointerException with its resource name. The resulting instance holds fixed references into
 * the tree returned by getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for include_buttons.xml: the views its callers read, looked up once by id.
 */
public final class IncludeButtonsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the root to LinearLayout, so a layout with another root
   * type cannot be bound.
   */
  private final LinearLayout rootView;
  public final MaterialButton btnSecond;
  public final MaterialButton btnFirst;
  public final MaterialButton btnToggle;

  private IncludeButtonsBinding(LinearLayout rootView, MaterialButton btnSecond, MaterialButton btnFirst, MaterialButton btnToggle) {
    this.rootView = rootView;
    this.btnSecond = btnSecond;
    this.btnFirst = btnFirst;
    this.btnToggle = btnToggle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IncludeButtonsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params but attach off, then adds the root to parent only when
   * attachToParent is true. A null parent in that case throws at addView.
   */
  public static IncludeButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The check order is btn_second, btn_first, btn_toggle, matching the field order rather than the
   * names. If btn_first and btn_toggle are both missing, the message names btn_first.
   */
  public static IncludeButtonsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_second;
      MaterialButton btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.btn_first;
      MaterialButton btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btn_toggle;
      MaterialButton btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      // Runs only when all three buttons were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new IncludeButtonsBinding((LinearLayout) rootView, btnSecond, btnFirst, btnToggle);
    }
    // id still holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
