/*
 * Binds seven views of R.layout.fragment_ntiu_active_card, whose root is a NestedScrollView rather
 * than a LinearLayout. The in-progress and last-trip entries are held as plain View, so only View
 * methods are available on them without a cast. bind checks all seven ids in order and throws on
 * the first missing one. inflate only builds the tree and passes it to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.custom.NtiuCardView;
import com.google.android.material.button.MaterialButton;
import com.belsanex.tmbmobile.ui.custom.NtiuCustomOverlapedCardView;

/**
 * View binding for fragment_ntiu_active_card.xml: the views its callers read, looked up once by id.
 */
public final class FragmentNtiuActiveCardBinding implements ViewBinding {
  /**
   * Also the declared return type of getRoot, so callers get the scroll view without casting.
   */
  private final NestedScrollView rootView;
  public final TextView tvTripTitle;
  public final TextView tvTripSubtitle;
  /**
   * Typed as View, so the lookup for mcv_trip_card_in_progress accepts any view class; the same
   * holds for the last-trip field below.
   */
  public final View mcvTripCardInProgress;
  public final View mcvLastTripCard;
  public final NtiuCardView cardView;
  public final NtiuCustomOverlapedCardView overlapedCardView;
  public final MaterialButton btnReadCard;

  private FragmentNtiuActiveCardBinding(NestedScrollView rootView, TextView tvTripTitle, TextView tvTripSubtitle, View mcvTripCardInProgress, View mcvLastTripCard, NtiuCardView cardView, NtiuCustomOverlapedCardView overlapedCardView, MaterialButton btnReadCard) {
    this.rootView = rootView;
    this.tvTripTitle = tvTripTitle;
    this.tvTripSubtitle = tvTripSubtitle;
    this.mcvTripCardInProgress = mcvTripCardInProgress;
    this.mcvLastTripCard = mcvLastTripCard;
    this.cardView = cardView;
    this.overlapedCardView = overlapedCardView;
    this.btnReadCard = btnReadCard;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentNtiuActiveCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added by hand when asked, so bind receives the
   * NestedScrollView itself and not the parent. A null parent is allowed only with attachToParent
   * false.
   */
  public static FragmentNtiuActiveCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ntiu_active_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On failure, the message names the first missing id in the order tv_trip_title,
   * tv_trip_subtitle, the two trip views, card_view, overlaped_card_view, btn_read_card.
   */
  public static FragmentNtiuActiveCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_trip_title;
      TextView tvTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTitle == null) {
        break missingId;
      }

      id = R.id.tv_trip_subtitle;
      TextView tvTripSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTripSubtitle == null) {
        break missingId;
      }

      id = R.id.mcv_trip_card_in_progress;
      View mcvTripCardInProgress = ViewBindings.findChildViewById(rootView, id);
      if (mcvTripCardInProgress == null) {
        break missingId;
      }

      id = R.id.mcv_last_trip_card;
      View mcvLastTripCard = ViewBindings.findChildViewById(rootView, id);
      if (mcvLastTripCard == null) {
        break missingId;
      }

      id = R.id.card_view;
      NtiuCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.overlaped_card_view;
      NtiuCustomOverlapedCardView overlapedCardView = ViewBindings.findChildViewById(rootView, id);
      if (overlapedCardView == null) {
        break missingId;
      }

      id = R.id.btn_read_card;
      MaterialButton btnReadCard = ViewBindings.findChildViewById(rootView, id);
      if (btnReadCard == null) {
        break missingId;
      }

      // The cast requires rootView to be a NestedScrollView. A tree from a layout with any other
      // root type throws ClassCastException even when all seven ids exist.
      return new FragmentNtiuActiveCardBinding((NestedScrollView) rootView, tvTripTitle, tvTripSubtitle, mcvTripCardInProgress, mcvLastTripCard, cardView, overlapedCardView, btnReadCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
