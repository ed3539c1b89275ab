/*
 * Binds layout_footer, whose root holds a load-more button and an empty-state text. inflate
 * creates the tree, and bind checks btn_load_more and then tv_empty. A missing view causes a
 * NullPointerException naming the first id not found. getRoot returns the same root the two fields
 * were found under.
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
 * View binding for layout_footer.xml: the views its callers read, looked up once by id.
 */
public final class LayoutFooterBinding implements ViewBinding {
  /**
   * Root of the tree. It must be a LinearLayout, because bind casts it before constructing.
   */
  private final LinearLayout rootView;
  public final MaterialButton btnLoadMore;
  public final TextView tvEmpty;

  private LayoutFooterBinding(LinearLayout rootView, MaterialButton btnLoadMore, TextView tvEmpty) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
    this.tvEmpty = tvEmpty;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only; attaching is a separate addView call when attachToParent
   * is true, and that call needs a non-null parent.
   */
  public static LayoutFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The button is checked first. If both views are missing, the exception names btn_load_more, and
   * tv_empty is never searched.
   */
  public static LayoutFooterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_load_more;
      MaterialButton btnLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Constructed only after both lookups return non-null. The LinearLayout cast can still throw
      // ClassCastException.
      return new LayoutFooterBinding((LinearLayout) rootView, btnLoadMore, tvEmpty);
    }
    // getResourceName gives the id's package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
