/*
 * Wires the views of a DalbevanSupportsNtiuFragment layout to the fragment's fields and routes
 * three taps to its methods through ButterKnife's Utils helpers. The constructor looks up every
 * view in the inflated source and stores it on the target. It also attaches debounced click
 * listeners that call startCardReading, flipCard and openActivationScreen. The three clickable
 * views are kept in private fields so unbind can detach their listeners later. Binding needs the
 * layout to exist already, and unbind may run only once per binding; a second call throws.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class DalbevanSupportsNtiuFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; a null value marks the binding as already released.
     */
    private DalbevanSupportsNtiuFragment target;

    /**
     * The clickable views are kept here because unbind nulls the target's fields first and still
     * needs these references to remove the listeners.
     */
    private View landingCloseView;
    private View cardsView;
    private View activateView;

    public DalbevanSupportsNtiuFragment_ViewBinding(final DalbevanSupportsNtiuFragment target, View source) {
        this.target = target;

        // Each findRequired call throws IllegalStateException naming the quoted field when the id
        // is absent from source. A layout missing any of these views therefore fails here, at bind
        // time, rather than later with a null field.
        target.tvNtiuLandingLink = Utils.findRequiredViewAsType(source, R.id.tv_ntiu_landing_link, "field 'tvNtiuLandingLink'", TextView.class);
        View view;
        // The description names both the field and the method, so an error for a missing view
        // reports both uses.
        view = Utils.findRequiredView(source, R.id.bt_landing_close, "field 'btLandingClose' and method 'startCardReading'");
        // castView checks that the found view is a CardView and throws otherwise; the same view
        // object is also kept in landingCloseView for unbind.
        target.btLandingClose = Utils.castView(view, R.id.bt_landing_close, "field 'btLandingClose'", CardView.class);
        landingCloseView = view;
        // ButterKnife's debouncing listener drops taps that arrive in quick succession, so a
        // double tap calls startCardReading once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startCardReading();
            }
        });
        target.layoutHeader = Utils.findRequiredView(source, R.id.layout_header, "field 'layoutHeader'");
        target.layoutLanding = Utils.findRequiredView(source, R.id.layout_landing, "field 'layoutLanding'");
        target.layoutBlockedProductHeader = Utils.findRequiredView(source, R.id.v_blocked_product_header, "field 'layoutBlockedProductHeader'");
        target.cvPhysicalSupport = Utils.findRequiredViewAsType(source, R.id.cv_physical_support, "field 'cvPhysicalSupport'", CardView.class);
        target.rvSupportContent = Utils.findRequiredViewAsType(source, R.id.rv_support_content, "field 'rvSupportContent'", RecyclerView.class);
        target.layoutEmptyReadcard = Utils.findRequiredView(source, R.id.layout_empty_read, "field 'layoutEmptyReadcard'");
        target.layoutErrorReadcard = Utils.findRequiredView(source, R.id.layout_error_read, "field 'layoutErrorReadcard'");
        target.tvNfcReadSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_nfc_read_subtitle, "field 'tvNfcReadSubTitle'", TextView.class);
        target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvMainTitle'", TextView.class);
        // frame_cards is bound both as the FrameLayout field and as the flip trigger; flipCard
        // receives the tapped view itself.
        view = Utils.findRequiredView(source, R.id.frame_cards, "field 'layoutUnblockedCard'");
        target.layoutUnblockedCard = Utils.castView(view, R.id.frame_cards, "field 'layoutUnblockedCard'", FrameLayout.class);
        cardsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.flipCard(v);
            }
        });
        target.layoutBlockedSupport = Utils.findRequiredView(source, R.id.layout_blocked_support, "field 'layoutBlockedSupport'");
        target.tvTitleExpDate = Utils.findRequiredViewAsType(source, R.id.tv_title_exp_date, "field 'tvTitleExpDate'", TextView.class);
        target.tvSupportLanguage = Utils.findRequiredViewAsType(source, R.id.tv_support_language, "field 'tvSupportLanguage'", TextView.class);
        target.tvSensorialAidsField = Utils.findRequiredViewAsType(source, R.id.tv_sensorial_aids_field, "field 'tvSensorialAidsField'", TextView.class);
        target.tvEmisor = Utils.findRequiredViewAsType(source, R.id.tv_emisor, "field 'tvEmisor'", TextView.class);
        target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
        target.tvSensorialAids = Utils.findRequiredViewAsType(source, R.id.tv_card_sensorial_aids, "field 'tvSensorialAids'", TextView.class);
        target.layoutSupport = Utils.findRequiredView(source, R.id.layout_support, "field 'layoutSupport'");
        target.mCardFrontLayout = Utils.findRequiredView(source, R.id.card_front, "field 'mCardFrontLayout'");
        target.mCardBackLayout = Utils.findRequiredView(source, R.id.card_back, "field 'mCardBackLayout'");
        // These two card-face layouts use findOptionalViewAsType, which returns null instead of
        // throwing when the id is absent. The fragment must therefore null-check
        // layoutActiveCardFront and layoutCardBack before use.
        target.layoutActiveCardFront = Utils.findOptionalViewAsType(source, R.id.layout_card_front_active, "field 'layoutActiveCardFront'", LinearLayout.class);
        target.layoutCardBack = Utils.findOptionalViewAsType(source, R.id.layout_card_back_active, "field 'layoutCardBack'", LinearLayout.class);
        target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
        target.tvCardNameBlocked = Utils.findRequiredViewAsType(source, R.id.tv_card_name_blocked, "field 'tvCardNameBlocked'", TextView.class);
        target.tvCardNumberBlocked = Utils.findRequiredViewAsType(source, R.id.tv_card_number_blocked, "field 'tvCardNumberBlocked'", TextView.class);
        target.ivNtiuCardDetails = Utils.findRequiredViewAsType(source, R.id.iv_ntiu_card_details, "field 'ivNtiuCardDetails'", ImageView.class);
        target.ivNfcGif = Utils.findRequiredViewAsType(source, R.id.dalbevan_ntiu_gif, "field 'ivNfcGif'", ImageView.class);
        // The view with id tv_inactive_label must be a LinearLayout or the cast throws.
        target.layoutInactiveLabel = Utils.findRequiredViewAsType(source, R.id.tv_inactive_label, "field 'layoutInactiveLabel'", LinearLayout.class);
        // Third and last clickable view; its listener calls openActivationScreen.
        view = Utils.findRequiredView(source, R.id.bt_support_activation, "field 'btActivateSupport' and method 'openActivationScreen'");
        target.btActivateSupport = Utils.castView(view, R.id.bt_support_activation, "field 'btActivateSupport'", CardView.class);
        activateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openActivationScreen();
            }
        });
        target.layoutRecycler = Utils.findRequiredViewAsType(source, R.id.constraint_layout_recycler, "field 'layoutRecycler'", ConstraintLayout.class);
        target.tvBlockedYellowHeader = Utils.findRequiredViewAsType(source, R.id.tv_blocked_yellow_header, "field 'tvBlockedYellowHeader'", TextView.class);
        target.tvBlockedYellowDescription = Utils.findRequiredViewAsType(source, R.id.tv_blocked_yellow_description, "field 'tvBlockedYellowDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local before clearing the field lets the method still reach the
        // fragment's views while the binding already counts as released.
        DalbevanSupportsNtiuFragment target = this.target;
        // Guards against a second unbind; once target is null, every later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the view hierarchy, so those views
        // are not kept alive through it after unbinding.
        target.tvNtiuLandingLink = null;
        target.btLandingClose = null;
        target.layoutHeader = null;
        target.layoutLanding = null;
        target.layoutBlockedProductHeader = null;
        target.cvPhysicalSupport = null;
        target.rvSupportContent = null;
        target.layoutEmptyReadcard = null;
        target.layoutErrorReadcard = null;
        target.tvNfcReadSubTitle = null;
        target.tvMainTitle = null;
        target.layoutUnblockedCard = null;
        target.layoutBlockedSupport = null;
        target.tvTitleExpDate = null;
        target.tvSupportLanguage = null;
        target.tvSensorialAidsField = null;
        target.tvEmisor = null;
        target.tvLanguage = null;
        target.tvSensorialAids = null;
        target.layoutSupport = null;
        target.mCardFrontLayout = null;
        target.mCardBackLayout = null;
        target.layoutActiveCardFront = null;
        target.layoutCardBack = null;
        target.tvCardNumber = null;
        target.tvCardNameBlocked = null;
        target.tvCardNumberBlocked = null;
        target.ivNtiuCardDetails = null;
        target.ivNfcGif = null;
        target.layoutInactiveLabel = null;
        target.btActivateSupport = null;
        target.layoutRecycler = null;
        target.tvBlockedYellowHeader = null;
        target.tvBlockedYellowDescription = null;

        // Each anonymous listener captured the fragment, so removing them stops the views from
        // keeping it reachable; the stored views are then dropped as well.
        landingCloseView.setOnClickListener(null);
        landingCloseView = null;
        cardsView.setOnClickListener(null);
        cardsView = null;
        activateView.setOnClickListener(null);
        activateView = null;
    }
}
