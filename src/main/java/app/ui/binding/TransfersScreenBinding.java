/*
 * Binds the transfers_screen layout, rooted at a NestedScrollView, and exposes fourteen child
 * views: titles, three transfer icons, two content layouts, three card views, a button, a recycler
 * view and a tabs layout. inflate builds the layout and passes the root to bind. bind resolves
 * each child by id in a fixed order and either constructs the binding with all of them or throws
 * with the first missing id. Only a three-argument inflate is present, so callers always state the
 * parent and whether to attach.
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

import com.belsanex.tmbmobile.ui.custom.MetroCustomTransfersTabsLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class TransfersScreenBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final ImageView appTitleImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView generalTransferIcon;

  @NonNull
  public final ImageView generalTransferIcon2;

  @NonNull
  public final ImageView generalTransferIcon3;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutContent2;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final MaterialCardView mcvContainer;

  @NonNull
  public final MaterialCardView mcvContainer2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MetroCustomTransfersTabsLayout tabLayout;

  @NonNull
  public final TextView tvTransfersUpdatedDateSummary;

  /**
   * Parameters include same-typed runs such as the three icons and the three card views. The order
   * must match bind's constructor call exactly, or views land in the wrong fields without a
   * compile error.
   */
  private TransfersScreenBinding(@NonNull NestedScrollView rootView, @NonNull TextView appTitle,
      @NonNull ImageView appTitleImage, @NonNull MaterialCardView cardView,
      @NonNull ImageView generalTransferIcon, @NonNull ImageView generalTransferIcon2,
      @NonNull ImageView generalTransferIcon3, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutContent2, @NonNull MaterialButton materialButton,
      @NonNull MaterialCardView mcvContainer, @NonNull MaterialCardView mcvContainer2,
      @NonNull RecyclerView recyclerView, @NonNull MetroCustomTransfersTabsLayout tabLayout,
      @NonNull TextView tvTransfersUpdatedDateSummary) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.appTitleImage = appTitleImage;
    this.cardView = cardView;
    this.generalTransferIcon = generalTransferIcon;
    this.generalTransferIcon2 = generalTransferIcon2;
    this.generalTransferIcon3 = generalTransferIcon3;
    this.layoutContent = layoutContent;
    this.layoutContent2 = layoutContent2;
    this.materialButton = materialButton;
    this.mcvContainer = mcvContainer;
    this.mcvContainer2 = mcvContainer2;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvTransfersUpdatedDateSummary = tvTransfersUpdatedDateSummary;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand, so bind gets the scroll view root and not the
    // parent.
    View root = inflater.inflate(LayoutIds.transfers_screen, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Children are checked in this order. For example, with app_title present and both card_view
      // and recycler_view missing, the message names card_view.
      id = ResourceIds.app_title;
      TextView appTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = ResourceIds.app_title_image;
      ImageView appTitleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appTitleImage == null) {
        break missingId;
      }

      id = ResourceIds.card_view;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.general_transfer_icon;
      ImageView generalTransferIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (generalTransferIcon == null) {
        break missingId;
      }

      // general_transfer_icon2 and general_transfer_icon3 are separate ids, and each is required.
      // Removing either one from the layout makes bind throw even when the first icon is present.
      id = ResourceIds.general_transfer_icon2;
      ImageView generalTransferIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (generalTransferIcon2 == null) {
        break missingId;
      }

      id = ResourceIds.general_transfer_icon3;
      ImageView generalTransferIcon3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (generalTransferIcon3 == null) {
        break missingId;
      }

      id = ResourceIds.layout_content;
      LinearLayout layoutContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = ResourceIds.layout_content2;
      LinearLayout layoutContent2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent2 == null) {
        break missingId;
      }

      id = ResourceIds.material_button;
      MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = ResourceIds.mcv_container;
      MaterialCardView mcvContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvContainer == null) {
        break missingId;
      }

      id = ResourceIds.mcv_container2;
      MaterialCardView mcvContainer2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvContainer2 == null) {
        break missingId;
      }

      id = ResourceIds.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.tab_layout;
      // The layout must declare this custom tabs class, or a subclass, for the id; otherwise this
      // cast throws ClassCastException rather than the missing-view error.
      MetroCustomTransfersTabsLayout tabLayout = (MetroCustomTransfersTabsLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.tv_transfers_updated_date_summary;
      TextView tvTransfersUpdatedDateSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTransfersUpdatedDateSummary == null) {
        break missingId;
      }

      // Requires a NestedScrollView root; any other type fails the cast here.
      return new TransfersScreenBinding((NestedScrollView) rootView, appTitle, appTitleImage,
          cardView, generalTransferIcon, generalTransferIcon2, generalTransferIcon3, layoutContent,
          layoutContent2, materialButton, mcvContainer, mcvContainer2, recyclerView, tabLayout,
          tvTransfersUpdatedDateSummary);
    }
    // id names the first lookup that returned null, converted to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
