/*
 * Wraps include_toolbar so callers reach its MaterialToolbar directly. inflate creates the tree,
 * and bind looks for tb_white under the root. bind returns a binding holding the root and the
 * toolbar, or throws a NullPointerException that names the id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding for include_toolbar.xml: the views its callers read, looked up once by id.
 */
public final class IncludeToolbarBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * Toolbar found by R.id.tb_white. A layout without that id cannot be bound at all.
   */
  public final MaterialToolbar tbWhite;

  private IncludeToolbarBinding(LinearLayout rootView, MaterialToolbar tbWhite) {
    this.rootView = rootView;
    this.tbWhite = tbWhite;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IncludeToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is forced off during inflation and done by addView instead. A null parent with
   * attachToParent true throws NullPointerException.
   */
  public static IncludeToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tb_white;
      MaterialToolbar tbWhite = ViewBindings.findChildViewById(rootView, id);
      if (tbWhite == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new IncludeToolbarBinding((LinearLayout) rootView, tbWhite);
    }
    // With one lookup, the message can only name tb_white.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
