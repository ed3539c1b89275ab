/*
 * Binds ntiu_blocked_card: a NtiuCardView, a primary button, a reason link and a reason text.
 * inflate creates the tree, and bind resolves the four children in order. bind either returns an
 * immutable binding or throws a NullPointerException naming the first missing id.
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
 * View binding for ntiu_blocked_card.xml: the views its callers read, looked up once by id.
 */
public final class NtiuBlockedCardBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the root to LinearLayout before constructing.
   */
  private final LinearLayout rootView;
  public final NtiuCardView cardView;
  public final MaterialButton primaryButton;
  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  public final View reasonLink;
  public final TextView reasonText;

  private NtiuBlockedCardBinding(LinearLayout rootView, NtiuCardView cardView, MaterialButton primaryButton, View reasonLink, TextView reasonText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.primaryButton = primaryButton;
    this.reasonLink = reasonLink;
    this.reasonText = reasonText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NtiuBlockedCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is forced off during inflation and done by addView only when attachToParent is true. A
   * null parent then throws NullPointerException.
   */
  public static NtiuBlockedCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ntiu_blocked_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order: card_view, primaryButton, reason_link, reason_text. If reason_link and reason_text are
   * both missing, the message names reason_link.
   */
  public static NtiuBlockedCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.card_view;
      NtiuCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // This id is camel-cased, unlike the others, and must be used exactly as written here.
      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.reason_link;
      View reasonLink = ViewBindings.findChildViewById(rootView, id);
      if (reasonLink == null) {
        break missingId;
      }

      id = R.id.reason_text;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. A non-LinearLayout root throws
      // ClassCastException.
      return new NtiuBlockedCardBinding((LinearLayout) rootView, cardView, primaryButton, reasonLink, reasonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
