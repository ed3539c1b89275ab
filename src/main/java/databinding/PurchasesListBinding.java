/*
 * Binds purchases_list: a footer sub-layout wrapped in LayoutFooterBinding and a RecyclerView.
 * bind looks up layout_footer first and binds it, then finds rv_purchases. The footer binding is
 * therefore built even when the list turns out to be missing, and the exception then names
 * rv_purchases.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;

/**
 * View binding for purchases_list.xml: the views its callers read, looked up once by id.
 */
public final class PurchasesListBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LayoutFooterBinding layoutFooter;
  /**
   * Handed over exactly as found; no adapter or layout manager is set on it here.
   */
  public final RecyclerView rvPurchases;

  private PurchasesListBinding(LinearLayout rootView, LayoutFooterBinding layoutFooter, RecyclerView rvPurchases) {
    this.rootView = rootView;
    this.layoutFooter = layoutFooter;
    this.rvPurchases = rvPurchases;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PurchasesListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PurchasesListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchases_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PurchasesListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.layout_footer;
      View layoutFooterView = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterView == null) {
        break missingId;
      }
      // The footer is bound before the list lookup, so a failure inside this call surfaces before
      // rv_purchases is ever checked.
      LayoutFooterBinding layoutFooter = LayoutFooterBinding.bind(layoutFooterView);

      id = R.id.rv_purchases;
      RecyclerView rvPurchases = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchases == null) {
        break missingId;
      }

      return new PurchasesListBinding((LinearLayout) rootView, layoutFooter, rvPurchases);
    }
    // Example: with the footer present and the list absent, id is R.id.rv_purchases here, so that
    // is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
