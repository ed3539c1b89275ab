/*
 * Scans a QR code with the camera and validates the voucher code it carries. CaptureManager is
 * created in onCreateView and receives the fragment's pause, resume, destroy, permission and
 * save-state callbacks. When a scanned URI is on the expected host and has a "c" query parameter,
 * that parameter is sent to TicketsManager.validateDigitalVoucher with the voucher's electronic
 * code. Anything else re-arms the scanner and switches the host activity to manual entry. Success
 * goes to DigitalVoucherValidationActivity.showValidation, and failure shows an error dialog whose
 * button re-arms scanning.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.TicketsManager;
import com.belsanex.tmbmobile.model.api.ticket.DigitalVoucherData;
import com.belsanex.tmbmobile.ui.activities.DigitalVoucherValidationActivity;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeCallback;

import utils.DialogUtils;

public class DigitalVoucherValidationFragment extends BaseFragment implements BarcodeCallback {

    @BindView(R.id.dbv_scanner)
    DecoratedBarcodeView barcodeScannerView;

    private CaptureManager barcodeManager;
    /**
     * Read from the arguments in onCreateView; supplies the electronic code for every validation
     * request.
     */
    private DigitalVoucherData digitalVoucher;

    public static DigitalVoucherValidationFragment newInstance(DigitalVoucherData digitalVoucher) {
        DigitalVoucherValidationFragment fragment = new DigitalVoucherValidationFragment();
        Bundle args = new Bundle();
        args.putSerializable("ARG_DIGITAL_VOUCHER", digitalVoucher);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * On failure an error dialog is shown, and its listener calls barcodeScannerView.decodeSingle again
     * through retryScan.
     */
    private void validateCode(String scannedCode) {
        DialogUtils.showProgress(getActivity());
        TicketsManager.validateDigitalVoucher(digitalVoucher.getTicketElectronicCode(), scannedCode, new ApiListener<DigitalVoucherData>() {
            @Override
            public void onResponse(DigitalVoucherData response) {
                // The host must be a DigitalVoucherValidationActivity; the cast that follows fails
                // otherwise.
                DialogUtils.hideProgress();
                ((DigitalVoucherValidationActivity) getActivity()).showValidation(response);
            }

            @Override
            public void onFailed(String error, int code) {
                DialogUtils.hideProgress();
                showErrorWithListener(code, (dialog, which) -> retryScan(dialog, which));
            }

            private void retryScan(DialogInterface d, int p) {
                barcodeScannerView.decodeSingle(DigitalVoucherValidationFragment.this);
            }
        });
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        // The scanned text is treated as a URI: on the expected host, a query of "c=1234" makes
        // barcode "1234", while plain text such as "1234" has no host and goes to manual entry.
        Uri scanResult = Uri.parse(result.getText());
        String barcode = scanResult.getQueryParameter("c");
        // The host comparison ignores case; a missing host or a missing "c" parameter both fall
        // through to the else branch.
        if (scanResult.getHost() != null && scanResult.getHost().equalsIgnoreCase("www.transit.example") && barcode != null) {
            validateCode(barcode);
        } else {
            // decodeSingle stops after one result, so scanning is re-armed before switching to
            // manual entry.
            barcodeScannerView.decodeSingle(this);
            manualValidationLinkClicked();
        }
    }

    @Override
    protected String getName() {
        return null;
    }

    /**
     * Has no id of its own; the binding class wires it to the manual-validation link, and
     * barcodeResult also calls it directly.
     */
    @OnClick
    void manualValidationLinkClicked() {
        ((DigitalVoucherValidationActivity) getActivity()).showManualValidation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_digital_voucher_validation, container, false);
        bindView(view);

        digitalVoucher = (DigitalVoucherData)( getArguments().getSerializable("ARG_DIGITAL_VOUCHER") );

        // initializeFromIntent reads the activity's intent and any saved state, and the
        // missing-permission dialog is then turned off.
        barcodeManager = new CaptureManager(getActivity(), barcodeScannerView);
        barcodeManager.initializeFromIntent(getActivity().getIntent(), savedInstanceState);
        barcodeManager.setShowMissingCameraPermissionDialog(false);
        barcodeManager.decode();
        // Called after decode so that this fragment, not the manager's own handler, receives the
        // next single result.
        barcodeScannerView.decodeSingle(this);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Exceptions from onDestroy() are caught and printed so destruction continues.
        try {
            barcodeManager.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarding pause and resume lets the manager release the camera while the fragment is
        // hidden and reopen it on return.
        barcodeManager.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        barcodeManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        barcodeManager.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // barcodeManager is only set in onCreateView, so state can be saved before it exists.
        if (barcodeManager != null)
            barcodeManager.onSaveInstanceState(outState);
    }

}
