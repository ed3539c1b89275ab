/*
 * Binds a layout rooted at a LinearLayout to typed references for a nested header toolbar and
 * three material cards. inflate builds the tree from LayoutIds.cardGroup and hands its root to
 * bind. bind looks up each required child in a fixed order and either builds the binding or
 * throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class CardGroupBinding {
  /**
   * Set from the cast in bind, so a root that is not a LinearLayout throws ClassCastException
   * there.
   */
  private final LinearLayout rootView;

  public final AppBarToolbarBinding header;

  public final MaterialCardView primaryCard;

  public final MaterialCardView secondaryCard;

  public final MaterialCardView tertiaryCard;

  private CardGroupBinding(LinearLayout rootView, AppBarToolbarBinding header,
      MaterialCardView primaryCard, MaterialCardView secondaryCard,
      MaterialCardView tertiaryCard) {
    this.rootView = rootView;
    this.header = header;
    this.primaryCard = primaryCard;
    this.secondaryCard = secondaryCard;
    this.tertiaryCard = tertiaryCard;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CardGroupBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static CardGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so bind always gets the layout root rather than the
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.cardGroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardGroupBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If the header is found but primaryCard is not, the break leaves id at
      // ResourceIds.primaryCard, and that name goes into the message.
      id = ResourceIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound before the cards are looked up, so anything AppBarToolbarBinding.bind
      // throws surfaces before a missing card is detected.
      AppBarToolbarBinding headerBinding = AppBarToolbarBinding.bind(header);

      id = ResourceIds.primaryCard;
      MaterialCardView primaryCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (primaryCard == null) {
        break missingId;
      }

      id = ResourceIds.secondaryCard;
      MaterialCardView secondaryCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryCard == null) {
        break missingId;
      }

      id = ResourceIds.tertiaryCard;
      MaterialCardView tertiaryCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (tertiaryCard == null) {
        break missingId;
      }

      return new CardGroupBinding((LinearLayout) rootView, headerBinding, primaryCard, secondaryCard, tertiaryCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
