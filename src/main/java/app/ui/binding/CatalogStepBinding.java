/*
 * Gives typed access to every required view of the catalog step layout, including a nested toolbar
 * binding, a Compose host and a RecyclerView. Both inflate overloads create the layout and pass
 * its root to bind. bind resolves each child by ID in a fixed order and builds the holder only
 * after all of them are found. The first missing view ends the search with a NullPointerException
 * naming that view's resource.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import com.belsanex.tmbmobile.ui.custom.CatalogStepView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CatalogStepBinding {
  /**
   * The LinearLayout the layout was inflated into, returned by getRoot; bind only accepts a root
   * of this type, since it casts the root when building the holder.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CatalogStepView catalogStepView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Wraps the included toolbar layout; its own child views are reached through this nested binding
   * rather than as fields here.
   */
  @NonNull
  public final AppBarToolbarBinding stepBinding;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView statusText;

  private CatalogStepBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull CatalogStepView catalogStepView, @NonNull ComposeView composeView,
      @NonNull AppBarToolbarBinding stepBinding, @NonNull ImageView imageView,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout middleLayout,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout footerLayout,
      @NonNull MaterialCardView cardView, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText,
      @NonNull TextView countText, @NonNull TextView detailText, @NonNull TextView noteText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.button = button;
    this.catalogStepView = catalogStepView;
    this.composeView = composeView;
    this.stepBinding = stepBinding;
    this.imageView = imageView;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
    this.detailText = detailText;
    this.noteText = noteText;
    this.statusText = statusText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters at this step; when attachToParent is true it must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(LayoutIds.catalogStep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogStepBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the lookup that failed. The lookups run top to bottom, and the first absent view ends the
    // search.
    int id;
    missingId: {
      id = ResourceIds.catalogButton;
      // findChildViewById is generic, so each result takes the type of the variable it is assigned
      // to; a view of another class under this ID fails with ClassCastException at the assignment.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.catalogStepView;
      CatalogStepView catalogStepView = ViewBindings.findChildViewById(rootView, id);
      if (catalogStepView == null) {
        break missingId;
      }

      id = ResourceIds.catalogComposeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The toolbar is first fetched as a plain View, so a missing include is reported here under
      // catalogStepToolbar before its own binding is built.
      id = ResourceIds.catalogStepToolbar;
      View stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }
      // AppBarToolbarBinding.bind resolves the toolbar's inner views; nothing it throws is caught
      // here, so any exception reaches the caller unchanged.
      AppBarToolbarBinding stepBinding = AppBarToolbarBinding.bind(stepView);

      id = ResourceIds.catalogImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.catalogTopLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = ResourceIds.catalogMiddleLayout;
      LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = ResourceIds.catalogBottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ResourceIds.catalogFooterLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.catalogCard;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.catalogRecycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.catalogTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.catalogSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.catalogPriceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ResourceIds.catalogCountText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ResourceIds.catalogDetailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIds.catalogNoteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = ResourceIds.catalogStatusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups succeed, so a root of the wrong type fails
      // with ClassCastException rather than with the missing-ID message.
      return new CatalogStepBinding((LinearLayout) rootView, button, catalogStepView, composeView,
          stepBinding, imageView, topLayout, middleLayout, bottomLayout, footerLayout, cardView,
          recyclerView, titleText, subtitleText, priceText, countText, detailText, noteText,
          statusText);
    }
    // Reached only through a break; getResourceName turns the failed numeric ID into its resource
    // name, so the message identifies the absent view by name instead of by number.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
