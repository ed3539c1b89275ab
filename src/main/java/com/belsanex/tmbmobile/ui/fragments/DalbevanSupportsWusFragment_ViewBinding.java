/*
 * Connects the views of a DalbevanSupportsWusFragment layout to its fields and binds six buttons
 * to fragment methods through debounced click listeners. The constructor finds each view by id in
 * the source view, casts it where a specific type is declared, and fails at once if any required
 * view is missing. Two of the buttons also become fields, while the other four exist only as click
 * targets. All six are kept in private fields so unbind can remove their listeners after clearing
 * the fragment's fields. unbind may be called only once.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class DalbevanSupportsWusFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by the first unbind; a null value means the binding is
     * finished.
     */
    private DalbevanSupportsWusFragment target;

    /**
     * There is one field per view that got a listener, since four of them (init, continue,
     * download, pair) have no fragment field to reach them through.
     */
    private View buyView;
    private View pendingOperationsView;
    private View initView;
    private View continueView;
    private View downloadView;
    private View pairView;

    public DalbevanSupportsWusFragment_ViewBinding(final DalbevanSupportsWusFragment target, View source) {
        this.target = target;

        target.layoutWusLanding = Utils.findRequiredViewAsType(source, R.id.layout_wus_landing, "field 'layoutWusLanding'", LinearLayout.class);
        // layout_wus_pending_dalbevan_account must be a ScrollView; the cast inside
        // findRequiredViewAsType throws if the layout declares another type.
        target.layoutWusPendingDalbevanAccount = Utils.findRequiredViewAsType(source, R.id.layout_wus_pending_dalbevan_account, "field 'layoutWusPendingDalbevanAccount'", ScrollView.class);
        target.layoutVirtualCardContent = Utils.findRequiredView(source, R.id.layout_wus_virtual_card, "field 'layoutVirtualCardContent'");
        target.layoutWusNotInstalled = Utils.findRequiredView(source, R.id.layout_wus_not_installed, "field 'layoutWusNotInstalled'");
        target.layoutWusNotPaired = Utils.findRequiredView(source, R.id.layout_wus_not_paired, "field 'layoutWusNotPaired'");
        target.layoutWusPaymentInfo = Utils.findRequiredView(source, R.id.layout_wus_payment_info, "field 'layoutWusPaymentInfo'");
        target.layoutWusPendingOperations = Utils.findRequiredView(source, R.id.layout_wus_pending_operations, "field 'layoutWusPendingOperations'");
        target.layoutWusPairingProcess = Utils.findRequiredView(source, R.id.layout_wus_pairing_process, "field 'layoutWusPairingProcess'");
        target.layoutWusPendingMigration = Utils.findRequiredView(source, R.id.layout_wus_pending_migration, "field 'layoutWusPendingMigration'");
        target.wusProgressbar = Utils.findRequiredViewAsType(source, R.id.wus_progressbar, "field 'wusProgressbar'", ProgressBar.class);
        // This button is bound only as a field and gets no click handler here, so any reaction to
        // it must be set up by the fragment.
        target.btRequestWusPairingOperations = Utils.findRequiredViewAsType(source, R.id.bt_request_wus_pairing_operations, "field 'btRequestWusPairingOperations'", CardView.class);
        View view;
        // bt_add_product is stored as btBuyVirtualCard and its taps call buyClicked; the error
        // text mentions both uses.
        view = Utils.findRequiredView(source, R.id.bt_add_product, "field 'btBuyVirtualCard' and method 'buyClicked'");
        target.btBuyVirtualCard = Utils.castView(view, R.id.bt_add_product, "field 'btBuyVirtualCard'", CardView.class);
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buyClicked();
            }
        });
        // Declared as ViewGroup, so any container type passes the cast for these two ids.
        target.layoutIndicators = Utils.findRequiredViewAsType(source, R.id.layout_indicators, "field 'layoutIndicators'", ViewGroup.class);
        target.layoutEmptySus = Utils.findRequiredViewAsType(source, R.id.layout_empty_sus, "field 'layoutEmptySus'", ViewGroup.class);
        target.layoutGenericError = Utils.findRequiredView(source, R.id.layout_generic_error, "field 'layoutGenericError'");
        target.tvErrorTitle = Utils.findRequiredViewAsType(source, R.id.tv_error_title, "field 'tvErrorTitle'", TextView.class);
        target.tvErrorDescription = Utils.findRequiredViewAsType(source, R.id.tv_error_description, "field 'tvErrorDescription'", TextView.class);
        target.rvSupportContent = Utils.findRequiredViewAsType(source, R.id.rv_support_content, "field 'rvSupportContent'", RecyclerView.class);
        target.pbRequest = Utils.findRequiredViewAsType(source, R.id.pb_request, "field 'pbRequest'", ProgressBar.class);
        // Like the buy button, this view is both a field and a click target, here for
        // getPendingOperationStatus.
        view = Utils.findRequiredView(source, R.id.bt_request_wus_pending_operations, "field 'btRequestWusPendingOperations' and method 'getPendingOperationStatus'");
        target.btRequestWusPendingOperations = Utils.castView(view, R.id.bt_request_wus_pending_operations, "field 'btRequestWusPendingOperations'", CardView.class);
        pendingOperationsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getPendingOperationStatus();
            }
        });
        // Bound for its click only, but still required, so a layout without bt_init_process fails
        // here even though the fragment has no field for it.
        view = Utils.findRequiredView(source, R.id.bt_init_process, "method 'onInitClick'");
        initView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInitClick();
            }
        });
        // bt_continue follows the same click-only pattern, as do bt_download_wus and bt_pair_wus
        // below, each calling a no-argument fragment method on a debounced tap.
        view = Utils.findRequiredView(source, R.id.bt_continue, "method 'onPaymentButtonClicked'");
        continueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPaymentButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_download_wus, "method 'onWusDownloadClicked'");
        downloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWusDownloadClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_pair_wus, "method 'onPairWusClick'");
        pairView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPairWusClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the field be nulled first, marking the binding released
        // before the views are cleared.
        DalbevanSupportsWusFragment target = this.target;
        // A second call ends here with an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is cleared here, so the fragment holds none of
        // these views after unbind.
        target.layoutWusLanding = null;
        target.layoutWusPendingDalbevanAccount = null;
        target.layoutVirtualCardContent = null;
        target.layoutWusNotInstalled = null;
        target.layoutWusNotPaired = null;
        target.layoutWusPaymentInfo = null;
        target.layoutWusPendingOperations = null;
        target.layoutWusPairingProcess = null;
        target.layoutWusPendingMigration = null;
        target.wusProgressbar = null;
        target.btRequestWusPairingOperations = null;
        target.btBuyVirtualCard = null;
        target.layoutIndicators = null;
        target.layoutEmptySus = null;
        target.layoutGenericError = null;
        target.tvErrorTitle = null;
        target.tvErrorDescription = null;
        target.rvSupportContent = null;
        target.pbRequest = null;
        target.btRequestWusPendingOperations = null;

        // Each listener is an anonymous class holding the fragment, so detaching all six drops
        // that reference from the view tree; the stored views are then released.
        buyView.setOnClickListener(null);
        buyView = null;
        pendingOperationsView.setOnClickListener(null);
        pendingOperationsView = null;
        initView.setOnClickListener(null);
        initView = null;
        continueView.setOnClickListener(null);
        continueView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
        pairView.setOnClickListener(null);
        pairView = null;
    }
}
