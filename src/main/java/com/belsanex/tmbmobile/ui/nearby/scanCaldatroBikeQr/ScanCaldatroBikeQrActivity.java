/*
 * Scans a QR code with the camera, or takes a typed code, and returns it to the caller as an OK
 * result whose extra key is the request code from the starting intent. onCreate asks for camera
 * permission. On a grant a single decode runs, and its text goes to returnScannedCode, which sets
 * the result and finishes. A refusal with the rationale flag shows an error and finishes; a
 * refusal without it opens the manual entry dialog. The scanner is paused while that dialog is
 * open and resumed by each of its buttons, and it also follows onPause and onResume.
 */
package com.belsanex.tmbmobile.ui.nearby.scanCaldatroBikeQr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.background.ScreenBackground;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import kotlin.collections.CollectionsKt;

import com.belsanex.tmbmobile.base.views.BaseActivity;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import app.ui.binding.DialogScanBinding;
import app.ui.binding.ScannerBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;
import app.resources.StyleIds;

import shrunk.kotlin.text.StringsKt;

import app.ui.util.AppUtils;
import app.ui.util.DialogUtils;

public final class ScanCaldatroBikeQrActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private ScannerBinding binding;
    /**
     * True while the torch is off, because each click flips this flag and then calls setTorch with
     * its negation.
     */
    private boolean torchOn = true;
    /**
     * Stays empty unless the starting intent carries a "request_code" string, which then becomes
     * the key of the returned extra.
     */
    private String requestCode = "";

    private final BarcodeCallback scanCallback = new BarcodeCallback() {
        @Override
        public void possibleResultPoints(List list) {
        }

        @Override
        public void barcodeResult(BarcodeResult result) {
            // A null result or null text becomes the four-character string "null" through
            // String.valueOf, and it is returned like any scanned code.
            String codeResult = String.valueOf(result != null ? result.getText() : null);
            ScanCaldatroBikeQrActivity.this.returnScannedCode(codeResult);
        }
    };

    private final void requestCameraPermission(final boolean showRationale) {
        requestPermissions(new String[]{"android.permission.CAMERA"}, new BaseActivity.PermissionListener() {
            @Override
            public void onAllGranted() {
                onCameraPermissionGranted(ScanCaldatroBikeQrActivity.this);
            }

            @Override
            public void onSomeGranted(Map permissions) {
                Intrinsics.checkNotNullParameter(permissions, "permissions");
            }

            @Override
            public void onNoneGranted() {
                // Every call in this class passes true, so a full refusal here leads to the error
                // message; false would open the manual dialog instead.
                if (showRationale) {
                    onCameraPermissionDenied(ScanCaldatroBikeQrActivity.this);
                } else {
                    onCameraPermissionBlocked(ScanCaldatroBikeQrActivity.this);
                }
            }
        });
    }

    private final void readRequestCode() {
        String codeResult = getIntent().getStringExtra("request_code");
        // A missing extra leaves the empty default in place.
        if (codeResult != null) {
            requestCode = codeResult;
        }
    }

    private static final void onTorchClicked(ScanCaldatroBikeQrActivity scanCaldatroBikeQrActivity, View view) {
        // The icon is chosen before the flag flips: with torchOn true the torch-on icon is set,
        // the flag becomes false and setTorch(true) lights the lamp. The next click reverses all
        // three.
        if (scanCaldatroBikeQrActivity.torchOn) {
            scanCaldatroBikeQrActivity.binding.imageTwo.setImageResource(DrawableIds.torchOnIcon);
        } else {
            scanCaldatroBikeQrActivity.binding.imageTwo.setImageResource(DrawableIds.torchOffIcon);
        }
        scanCaldatroBikeQrActivity.torchOn = !scanCaldatroBikeQrActivity.torchOn;
        scanCaldatroBikeQrActivity.binding.barcodeView.setTorch(!scanCaldatroBikeQrActivity.torchOn);
    }

    private static final void onManualEntryClicked(ScanCaldatroBikeQrActivity scanCaldatroBikeQrActivity, View view) {
        scanCaldatroBikeQrActivity.showManualCodeDialog();
    }

    private static final void onBackClicked(ScanCaldatroBikeQrActivity scanCaldatroBikeQrActivity, View view) {
        // Goes through the back dispatcher, so it takes the same path as a system back press.
        scanCaldatroBikeQrActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    private static final Unit finishOnBack(ScanCaldatroBikeQrActivity scanCaldatroBikeQrActivity) {
        scanCaldatroBikeQrActivity.finish();
        return Unit.INSTANCE;
    }

    private final void returnScannedCode(String code) {
        Intent intent = new Intent();

        String scannedCode = StringsKt.G(code, "http://nxtb.it/", "", false, 4, null);
        // The caller must read the code back under the same key it sent as "request_code"; with no
        // such extra the key is the empty string.
        intent.putExtra(requestCode, scannedCode);
        setResult(Activity.RESULT_OK, intent);

        // Finishing right after setResult delivers this one code; no further scan follows in this
        // activity.
        finish();
    }

    private final void showPermissionMessage() {
        DialogUtils.showErrorAndFinish(this, ResourceIds2.cameraPermissionError);
    }

    private final void showManualCodeDialog() {
        DialogScanBinding dialogBinding = DialogScanBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(dialogBinding, "inflate(...)");

        // Not cancelable, so back presses and outside taps leave it open and only its three
        // buttons dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(this, StyleIds.dialogStyle)
                .setView(dialogBinding.getRoot())
                .setCancelable(false)
                .create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");

        ScanCaldatroBikeQrActivity scanCaldatroBikeQrActivity = this;

        dialogBinding.closeButton.setOnClickListener(view -> onScanAgainClicked(dialog, scanCaldatroBikeQrActivity, view));
        dialogBinding.acceptButton.setOnClickListener(view -> {
            dialog.dismiss();
            onManualCodeSubmitted(scanCaldatroBikeQrActivity, dialogBinding, view);
        });
        dialogBinding.scanButton.setOnClickListener(view -> onDialogScanClicked(scanCaldatroBikeQrActivity, dialog, view));

        // Decoding stays paused while the dialog is on screen; every button handler resumes it.
        binding.barcodeView.pause();
        dialog.show();
    }

    private static final void onScanAgainClicked(AlertDialog dialog, ScanCaldatroBikeQrActivity scanCaldatroBikeQrActivity, View view) {
        // Dismisses only while the dialog is still showing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        scanCaldatroBikeQrActivity.binding.barcodeView.resume();
        // Asks for the permission again, which on a grant starts a new single decode.
        scanCaldatroBikeQrActivity.requestCameraPermission(true);
    }

    /**
     * The dialog is dismissed by the accept button's click listener before this runs. An empty
     * field returns an empty code.
     */
    private static final void onManualCodeSubmitted(ScanCaldatroBikeQrActivity scanCaldatroBikeQrActivity, DialogScanBinding dialogScanBinding, View view) {
        scanCaldatroBikeQrActivity.binding.barcodeView.resume();
        // The typed text goes through the same returnScannedCode path as a camera result, so it is
        // processed and keyed the same way.
        scanCaldatroBikeQrActivity.returnScannedCode(String.valueOf(dialogScanBinding.codeInput.getText()));
    }

    private static final void onDialogScanClicked(ScanCaldatroBikeQrActivity scanCaldatroBikeQrActivity, AlertDialog dialog, View view) {
        scanCaldatroBikeQrActivity.binding.barcodeView.resume();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        scanCaldatroBikeQrActivity.requestCameraPermission(true);
    }

    private final void startBarcodeScanner() {
        // decodeSingle reports one barcode to scanCallback and then stops decoding, so each
        // further scan needs a new call.
        binding.barcodeView.decodeSingle(scanCallback);
    }

    @Override
    public ScreenBackground getScreenTheme() {
        return ScreenBackground.TRANSPARENT;
    }

    @Override
    public List getObservedModels() {
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }

    public void setupClickListeners() {
        ScanCaldatroBikeQrActivity scanCaldatroBikeQrActivity = this;
        binding.imageTwo.setOnClickListener(view -> onTorchClicked(scanCaldatroBikeQrActivity, view));
        binding.actionButton.setOnClickListener(view -> onManualEntryClicked(scanCaldatroBikeQrActivity, view));
        binding.imageOne.setOnClickListener(view -> onBackClicked(scanCaldatroBikeQrActivity, view));
    }

    public void setupUi() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ScannerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        setContentView(binding.getRoot());

        ScanCaldatroBikeQrActivity scanCaldatroBikeQrActivity = this;
        // Back presses only finish the activity; no result is set on that path, so the caller gets
        // a cancelled result.
        registerBackCallback(() -> finishOnBack(scanCaldatroBikeQrActivity));

        // Scanning starts only once the permission callback reports a grant, through
        // onCameraPermissionGranted.
        requestCameraPermission(true);
        setupClickListeners();
        setupUi();
        readRequestCode();
        CoordinatorLayout coordinatorLayout = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "getRoot(...)");
        AppUtils.setUpEdgeToEdge(this, coordinatorLayout);
    }

    @Override
    protected void onPause() {
        // Calls pause() on the scanner before the activity pauses. onResume mirrors this by calling
        // y() before resuming.
        binding.barcodeView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Restarts the camera that onPause stopped; without this the preview would stay stopped
        // after the user returns to the screen.
        binding.barcodeView.resume();
        super.onResume();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Hands a code to the same result path that the camera callback uses.
     */
    public static final void onBarcodeScanned(ScanCaldatroBikeQrActivity scanCaldatroBikeQrActivity, String code) {
        scanCaldatroBikeQrActivity.returnScannedCode(code);
    }

    public static final void onCameraPermissionDenied(ScanCaldatroBikeQrActivity scanCaldatroBikeQrActivity) {
        scanCaldatroBikeQrActivity.showPermissionMessage();
    }

    public static final void onCameraPermissionBlocked(ScanCaldatroBikeQrActivity scanCaldatroBikeQrActivity) {
        // When the permission is blocked, the user falls back to typing the code by hand.
        scanCaldatroBikeQrActivity.showManualCodeDialog();
    }

    public static final void onCameraPermissionGranted(ScanCaldatroBikeQrActivity scanCaldatroBikeQrActivity) {
        scanCaldatroBikeQrActivity.startBarcodeScanner();
    }
}
