/*
 * Wraps an image card layout whose root is itself the card, and exposes the card, its icon and its
 * two text lines as typed fields. The static bind method looks up each child by ID in a fixed
 * order and builds the holder once all of them are present. If any is absent, it throws naming the
 * first ID it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.resources.ResourceIds;

public final class CardImageBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private CardImageBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView imageView,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static CardImageBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a MaterialCardView fails with
    // ClassCastException ahead of the missing-ID check.
    MaterialCardView cardView = (MaterialCardView) rootView;
    int id;
    missingId: {
      id = ResourceIds.cardImageIcon;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.cardImageTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.cardImageSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The same card object fills both rootView and cardView.
      return new CardImageBinding(cardView, cardView, imageView, titleText, subtitleText);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
