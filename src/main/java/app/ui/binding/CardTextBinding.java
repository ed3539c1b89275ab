/*
 * Holds the views of a text-only card layout: the card root and its title. inflate creates the
 * layout from LayoutIds.cardText and hands the result to bind. bind casts the root to a card,
 * looks up the title by ID, and throws a NullPointerException carrying the resource name if the
 * title is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class CardTextBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView titleText;

  private CardTextBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.titleText = titleText;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the inflater use parent to build layout
    // parameters for the root. The view is added by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.cardText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTextBinding bind(@NonNull View rootView) {
    MaterialCardView cardView = (MaterialCardView) rootView;
    int id;
    missingId: {
      id = ResourceIds.cardTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CardTextBinding(cardView, cardView, titleText);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
