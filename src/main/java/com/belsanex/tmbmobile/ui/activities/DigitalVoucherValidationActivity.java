/*
 * Hosts the validation flow for one digital voucher in a single fragment container. onCreate picks
 * the first fragment from the voucher's state. showValidation later swaps in the validated
 * fragment, first fetching the order by the voucher's order code if none was passed in. Every
 * fragment change goes through showFragment. isLastActiveVoucher computes the flag passed to the
 * validated fragment.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.TicketsManager;
import com.belsanex.tmbmobile.model.api.ticket.DigitalVoucherData;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.ui.fragments.BaseFragment;
import com.belsanex.tmbmobile.ui.fragments.DigitalTicketValidatedFragment;
import com.belsanex.tmbmobile.ui.fragments.DigitalVoucherManualValidationFragment;
import com.belsanex.tmbmobile.ui.fragments.DigitalVoucherValidationFragment;

import java.util.List;
import java.util.stream.Collectors;

import utils.DialogUtils;

public class DigitalVoucherValidationActivity extends BaseToolbarBackActivity {

    /**
     * Voucher from the intent. It is passed to the first fragment and to the manual validation
     * fragment.
     */
    private DigitalVoucherData voucherData;

    /**
     * May be null when opened without an order. showValidation then fetches it and stores it here.
     */
    private TicketsOrder ticketOrder;

    @Override
    protected String getName() {
        return "Validació Senzill QR";
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each change replaces the container's fragment and records a back stack entry.
        transaction.replace(R.id.fl_validation_digital_ticket_container, fragment);
        transaction.addToBackStack(fragment.getTag());
        // Allows the commit even after the state has been saved, for example when called from the
        // network callback. The cost is that the change can be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    private boolean isLastActiveVoucher(Boolean isVoucherActive) {
        List<DigitalVoucherData> vouchers = ticketOrder.getDigitalVoucherDataList();
        // Keeps only the vouchers whose isActive is true.
        List<DigitalVoucherData> activeVouchers = vouchers.stream()
                .filter(voucher -> voucher.isActive()).collect(Collectors.toList());
        // True only when the order has more than one ticket and the active count equals 1 (flag
        // true) or 0 (flag false). For a count of 3 with one active voucher, passing true gives
        // true and passing false gives false.
        return ticketOrder.count() > 1 && activeVouchers.size() == (isVoucherActive ? 1 : 0);
    }

    public void showManualValidation() {
        showFragment(DigitalVoucherManualValidationFragment.newInstance(voucherData));
    }

    public void showValidation(DigitalVoucherData data) {
        Fragment fragment = null;
        if (ticketOrder != null) {
            // When the order is already known, no request is made and the check expects no voucher
            // left active.
            fragment = DigitalTicketValidatedFragment.newInstance(data, isLastActiveVoucher(false));
            showFragment(fragment);
            return;
        }

        // The progress dialog is shown only when connected, but both callbacks hide it.
        if (DialogUtils.isConnected()) {
            DialogUtils.showProgress(this);
        }

        TicketsManager.getOrderFromCode(data.getOrderCode(), new ApiListener<TicketsOrder>() {
            @Override
            public void onResponse(TicketsOrder ticketOrder) {
                // The fetched order is stored before isLastActiveVoucher reads it on the next
                // lines.
                DigitalVoucherValidationActivity.this.ticketOrder = ticketOrder;
                DialogUtils.hideProgress();
                showFragment(DigitalTicketValidatedFragment.newInstance(data, isLastActiveVoucher(true)));
            }

            @Override
            public void onFailed(String errorDescription, int error) {
                DialogUtils.hideProgress();
                // Passes the error code to the base class's generic error display.
                showGenericError(error);
            }
        });
    }

    @Override
    public void onBackPressed() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fl_validation_digital_ticket_container);
        // Back from the manual validation fragment returns to the previous fragment; from any
        // other fragment it closes the activity.
        if (currentFragment instanceof DigitalVoucherManualValidationFragment) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_voucher_validation);
        setTitle(getString(R.string.digital_tickets_validation_title));
        // The keys match buildIntent.
        voucherData = (DigitalVoucherData) getIntent().getSerializableExtra("ticketOrderDigitalValidation");
        ticketOrder = (TicketsOrder) getIntent().getSerializableExtra("ARG_TICKETS_ORDER");

        BaseFragment fragment;
        // A voucher that is neither active nor expired gets the validation request fragment. An
        // active or expired voucher goes straight to the validated fragment with the flag false.
        if (!voucherData.isActive() && !voucherData.hasExpired()) {
            googleAnalyticsHelper.logScreenEvent("SolicitarValidarBitSeBus_IniciBitllets", "ElsMeusBitllets",
                    "Sol·licitar validar bitllet senzill de bus",
                    voucherData.getProductName());
            fragment = DigitalVoucherValidationFragment.newInstance(voucherData);
        } else {
            googleAnalyticsHelper.logScreenEvent("VeureBitlletBusSenzill_IniciBitllets", "ElsMeusBitllets",
                    "Veure bitllet senzill de bus",
                    voucherData.getProductName());
            fragment = DigitalTicketValidatedFragment.newInstance(voucherData, false);
        }

        showFragment(fragment);
    }

    /**
     * Returns an intent that contains the digitalVoucherData and ticketOrder, used to open this activity
     */
    public static Intent buildIntent(Context activity, DigitalVoucherData digitalVoucherData, TicketsOrder ticketOrder) {
        Intent intent = new Intent(activity, DigitalVoucherValidationActivity.class);
        // The voucher and the order use different keys, and both must match the lookups in
        // onCreate.
        intent.putExtra("ticketOrderDigitalValidation", digitalVoucherData);
        intent.putExtra("ARG_TICKETS_ORDER", ticketOrder);
        return intent;
    }
}
