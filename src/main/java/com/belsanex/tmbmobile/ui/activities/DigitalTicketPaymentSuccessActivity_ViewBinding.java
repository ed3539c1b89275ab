/*
 * Connects DigitalTicketPaymentSuccessActivity to its layout. The constructor looks up the three
 * required views in source and wires the success button to onDigitalTicketSuccessClicked through a
 * debouncing listener. unbind undoes this and may be called only once.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DigitalTicketPaymentSuccessActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    /**
     * Set in the constructor and nulled by unbind, which is how a repeated unbind is detected.
     */
    private DigitalTicketPaymentSuccessActivity target;

    /**
     * Kept only so that unbind can remove the button's click listener.
     */
    private View successButton;

    public DigitalTicketPaymentSuccessActivity_ViewBinding(DigitalTicketPaymentSuccessActivity target) {
        // Uses the window's decor view as the root to search for the views.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        DigitalTicketPaymentSuccessActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDigitalTicketSuccessTitle = null;
        target.tvDigitalTicketInfo = null;
        target.llInfoViewWarning = null;

        // The listener is removed first, so the button no longer references the activity through
        // the anonymous listener.
        successButton.setOnClickListener(null);
        successButton = null;

        super.unbind();
    }

    public DigitalTicketPaymentSuccessActivity_ViewBinding(final DigitalTicketPaymentSuccessActivity target,
                                                           View source) {
        super(target, source);

        this.target = target;

        View view;
        // If a view is missing or has the wrong type, the lookup fails with an error that names
        // the field in the quoted string.
        target.tvDigitalTicketSuccessTitle = Utils.findRequiredViewAsType(source, R.id.tv_digital_ticket_success_title, "field 'tvDigitalTicketSuccessTitle'", TextView.class);
        target.tvDigitalTicketInfo = Utils.findRequiredViewAsType(source, R.id.tv_digital_ticket_info, "field 'tvDigitalTicketInfo'", TextView.class);
        target.llInfoViewWarning = Utils.findRequiredViewAsType(source, R.id.ll_info_view_warning, "field 'llInfoViewWarning'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_digital_ticket_success, "method 'onDigitalTicketSuccessClicked'");
        successButton = view;
        // The debouncing listener drops rapid repeated taps, so the home and tickets screens are
        // not started several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDigitalTicketSuccessClicked();
            }
        });
    }
}
