/*
 * Gives typed access to the transfers_tabs layout: a NestedScrollView root over fourteen required
 * views. Among them are two RecyclerViews, two availability cards, a CustomTransfersTabsLayout, an
 * action button, and various text, image and frame views. Both inflate overloads end in bind,
 * which looks the ids up one by one in a fixed order, stops at the first absent one and throws
 * naming it. Only when all fourteen are found is the binding built, with every field final.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.belsanex.tmbmobile.ui.custom.CustomTransfersTabsLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for transfers_tabs.xml: the views its callers read, looked up once by id.
 */
public final class TransfersTabsBinding implements ViewBinding {
  /**
   * A NestedScrollView, not a LinearLayout, so getRoot and the cast in bind use that type.
   */
  private final NestedScrollView rootView;
  public final RecyclerView rvBusLine;
  public final MaterialCardView mcvWaitingTimesNotAvailable;
  public final CustomTransfersTabsLayout tabsLayout;
  public final ImageView ivFavorites;
  public final MaterialButton actionButton;
  public final MaterialCardView mcvAlertsNotAvailable;
  /**
   * Kept as a plain View, so callers get only View methods on it; bind checks no subtype.
   */
  public final View cvBusAlert;
  public final RecyclerView rvFgc;
  public final TextView title;
  public final ImageView iconOne;
  public final ImageView iconFour;
  public final ImageView ivFgcLogo;
  public final TextView footerText;
  public final FrameLayout layout;

  private TransfersTabsBinding(NestedScrollView rootView, RecyclerView rvBusLine, MaterialCardView mcvWaitingTimesNotAvailable, CustomTransfersTabsLayout tabsLayout, ImageView ivFavorites, MaterialButton actionButton, MaterialCardView mcvAlertsNotAvailable, View cvBusAlert, RecyclerView rvFgc, TextView title, ImageView iconOne, ImageView iconFour, ImageView ivFgcLogo, TextView footerText, FrameLayout layout) {
    this.rootView = rootView;
    this.rvBusLine = rvBusLine;
    this.mcvWaitingTimesNotAvailable = mcvWaitingTimesNotAvailable;
    this.tabsLayout = tabsLayout;
    this.ivFavorites = ivFavorites;
    this.actionButton = actionButton;
    this.mcvAlertsNotAvailable = mcvAlertsNotAvailable;
    this.cvBusAlert = cvBusAlert;
    this.rvFgc = rvFgc;
    this.title = title;
    this.iconOne = iconOne;
    this.iconFour = iconFour;
    this.ivFgcLogo = ivFgcLogo;
    this.footerText = footerText;
    this.layout = layout;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static TransfersTabsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. attachToParent true adds the root
   * afterwards and needs a non-null parent.
   */
  public static TransfersTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transfers_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TransfersTabsBinding bind(View rootView) {
    int id;
    // Every lookup below follows the same pattern: set id, find the view, break out on null.
    // Because id is reassigned before each lookup, after a break it holds exactly the view that
    // failed.
    missingId: {
      // Order decides which id is reported. With rv_bus_line and layout both missing, the message
      // names rv_bus_line, since the search stops at the first failure.
      id = R.id.rv_bus_line;
      RecyclerView rvBusLine = ViewBindings.findChildViewById(rootView, id);
      if (rvBusLine == null) {
        break missingId;
      }

      id = R.id.mcv_waiting_times_not_available;
      MaterialCardView mcvWaitingTimesNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (mcvWaitingTimesNotAvailable == null) {
        break missingId;
      }

      id = R.id.tabs_layout;
      CustomTransfersTabsLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.iv_favorites;
      ImageView ivFavorites = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorites == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.mcv_alerts_not_available;
      MaterialCardView mcvAlertsNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (mcvAlertsNotAvailable == null) {
        break missingId;
      }

      id = R.id.cv_bus_alert;
      View cvBusAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvBusAlert == null) {
        break missingId;
      }

      id = R.id.rv_fgc;
      RecyclerView rvFgc = ViewBindings.findChildViewById(rootView, id);
      if (rvFgc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.icon_one;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.icon_four;
      ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.iv_fgc_logo;
      ImageView ivFgcLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFgcLogo == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The last check; a generic id name like layout is still matched only among rootView's
      // descendants.
      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Constructor arguments follow the field order. The cast throws ClassCastException if the
      // inflated root is not a NestedScrollView.
      return new TransfersTabsBinding((NestedScrollView) rootView, rvBusLine, mcvWaitingTimesNotAvailable, tabsLayout, ivFavorites, actionButton, mcvAlertsNotAvailable, cvBusAlert, rvFgc, title, iconOne, iconFour, ivFgcLogo, footerText, layout);
    }
    // Resolves the failing id to its package:id/name form, so when only rv_fgc is missing the
    // message ends in id/rv_fgc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
