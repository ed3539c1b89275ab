/*
 * Binds a product row: a button plus name, description and price texts, all reached as typed
 * fields. inflate creates the item_product views, and bind looks up the four children in field
 * order. bind returns a binding only when all four are found; the first missing one ends it with
 * an exception naming its id.
 */
package app.ui.binding;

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
 * View binding for item_product.xml: the views its callers read, looked up once by id.
 */
public final class ItemProductBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MaterialButton productButton;
  public final TextView productNameText;
  public final TextView descriptionText;
  public final TextView priceText;

  private ItemProductBinding(LinearLayout rootView, MaterialButton productButton, TextView productNameText, TextView descriptionText, TextView priceText) {
    this.rootView = rootView;
    this.productButton = productButton;
    this.productNameText = productNameText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the row the parent's layout
    // params. Attaching, if requested, is done by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProductBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.product_button;
      // The button is looked up first, so a layout missing both it and a text view reports
      // product_button. A view with this id that is not a MaterialButton throws ClassCastException
      // on this assignment instead.
      MaterialButton productButton = ViewBindings.findChildViewById(rootView, id);
      if (productButton == null) {
        break missingId;
      }

      id = R.id.product_name_text;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new ItemProductBinding((LinearLayout) rootView, productButton, productNameText, descriptionText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
