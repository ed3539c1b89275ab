/*
 * Holds typed references to the views of the ntiu_card layout so callers do not search for them
 * each time. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * up seventeen ids beneath that root in a fixed order and, once every one is found, hands them to
 * the private constructor. The first id that cannot be found ends the lookup and is reported by
 * resource name in a NullPointerException, so a constructed binding never holds a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for ntiu_card.xml: the views its callers read, looked up once by id.
 */
public final class NtiuCardBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; it is kept private and exposed only through
   * getRoot.
   */
  private final LinearLayout rootView;
  /**
   * Each public field is final and set once by the constructor from bind's lookups, so every one
   * holds the view found under its matching id and none is null.
   */
  public final MaterialCardView frontCard;
  public final MaterialCardView backCard;
  public final MaterialCardView blockedCard;
  public final ImageView frontImage;
  public final ImageView imageContainer;
  public final FrameLayout activeContent;
  /**
   * Typed as plain View, like extraInfoA and extraInfoB, so callers get only View methods without
   * a cast of their own.
   */
  public final View bottomSection;
  public final TextView cardNumberText;
  public final View extraInfoA;
  public final View extraInfoB;
  public final TextView titleText;
  public final TextView blockedNumberText;
  public final ImageView backImage;
  public final TextView issuerText;
  public final TextView statusText;
  public final RecyclerView profilesList;
  public final TextView sensoryAidsText;

  /**
   * Private so that bind is the only way to build an instance, which guarantees the missing-view
   * checks have already run.
   */
  private NtiuCardBinding(LinearLayout rootView, MaterialCardView frontCard, MaterialCardView backCard, MaterialCardView blockedCard, ImageView frontImage, ImageView imageContainer, FrameLayout activeContent, View bottomSection, TextView cardNumberText, View extraInfoA, View extraInfoB, TextView titleText, TextView blockedNumberText, ImageView backImage, TextView issuerText, TextView statusText, RecyclerView profilesList, TextView sensoryAidsText) {
    this.rootView = rootView;
    this.frontCard = frontCard;
    this.backCard = backCard;
    this.blockedCard = blockedCard;
    this.frontImage = frontImage;
    this.imageContainer = imageContainer;
    this.activeContent = activeContent;
    this.bottomSection = bottomSection;
    this.cardNumberText = cardNumberText;
    this.extraInfoA = extraInfoA;
    this.extraInfoB = extraInfoB;
    this.titleText = titleText;
    this.blockedNumberText = blockedNumberText;
    this.backImage = backImage;
    this.issuerText = issuerText;
    this.statusText = statusText;
    this.profilesList = profilesList;
    this.sensoryAidsText = sensoryAidsText;
  }

  /**
   * Returns the root as LinearLayout, a narrower type than the View that the ViewBinding interface
   * declares.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params computed from a container, and the result is
   * left detached.
   */
  public static NtiuCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so bind receives the layout's own root rather than
   * the parent. Attaching, if asked for, is done by hand, and parent must then be non-null.
   */
  public static NtiuCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ntiu_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NtiuCardBinding bind(View rootView) {
    // Holds the id currently being looked up; because the block is left by break, after the label
    // it still names the view that was not found.
    int id;
    // Every break skips the return at the end of this block and falls through to the throw below
    // it.
    missingId: {
      id = R.id.front_card;
      // The generic result is cast to MaterialCardView on assignment, so a view of another class
      // under this id fails with ClassCastException rather than returning null.
      MaterialCardView frontCard = ViewBindings.findChildViewById(rootView, id);
      if (frontCard == null) {
        break missingId;
      }

      id = R.id.back_card;
      MaterialCardView backCard = ViewBindings.findChildViewById(rootView, id);
      if (backCard == null) {
        break missingId;
      }

      id = R.id.blocked_card;
      MaterialCardView blockedCard = ViewBindings.findChildViewById(rootView, id);
      if (blockedCard == null) {
        break missingId;
      }

      id = R.id.front_image;
      ImageView frontImage = ViewBindings.findChildViewById(rootView, id);
      if (frontImage == null) {
        break missingId;
      }

      id = R.id.image_container;
      ImageView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.active_content;
      FrameLayout activeContent = ViewBindings.findChildViewById(rootView, id);
      if (activeContent == null) {
        break missingId;
      }

      id = R.id.bottomSection;
      View bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      id = R.id.card_number_text;
      TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.extra_info_a;
      View extraInfoA = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoA == null) {
        break missingId;
      }

      id = R.id.extra_info_b;
      View extraInfoB = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoB == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.blocked_number_text;
      TextView blockedNumberText = ViewBindings.findChildViewById(rootView, id);
      if (blockedNumberText == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.issuer_text;
      TextView issuerText = ViewBindings.findChildViewById(rootView, id);
      if (issuerText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.profiles_list;
      RecyclerView profilesList = ViewBindings.findChildViewById(rootView, id);
      if (profilesList == null) {
        break missingId;
      }

      id = R.id.sensory_aids_text;
      TextView sensoryAidsText = ViewBindings.findChildViewById(rootView, id);
      if (sensoryAidsText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new NtiuCardBinding((LinearLayout) rootView, frontCard, backCard, blockedCard, frontImage, imageContainer, activeContent, bottomSection, cardNumberText, extraInfoA, extraInfoB, titleText, blockedNumberText, backImage, issuerText, statusText, profilesList, sensoryAidsText);
    }
    // Example: if front_card is found but back_card is not, id is R.id.back_card here, so the
    // message ends with ":id/back_card" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
