/*
 * Gives typed access to the toolbar layout: a LinearLayout root with a title TextView and an
 * action ImageButton. Inflating hands the root to bind, which finds both views by id and throws
 * naming the first missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;

/**
 * View binding for toolbar.xml: the views its callers read, looked up once by id.
 */
public final class ToolbarBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvTitle;
  public final ImageButton btnAction;

  private ToolbarBinding(LinearLayout rootView, TextView tvTitle, ImageButton btnAction) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.btnAction = btnAction;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true adds the root to parent after inflation, so the parent must then
   * be non-null.
   */
  public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only the views under rootView, so a tv_title id elsewhere on screen cannot be
   * matched. rootView must also be a LinearLayout for the final cast.
   */
  public static ToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // btn_action is checked second, so a layout lacking both views reports tv_title.
      id = R.id.btn_action;
      ImageButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      return new ToolbarBinding((LinearLayout) rootView, tvTitle, btnAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
