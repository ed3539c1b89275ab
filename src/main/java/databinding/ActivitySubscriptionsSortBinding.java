/*
 * Gives the subscriptions sort screen final, typed references to its toolbar include, description
 * text, subscription list and save button, so callers need no id lookups. inflate builds
 * activity_subscriptions_sort and hands the root to bind, and callers that already hold a root
 * call bind directly. bind resolves the four views in a fixed order and returns an instance only
 * when all of them are found. Otherwise it throws, naming the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for activity_subscriptions_sort.xml: the views its callers read, looked up once by id.
 */
public final class ActivitySubscriptionsSortBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ToolbarLayoutBinding toolbarLayout;
  public final TextView tvDescription;
  public final RecyclerView rvSubscriptions;
  public final MaterialButton btnSave;

  private ActivitySubscriptionsSortBinding(LinearLayout rootView, ToolbarLayoutBinding toolbarLayout, TextView tvDescription, RecyclerView rvSubscriptions, MaterialButton btnSave) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.tvDescription = tvDescription;
    this.rvSubscriptions = rvSubscriptions;
    this.btnSave = btnSave;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySubscriptionsSortBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  public static ActivitySubscriptionsSortBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params. Attaching is done
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscriptions_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySubscriptionsSortBinding bind(View rootView) {
    int id;
    // Every lookup sets id first, so breaking out of this labeled block leaves id holding the id
    // of the lookup that failed.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      ToolbarLayoutBinding toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayoutView);

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.rv_subscriptions;
      RecyclerView rvSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptions == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      return new ActivitySubscriptionsSortBinding((LinearLayout) rootView, toolbarLayout, tvDescription, rvSubscriptions, btnSave);
    }
    // getResourceName turns the failing number into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
