/*
 * Binds the overlap_card_scroll layout, a NestedScrollView root holding an overlapped card view, a
 * LinearLayout and a submit button. inflate hands the fresh root to bind, which looks up the three
 * children in turn. bind throws with the name of the first absent child, so a returned binding has
 * every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.belsanex.tmbmobile.ui.custom.WusCustomOverlapedCardView;
import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class OverlapCardScrollBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout linearLayoutOne;

  @NonNull
  public final WusCustomOverlapedCardView overlapCard;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Parameters follow lookup order, with the card before linearLayoutOne, which differs from the
   * field declaration order. Keep the call in bind in step with this list.
   */
  private OverlapCardScrollBinding(@NonNull NestedScrollView rootView,
      @NonNull WusCustomOverlapedCardView overlapCard, @NonNull LinearLayout linearLayoutOne,
      @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.overlapCard = overlapCard;
    this.linearLayoutOne = linearLayoutOne;
    this.submitButton = submitButton;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlapCardScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, because an attached inflate returns the parent and bind
    // needs the scroll view root itself.
    View root = inflater.inflate(LayoutIds.overlap_card_scroll, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlapCardScrollBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The card is checked first, so if it and submit_button are both missing, the message names
      // overlap_card.
      id = ResourceIds.overlap_card;
      WusCustomOverlapedCardView overlapCard = (WusCustomOverlapedCardView) ViewBindings.findChildViewById(rootView, id);
      if (overlapCard == null) {
        break missingId;
      }

      id = ResourceIds.linear_layout_one;
      LinearLayout linearLayoutOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOne == null) {
        break missingId;
      }

      id = ResourceIds.submit_button;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Requires the root to be a NestedScrollView; any other type throws ClassCastException here.
      return new OverlapCardScrollBinding((NestedScrollView) rootView, overlapCard, linearLayoutOne,
          submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
