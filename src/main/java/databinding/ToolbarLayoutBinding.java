/*
 * Gives typed access to the toolbar_layout layout, a LinearLayout root holding the tb_white
 * MaterialToolbar. Inflating hands the root to bind, which finds the toolbar or throws naming its
 * id.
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
 * View binding for toolbar_layout.xml: the views its callers read, looked up once by id.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MaterialToolbar tbWhite;

  private ToolbarLayoutBinding(LinearLayout rootView, MaterialToolbar tbWhite) {
    this.rootView = rootView;
    this.tbWhite = tbWhite;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ToolbarLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on its own for a view inflated elsewhere: any LinearLayout with a tb_white
   * MaterialToolbar under it binds, and anything else throws.
   */
  public static ToolbarLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tb_white;
      MaterialToolbar tbWhite = ViewBindings.findChildViewById(rootView, id);
      if (tbWhite == null) {
        break missingId;
      }

      return new ToolbarLayoutBinding((LinearLayout) rootView, tbWhite);
    }
    // Reached only when tb_white is absent; the message gives its resource name, not the integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
