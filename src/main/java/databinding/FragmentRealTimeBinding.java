/*
 * Binds R.layout.fragment_real_time under a LinearLayout root: a toolbar subtree wrapped in its
 * own ToolbarBinding, a filter RecyclerView, a MaterialButton, a NestedScrollView and a
 * MaterialCardView. bind resolves the five ids in order, hands the toolbar view to
 * ToolbarBinding.bind, and throws on the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for fragment_real_time.xml: the views its callers read, looked up once by id.
 */
public final class FragmentRealTimeBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * Holds the result of ToolbarBinding.bind for the view with id toolbar, not the view itself.
   */
  public final ToolbarBinding toolbar;
  public final RecyclerView rvFilters;
  public final MaterialButton tvCardSearchButton;
  public final NestedScrollView scrollView;
  public final MaterialCardView cardSearch;

  private FragmentRealTimeBinding(LinearLayout rootView, ToolbarBinding toolbar, RecyclerView rvFilters, MaterialButton tvCardSearchButton, NestedScrollView scrollView, MaterialCardView cardSearch) {
    // The assignment order differs from the parameter order. This has no effect, because each
    // final field is set exactly once before the constructor returns.
    this.cardSearch = cardSearch;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvFilters = rvFilters;
    this.tvCardSearchButton = tvCardSearchButton;
    this.scrollView = scrollView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentRealTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRealTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_real_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRealTimeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown inside the toolbar's bind
      // surfaces before rv_filters and the later ids are checked.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      id = R.id.rv_filters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.tv_card_search_button;
      MaterialButton tvCardSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSearchButton == null) {
        break missingId;
      }

      // Here the NestedScrollView is found below the LinearLayout root, unlike
      // FragmentNtiuActiveCardBinding, where a NestedScrollView is the root itself.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.card_search;
      MaterialCardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      return new FragmentRealTimeBinding((LinearLayout) rootView, toolbar, rvFilters, tvCardSearchButton, scrollView, cardSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
