/*
 * Gives typed access to the test layout: a LinearLayout root with a title TextView, a start
 * MaterialButton and an included layout wrapped in its own IncludeButtonsBinding. bind finds the
 * three ids in order, binds the include's view through IncludeButtonsBinding.bind, and throws
 * naming the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for test.xml: the views its callers read, looked up once by id.
 */
public final class TestBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvTitle;
  public final MaterialButton btnStart;
  /**
   * Nested binding for the include_buttons view; the included layout's views are reached through
   * it, not through fields here.
   */
  public final IncludeButtonsBinding includeButtons;

  private TestBinding(LinearLayout rootView, TextView tvTitle, MaterialButton btnStart, IncludeButtonsBinding includeButtons) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.btnStart = btnStart;
    this.includeButtons = includeButtons;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TestBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btn_start;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // The include is found by the id it carries in this layout, then handed to
      // IncludeButtonsBinding.bind. The null check here covers only the include's root, not the
      // views inside it.
      id = R.id.include_buttons;
      View includeButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (includeButtonsView == null) {
        break missingId;
      }
      IncludeButtonsBinding includeButtons = IncludeButtonsBinding.bind(includeButtonsView);

      return new TestBinding((LinearLayout) rootView, tvTitle, btnStart, includeButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
