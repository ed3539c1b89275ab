/*
 * Binds the card activation layout: a continue container, the read-card card, a subtitle and the
 * custom card view. bind checks each of the four under the given root in that order and keeps them
 * in final fields; inflate builds the views first and then calls bind. The first view it cannot
 * find is named in the exception it throws.
 */
package y3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.custom.NtiuCardView;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for ntiu_activation_card.xml: the views its callers read, looked up once by id.
 */
public final class NtiuActivationCardBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final FrameLayout layoutContinue;
  public final MaterialCardView readCard;
  public final TextView tvSubtitle;
  /**
   * Typed as the custom NtiuCardView, so a view of another type under card_view fails on
   * assignment in bind.
   */
  public final NtiuCardView cardView;

  private NtiuActivationCardBinding(LinearLayout rootView, FrameLayout layoutContinue, MaterialCardView readCard, TextView tvSubtitle, NtiuCardView cardView) {
    this.rootView = rootView;
    this.layoutContinue = layoutContinue;
    this.readCard = readCard;
    this.tvSubtitle = tvSubtitle;
    this.cardView = cardView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NtiuActivationCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attachToParent false so that a parent gives only layout parameters. The code
   * adds the view itself afterwards, which requires a parent when the flag is true.
   */
  public static NtiuActivationCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ntiu_activation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NtiuActivationCardBinding bind(View rootView) {
    int id;
    // Every lookup records its id first, so if, say, read_card is missing, the break leaves id at
    // R.id.read_card and the exception names it.
    missingId: {
      id = R.id.layout_continue;
      FrameLayout layoutContinue = ViewBindings.findChildViewById(rootView, id);
      if (layoutContinue == null) {
        break missingId;
      }

      id = R.id.read_card;
      MaterialCardView readCard = ViewBindings.findChildViewById(rootView, id);
      if (readCard == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.card_view;
      NtiuCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      return new NtiuActivationCardBinding((LinearLayout) rootView, layoutContinue, readCard, tvSubtitle, cardView);
    }
    // This is reached only through a break. The id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
