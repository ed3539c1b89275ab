/*
 * Shows a voucher's QR code enlarged. The voucher is read from "ARG_DIGITAL_VOUCHER", the screen
 * is titled with its product name in upper case, and the image is a QR bitmap built from the
 * voucher's code.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.api.ticket.DigitalVoucherData;

import utils.AccessLandingNavigator;

public class DigitalVoucherQRDetailActivity extends BaseToolbarBackActivity {

    @BindView(R.id.iv_digital_voucher_qr_detail)
    ImageView ivDigitalVoucherQRDetail;

    @Override
    protected String getName() {
        return "Ampliar Senzill QR";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_voucher_qr_detail);
        DigitalVoucherData voucherData = (DigitalVoucherData) getIntent().getSerializableExtra("ARG_DIGITAL_VOUCHER");

        // Without the extra, the title and image are left untouched.
        if (voucherData != null) {
            // toUpperCase with no argument uses the device's default locale.
            setTitle(voucherData.getProductName().toUpperCase());
            // The QR bitmap is 750 by 750 pixels.
            ivDigitalVoucherQRDetail.setImageBitmap(AccessLandingNavigator
                    .createQrBitmap(voucherData.getCodeQR(), 750, 750));
        }
    }

    /**
     * Returns an intent that contains the digitalVoucherData, used to open this activity
     */
    public static Intent buildIntent(Context activity, DigitalVoucherData digitalVoucherData) {
        Intent intent = new Intent(activity, DigitalVoucherQRDetailActivity.class);
        // The key must match the lookup in onCreate.
        intent.putExtra("ARG_DIGITAL_VOUCHER", digitalVoucherData);
        return intent;
    }
}
