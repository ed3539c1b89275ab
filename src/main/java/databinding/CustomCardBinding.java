/*
 * Gives the custom_card layout final references to eighteen child views: containers, text views, a
 * progress bar, card views, plain views, linear rows and buttons. inflate creates the layout and
 * hands the root to bind, which looks every id up in a fixed order. bind stops at the first id
 * that is missing and throws with its name. Only when all eighteen resolve does it call the
 * constructor, so callers can use any field without null checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for custom_card.xml: the views its callers read, looked up once by id.
 */
public final class CustomCardBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final FrameLayout emptySupportContainer;
  public final FrameLayout supportInfoContainer;
  public final TextView tvSupportTitle;
  public final TextView tvSupportName;
  public final ProgressBar pbSupport;
  public final TextView tvRechargeDetail;
  /**
   * Declared as a plain View although named like a card, so callers get only View methods and must
   * cast for anything more. bind accepts whatever class the layout uses for this id.
   */
  public final View mcvCheckActiveSupport;
  public final MaterialCardView mcvTopBlockedSupport;
  public final MaterialCardView mcvMainBlockedSupport;
  /**
   * Also a plain View, found by id like the rest; any View subclass in the layout satisfies it.
   */
  public final View vBlock;
  public final MaterialCardView mcvSupport;
  /**
   * These two title entries are plain Views, unlike the MaterialButton fields below. A click
   * listener works on them, but MaterialButton methods need a cast.
   */
  public final View btnRechargeSupportTitle;
  public final View btnChangeSupportTitle;
  public final LinearLayout llSupportSelected;
  public final LinearLayout llSupportNotSelected;
  public final MaterialButton btnCancel;
  public final MaterialButton btnRechargeSupport;
  public final MaterialButton btnChangeSupport;

  /**
   * Argument positions must match the bind call exactly. Many parameters share a type, such as
   * three TextViews, three MaterialCardViews and three MaterialButtons, so swapped arguments
   * compile and bind the wrong view to a field.
   */
  private CustomCardBinding(LinearLayout rootView, FrameLayout emptySupportContainer, FrameLayout supportInfoContainer, TextView tvSupportTitle, TextView tvSupportName, ProgressBar pbSupport, TextView tvRechargeDetail, View mcvCheckActiveSupport, MaterialCardView mcvTopBlockedSupport, MaterialCardView mcvMainBlockedSupport, View vBlock, MaterialCardView mcvSupport, View btnRechargeSupportTitle, View btnChangeSupportTitle, LinearLayout llSupportSelected, LinearLayout llSupportNotSelected, MaterialButton btnCancel, MaterialButton btnRechargeSupport, MaterialButton btnChangeSupport) {
    this.rootView = rootView;
    this.emptySupportContainer = emptySupportContainer;
    this.supportInfoContainer = supportInfoContainer;
    this.tvSupportTitle = tvSupportTitle;
    this.tvSupportName = tvSupportName;
    this.pbSupport = pbSupport;
    this.tvRechargeDetail = tvRechargeDetail;
    this.mcvCheckActiveSupport = mcvCheckActiveSupport;
    this.mcvTopBlockedSupport = mcvTopBlockedSupport;
    this.mcvMainBlockedSupport = mcvMainBlockedSupport;
    this.vBlock = vBlock;
    this.mcvSupport = mcvSupport;
    this.btnRechargeSupportTitle = btnRechargeSupportTitle;
    this.btnChangeSupportTitle = btnChangeSupportTitle;
    this.llSupportSelected = llSupportSelected;
    this.llSupportNotSelected = llSupportNotSelected;
    this.btnCancel = btnCancel;
    this.btnRechargeSupport = btnRechargeSupport;
    this.btnChangeSupport = btnChangeSupport;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added only when attachToParent is true. bind then checks
    // the views whether or not the root was attached.
    View root = inflater.inflate(R.layout.custom_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomCardBinding bind(View rootView) {
    int id;
    // Lookups follow field order. A layout missing both empty_support_container and btn_cancel
    // reports only empty_support_container, since the break skips the seventeen later checks.
    missingId: {
      id = R.id.empty_support_container;
      FrameLayout emptySupportContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptySupportContainer == null) {
        break missingId;
      }

      id = R.id.support_info_container;
      FrameLayout supportInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportInfoContainer == null) {
        break missingId;
      }

      id = R.id.tv_support_title;
      TextView tvSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportTitle == null) {
        break missingId;
      }

      id = R.id.tv_support_name;
      TextView tvSupportName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportName == null) {
        break missingId;
      }

      id = R.id.pb_support;
      // The ProgressBar type is checked on assignment, so a different class under pb_support
      // throws ClassCastException instead of the missing-id error.
      ProgressBar pbSupport = ViewBindings.findChildViewById(rootView, id);
      if (pbSupport == null) {
        break missingId;
      }

      id = R.id.tv_recharge_detail;
      TextView tvRechargeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDetail == null) {
        break missingId;
      }

      id = R.id.mcv_check_active_support;
      // Because this is typed as View, the lookup can fail only by the view being absent, never by
      // its class.
      View mcvCheckActiveSupport = ViewBindings.findChildViewById(rootView, id);
      if (mcvCheckActiveSupport == null) {
        break missingId;
      }

      id = R.id.mcv_top_blocked_support;
      MaterialCardView mcvTopBlockedSupport = ViewBindings.findChildViewById(rootView, id);
      if (mcvTopBlockedSupport == null) {
        break missingId;
      }

      id = R.id.mcv_main_blocked_support;
      MaterialCardView mcvMainBlockedSupport = ViewBindings.findChildViewById(rootView, id);
      if (mcvMainBlockedSupport == null) {
        break missingId;
      }

      id = R.id.v_block;
      View vBlock = ViewBindings.findChildViewById(rootView, id);
      if (vBlock == null) {
        break missingId;
      }

      id = R.id.mcv_support;
      MaterialCardView mcvSupport = ViewBindings.findChildViewById(rootView, id);
      if (mcvSupport == null) {
        break missingId;
      }

      id = R.id.btn_recharge_support_title;
      View btnRechargeSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeSupportTitle == null) {
        break missingId;
      }

      id = R.id.btn_change_support_title;
      View btnChangeSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeSupportTitle == null) {
        break missingId;
      }

      id = R.id.ll_support_selected;
      // The selected and not-selected rows are both required lookups, so the layout must contain
      // both at once.
      LinearLayout llSupportSelected = ViewBindings.findChildViewById(rootView, id);
      if (llSupportSelected == null) {
        break missingId;
      }

      id = R.id.ll_support_not_selected;
      LinearLayout llSupportNotSelected = ViewBindings.findChildViewById(rootView, id);
      if (llSupportNotSelected == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      // btn_cancel is looked up under this root only. The same id in another binding resolves
      // against that binding's own root.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_recharge_support;
      MaterialButton btnRechargeSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeSupport == null) {
        break missingId;
      }

      id = R.id.btn_change_support;
      MaterialButton btnChangeSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeSupport == null) {
        break missingId;
      }

      // Reached only after all eighteen checks have passed; the cast of the root is the last thing
      // that can fail.
      return new CustomCardBinding((LinearLayout) rootView, emptySupportContainer, supportInfoContainer, tvSupportTitle, tvSupportName, pbSupport, tvRechargeDetail, mcvCheckActiveSupport, mcvTopBlockedSupport, mcvMainBlockedSupport, vBlock, mcvSupport, btnRechargeSupportTitle, btnChangeSupportTitle, llSupportSelected, llSupportNotSelected, btnCancel, btnRechargeSupport, btnChangeSupport);
    }
    // id still holds whichever of the eighteen ids was being checked at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
