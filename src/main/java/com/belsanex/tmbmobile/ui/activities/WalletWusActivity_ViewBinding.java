/*
 * Connects a WalletWusActivity to its layout. The constructor looks up six text views into the
 * activity's fields and wires eleven buttons, so that each click calls one activity method with no
 * arguments. unbind undoes all of this. The parent constructor runs before any lookup here, and
 * the parent unbind runs after all clearing here. The expected call order is the constructor, then
 * at most one unbind; a second unbind throws.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class WalletWusActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    /**
     * Cleared at the start of unbind; a null value marks the binding as already spent.
     */
    private WalletWusActivity target;
    /**
     * Each view field from here on holds a button only so that unbind can remove its click
     * listener; the activity never receives these views.
     */
    private View viewWusInfo;
    private View viewUserInfo;
    private View viewPair;
    private View viewCheckPairing;
    private View viewCheckVirtualCards;
    private View viewCheckActiveVirtualCard;
    private View viewRefresh;
    private View viewUnpair;
    private View viewUserPairing;
    private View viewUserWusInfo;
    private View viewToken;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's whole window
     * hierarchy can be found, including views the parent binding needs.
     */
    public WalletWusActivity_ViewBinding(WalletWusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        // Reads and nulls the field before any clearing, so a second unbind hits the null check
        // and throws instead of touching views that were already cleared.
        WalletWusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to this layout's views, so activity
        // code running after unbind sees null rather than detached views.
        target.tvResponse = null;
        target.tvWusId = null;
        target.tvWusSignature = null;
        target.tvUserId = null;
        target.tvWusPaired = null;
        target.tvWusPairing = null;

        // Removing each listener drops that anonymous listener's hold on the activity. Each field
        // must be nulled only after its setOnClickListener(null) call, or that call would throw a
        // NullPointerException.
        viewWusInfo.setOnClickListener(null);
        viewWusInfo = null;
        viewUserInfo.setOnClickListener(null);
        viewUserInfo = null;
        viewPair.setOnClickListener(null);
        viewPair = null;
        viewCheckPairing.setOnClickListener(null);
        viewCheckPairing = null;
        viewCheckVirtualCards.setOnClickListener(null);
        viewCheckVirtualCards = null;
        viewCheckActiveVirtualCard.setOnClickListener(null);
        viewCheckActiveVirtualCard = null;
        viewRefresh.setOnClickListener(null);
        viewRefresh = null;
        viewUnpair.setOnClickListener(null);
        viewUnpair = null;
        viewUserPairing.setOnClickListener(null);
        viewUserPairing = null;
        viewUserWusInfo.setOnClickListener(null);
        viewUserWusInfo = null;
        viewToken.setOnClickListener(null);
        viewToken = null;

        // Parent cleanup runs last, the reverse of the constructor, where super runs first.
        super.unbind();
    }

    public WalletWusActivity_ViewBinding(final WalletWusActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is missing
        // from the layout or the view is not a TextView, so a layout change shows up at bind time
        // rather than at first use.
        target.tvResponse = Utils.findRequiredViewAsType(source, R.id.tv_response, "field 'tvResponse'", TextView.class);
        target.tvWusId = Utils.findRequiredViewAsType(source, R.id.tv_wus_id, "field 'tvWusId'", TextView.class);
        target.tvWusSignature = Utils.findRequiredViewAsType(source, R.id.tv_wus_signature, "field 'tvWusSignature'", TextView.class);
        target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
        target.tvWusPaired = Utils.findRequiredViewAsType(source, R.id.tv_wus_paired, "field 'tvWusPaired'", TextView.class);
        target.tvWusPairing = Utils.findRequiredViewAsType(source, R.id.tv_wus_pairing, "field 'tvWusPairing'", TextView.class);

        // The quoted method name only feeds the error message when the id is missing; the listener
        // itself calls the activity method directly.
        viewWusInfo = Utils.findRequiredView(source, R.id.bt_wus_info, "method 'onWusInfoButtonClick'");
        // DebouncingOnClickListener ignores a click that arrives before its posted re-enable runs,
        // so a fast double tap calls onWusInfoButtonClick once.
        viewWusInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWusInfoButtonClick();
            }
        });

        viewUserInfo = Utils.findRequiredView(source, R.id.bt_user_info, "method 'onUserInfoButtonClick'");
        viewUserInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUserInfoButtonClick();
            }
        });

        viewPair = Utils.findRequiredView(source, R.id.bt_pair, "method 'onPairButtonClick'");
        viewPair.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPairButtonClick();
            }
        });

        viewCheckPairing = Utils.findRequiredView(source, R.id.bt_check_pairing, "method 'onCheckPairingButtonClick'");
        viewCheckPairing.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCheckPairingButtonClick();
            }
        });

        viewCheckVirtualCards = Utils.findRequiredView(source, R.id.bt_check_virtual_cards, "method 'onVirtualCardsCheckButtonClick'");
        viewCheckVirtualCards.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVirtualCardsCheckButtonClick();
            }
        });

        viewCheckActiveVirtualCard = Utils.findRequiredView(source, R.id.bt_check_active_virtual_card, "method 'onActiveVirtualCardButtonClick'");
        viewCheckActiveVirtualCard.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActiveVirtualCardButtonClick();
            }
        });

        viewRefresh = Utils.findRequiredView(source, R.id.bt_refresh, "method 'onRefreshButtonClick'");
        viewRefresh.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRefreshButtonClick();
            }
        });

        // This button and the two after it call activity methods that do not follow the on...Click
        // naming. Renaming any of those methods means changing the call inside its listener as
        // well.
        viewUnpair = Utils.findRequiredView(source, R.id.bt_unpair, "method 'unpairWus'");
        viewUnpair.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.unpairWus();
            }
        });

        viewUserPairing = Utils.findRequiredView(source, R.id.bt_user_pairing, "method 'getUserPairing'");
        viewUserPairing.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getUserPairing();
            }
        });

        viewUserWusInfo = Utils.findRequiredView(source, R.id.bt_user_wus_info, "method 'getUserWusInfo'");
        viewUserWusInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getUserWusInfo();
            }
        });

        // Last binding. Any button added to the layout needs a field above, a listener block like
        // this one and a matching pair of lines in unbind.
        viewToken = Utils.findRequiredView(source, R.id.bt_token, "method 'onTokenButtonClick'");
        viewToken.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTokenButtonClick();
            }
        });
    }
}
