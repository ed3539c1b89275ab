/*
 * Connects DigitalVoucherQRDetailActivity's single image view to its layout. unbind clears the
 * field and may be called only once.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DigitalVoucherQRDetailActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    private DigitalVoucherQRDetailActivity target;

    public DigitalVoucherQRDetailActivity_ViewBinding(DigitalVoucherQRDetailActivity target) {
        // Uses the window's decor view as the root to search for the view.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        DigitalVoucherQRDetailActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDigitalVoucherQRDetail = null;

        super.unbind();
    }

    public DigitalVoucherQRDetailActivity_ViewBinding(DigitalVoucherQRDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        target.ivDigitalVoucherQRDetail = Utils.findRequiredViewAsType(source, R.id.iv_digital_voucher_qr_detail, "field 'ivDigitalVoucherQRDetail'", ImageView.class);
    }
}
