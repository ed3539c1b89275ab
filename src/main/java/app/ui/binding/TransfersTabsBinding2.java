/*
 * Wraps the transfers_tabs_2 layout, whose NestedScrollView root holds fourteen required views:
 * images, texts, three cards, a content layout, an action button, a RecyclerView and a
 * CustomTransfersTabsLayout. The inflate method inflates with parent only for layout params,
 * attaches on request, then calls bind. The bind method resolves the fourteen ids in a fixed
 * order, and the first missing one raises NullPointerException with its resource name. When all
 * are present, it passes them to the private constructor in the same order as the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.belsanex.tmbmobile.ui.custom.CustomTransfersTabsLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class TransfersTabsBinding2 {
  /**
   * Returned unchanged by getRoot. bind casts it, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final MaterialCardView thirdCard;

  /**
   * Handed over as found, and nothing here gives it an adapter or layout manager, so the caller
   * must set them.
   */
  @NonNull
  public final RecyclerView itemList;

  /**
   * Typed as CustomTransfersTabsLayout, so the view under tabs_layout must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomTransfersTabsLayout tabsLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView balanceText;

  /**
   * Private, so instances exist only through bind, after each of the fourteen views has been
   * checked for null.
   */
  private TransfersTabsBinding2(@NonNull NestedScrollView rootView,
      @NonNull ImageView logoImage, @NonNull TextView titleText,
      @NonNull MaterialCardView firstCard, @NonNull ImageView secondIcon,
      @NonNull ImageView thirdIcon, @NonNull ImageView fourthIcon,
      @NonNull LinearLayout contentLayout, @NonNull MaterialButton actionButton,
      @NonNull MaterialCardView secondCard, @NonNull MaterialCardView thirdCard,
      @NonNull RecyclerView itemList, @NonNull CustomTransfersTabsLayout tabsLayout,
      @NonNull TextView amountText, @NonNull TextView balanceText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.firstCard = firstCard;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.itemList = itemList;
    this.tabsLayout = tabsLayout;
    this.amountText = amountText;
    this.balanceText = balanceText;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersTabsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.transfers_tabs_2, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersTabsBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so a break leaves the id that failed. For example, if
    // the first six views resolve but content_layout does not, the seventh step breaks and the
    // message names content_layout, even if later ids are also missing.
    missingId: {
      id = ResourceIds.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The title comes from transfers_title_text, not title_text, which MultiListBinding uses.
      id = ResourceIds.transfers_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.first_card;
      MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = ResourceIds.second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = ResourceIds.third_icon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      // fourth_icon is the same id DetailsBinding uses for its thirdImage field, so changing it
      // affects both layouts' bindings.
      id = ResourceIds.fourth_icon;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = ResourceIds.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.second_card;
      MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = ResourceIds.third_card;
      MaterialCardView thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = ResourceIds.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ResourceIds.tabs_layout;
      // The generic lookup casts at this assignment, so a view of another class under tabs_layout
      // throws ClassCastException instead of taking the missing-view path.
      CustomTransfersTabsLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = ResourceIds.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ResourceIds.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The argument order must match the
      // constructor's parameter order, since several arguments share a type and a swap would still
      // compile.
      return new TransfersTabsBinding2((NestedScrollView) rootView, logoImage, titleText,
          firstCard, secondIcon, thirdIcon, fourthIcon, contentLayout, actionButton, secondCard,
          thirdCard, itemList, tabsLayout, amountText, balanceText);
    }
    // Converts the failing numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
