/*
 * Binds ntiu_canceled_card: a NtiuCardView, a primary button and a description text. inflate
 * builds the tree, and bind looks up card_view, primaryButton and description in that order. A
 * missing view causes a NullPointerException naming the first id not found. The binding's fields
 * all point into the tree returned by getRoot.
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
import com.belsanex.tmbmobile.ui.custom.NtiuCardView;

/**
 * View binding for ntiu_canceled_card.xml: the views its callers read, looked up once by id.
 */
public final class NtiuCanceledCardBinding implements ViewBinding {
  /**
   * Root of the tree. It must be a LinearLayout, because bind casts to that type.
   */
  private final LinearLayout rootView;
  /**
   * Shares the card_view and primaryButton ids with NtiuBlockedCardBinding. Each binding searches
   * only its own root, so the two layouts' views stay separate.
   */
  public final NtiuCardView cardView;
  public final MaterialButton primaryButton;
  public final TextView description;

  private NtiuCanceledCardBinding(LinearLayout rootView, NtiuCardView cardView, MaterialButton primaryButton, TextView description) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.primaryButton = primaryButton;
    this.description = description;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NtiuCanceledCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. addView attaches afterwards when attachToParent is true,
   * and needs a non-null parent.
   */
  public static NtiuCanceledCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ntiu_canceled_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * card_view is checked first. If it and description are both missing, the exception names
   * card_view.
   */
  public static NtiuCanceledCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.card_view;
      NtiuCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Constructed only after all three lookups return non-null. The LinearLayout cast can still
      // throw ClassCastException.
      return new NtiuCanceledCardBinding((LinearLayout) rootView, cardView, primaryButton, description);
    }
    // id holds the failing id, converted to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
