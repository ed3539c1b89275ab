/*
 * Binds the overlaped_card_view layout, whose two sub-views back_custom_card and front_custom_card
 * are each wrapped in a CustomCardBinding rather than exposed as raw views. bind finds and binds
 * the back view first, then the front one. Besides the usual inflate overloads there is a
 * two-argument one that always attaches the root to the given parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;

/**
 * View binding for overlaped_card_view.xml: the views its callers read, looked up once by id.
 */
public final class OverlapedCardViewBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * Both nested bindings come from CustomCardBinding.bind applied to the sub-view found under
   * their id; their inner views are reached through these objects.
   */
  public final CustomCardBinding backCustomCard;
  public final CustomCardBinding frontCustomCard;

  private OverlapedCardViewBinding(LinearLayout rootView, CustomCardBinding backCustomCard, CustomCardBinding frontCustomCard) {
    this.rootView = rootView;
    this.backCustomCard = backCustomCard;
    this.frontCustomCard = frontCustomCard;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OverlapedCardViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Unlike the three-argument overload, this one always calls parent.addView, so parent must never
   * be null; it behaves like passing true there.
   */
  public static OverlapedCardViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.overlaped_card_view, parent, false);
    parent.addView(root);
    return bind(root);
  }

  public static OverlapedCardViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overlaped_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OverlapedCardViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.back_custom_card;
      View backCustomCardView = ViewBindings.findChildViewById(rootView, id);
      if (backCustomCardView == null) {
        break missingId;
      }
      // Built before front_custom_card is looked up, so any failure raised inside this nested bind
      // surfaces before the front view is checked.
      CustomCardBinding backCustomCard = CustomCardBinding.bind(backCustomCardView);

      id = R.id.front_custom_card;
      View frontCustomCardView = ViewBindings.findChildViewById(rootView, id);
      if (frontCustomCardView == null) {
        break missingId;
      }
      CustomCardBinding frontCustomCard = CustomCardBinding.bind(frontCustomCardView);

      return new OverlapedCardViewBinding((LinearLayout) rootView, backCustomCard, frontCustomCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id is back_custom_card if the first lookup failed, otherwise front_custom_card.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
