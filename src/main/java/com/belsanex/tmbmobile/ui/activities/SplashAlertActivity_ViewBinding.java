/*
 * Binds the views of SplashAlertActivity. Both constructors end in the one that looks up each
 * required view under the given root, assigns it to the activity's fields and wires the link and
 * continue views to onLinkClicked and onContinueClicked. The one-argument form uses the window's
 * decor view as root. unbind reverses this once, clearing fields and listeners before the base
 * binding does the same; a second call throws IllegalStateException.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import binding.ClickListener;
import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

public class SplashAlertActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    /**
     * Set by the constructor and cleared by unbind; null marks the binding as already released.
     */
    private SplashAlertActivity target;

    /**
     * The click views are kept only so unbind can detach their listeners.
     */
    private View linkView;
    private View continueView;

    public SplashAlertActivity_ViewBinding(SplashAlertActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SplashAlertActivity_ViewBinding(final SplashAlertActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvSplashAlertTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_splash_alert_title, "field 'tvSplashAlertTitle'", TextView.class);
        target.tvSplashAlertDescription = ViewFinder.findRequiredViewAsType(source, R.id.tv_splash_alert_description, "field 'tvSplashAlertDescription'", TextView.class);
        target.tvSplashAlertSubdescription = ViewFinder.findRequiredViewAsType(source, R.id.tv_splash_alert_subdescription, "field 'tvSplashAlertSubdescription'", TextView.class);
        // The link view is both a field and a click target, so it is looked up once and then cast
        // to TextView for the field.
        View view = ViewFinder.findRequiredView(source, R.id.tv_splash_alert_link, "field 'tvSplashAlertLink' and method 'onLinkClicked'");
        target.tvSplashAlertLink = ViewFinder.castView(view, R.id.tv_splash_alert_link, "field 'tvSplashAlertLink'", TextView.class);
        linkView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onLinkClicked();
            }
        });
        target.ivSplashAlert = ViewFinder.findRequiredViewAsType(source, R.id.iv_splash_alert, "field 'ivSplashAlert'", ImageView.class);
        target.cbSplashAlert = ViewFinder.findRequiredViewAsType(source, R.id.cb_splash_alert, "field 'cbSplashAlert'", CheckBox.class);
        // The continue button has no field in the activity; it is bound only for its click
        // handler.
        view = ViewFinder.findRequiredView(source, R.id.btn_splash_alert_continue, "method 'onContinueClicked'");
        continueView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueClicked();
            }
        });
    }

    @Override public void unbind() {
        SplashAlertActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call fail fast.
        this.target = null;

        target.tvSplashAlertTitle = null;
        target.tvSplashAlertDescription = null;
        target.tvSplashAlertSubdescription = null;
        target.tvSplashAlertLink = null;
        target.ivSplashAlert = null;
        target.cbSplashAlert = null;

        linkView.setOnClickListener(null);
        linkView = null;
        continueView.setOnClickListener(null);
        continueView = null;

        super.unbind();
    }
}
