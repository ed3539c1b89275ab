/*
 * Binds four views of R.layout.fragment_ntiu_activation_card below a LinearLayout root: two
 * MaterialCardViews, a TextView and an NtiuCardView. inflate produces the tree and bind resolves
 * each id in order, throwing on the first absent one. Either all four fields are set together or
 * no instance is made.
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
import com.belsanex.tmbmobile.ui.custom.NtiuCardView;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for fragment_ntiu_activation_card.xml: the views its callers read, looked up once by id.
 */
public final class FragmentNtiuActivationCardBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MaterialCardView activateCard;
  public final MaterialCardView readCard;
  public final TextView cardActivationSubtitle;
  public final NtiuCardView card;

  private FragmentNtiuActivationCardBinding(LinearLayout rootView, MaterialCardView activateCard, MaterialCardView readCard, TextView cardActivationSubtitle, NtiuCardView card) {
    this.rootView = rootView;
    this.activateCard = activateCard;
    this.readCard = readCard;
    this.cardActivationSubtitle = cardActivationSubtitle;
    this.card = card;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentNtiuActivationCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root afterwards, so bind always binds the layout root.
   * Passing attachToParent true with a null parent throws NullPointerException.
   */
  public static FragmentNtiuActivationCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ntiu_activation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in the order activate_card, read_card, card_activation_subtitle, card. If
   * several are missing, the message names the earliest; for example, with both cards absent it
   * names activate_card.
   */
  public static FragmentNtiuActivationCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.activate_card;
      MaterialCardView activateCard = ViewBindings.findChildViewById(rootView, id);
      if (activateCard == null) {
        break missingId;
      }

      id = R.id.read_card;
      MaterialCardView readCard = ViewBindings.findChildViewById(rootView, id);
      if (readCard == null) {
        break missingId;
      }

      id = R.id.card_activation_subtitle;
      TextView cardActivationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardActivationSubtitle == null) {
        break missingId;
      }

      id = R.id.card;
      // findChildViewById is generic, so if the view at R.id.card is not an NtiuCardView, the
      // mismatch shows up as a ClassCastException at this assignment rather than as a null.
      NtiuCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      return new FragmentNtiuActivationCardBinding((LinearLayout) rootView, activateCard, readCard, cardActivationSubtitle, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
