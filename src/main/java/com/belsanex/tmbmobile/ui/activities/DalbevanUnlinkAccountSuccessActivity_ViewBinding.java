/*
 * Connects the unlink-success activity's title, subtitle and three link TextViews, plus its close
 * control, to a view tree, and clears them again in unbind. Each lookup searches under source and
 * checks the view against the requested class. The description string names the field or method
 * that the view is for. Taps on iv_close go through a debounced listener to backToProfile.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DalbevanUnlinkAccountSuccessActivity_ViewBinding extends
        BaseToolbarBackActivity_ViewBinding {
    private DalbevanUnlinkAccountSuccessActivity target;

    private View closeView;

    public DalbevanUnlinkAccountSuccessActivity_ViewBinding(
            DalbevanUnlinkAccountSuccessActivity target) {
        // With no explicit root, the window's decor view is used, so ids anywhere in the
        // activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    public DalbevanUnlinkAccountSuccessActivity_ViewBinding(
            final DalbevanUnlinkAccountSuccessActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvSuccessTitle = Utils.findRequiredViewAsType(source, R.id.tv_success_title, "field 'tvSuccessTitle'", TextView.class);
        target.tvSuccessPaymentSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_success_payment_subtitle, "field 'tvSuccessPaymentSubtitle'", TextView.class);
        target.tvLink1 = Utils.findRequiredViewAsType(source, R.id.tv_link_1, "field 'tvLink1'", TextView.class);
        target.tvLink2 = Utils.findRequiredViewAsType(source, R.id.tv_link_2, "field 'tvLink2'", TextView.class);
        target.tvLink3 = Utils.findRequiredViewAsType(source, R.id.tv_link_3, "field 'tvLink3'", TextView.class);
        // closeView is kept in a field only so unbind can remove its listener and drop the
        // reference.
        closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'backToProfile'");
        ((View)closeView).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.backToProfile();
            }
        });
    }

    @Override
    public void unbind() {
        DalbevanUnlinkAccountSuccessActivity target = this.target;
        // Clearing target first turns a second unbind into an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSuccessTitle = null;
        target.tvSuccessPaymentSubtitle = null;
        target.tvLink1 = null;
        target.tvLink2 = null;
        target.tvLink3 = null;

        closeView.setOnClickListener(null);
        closeView = null;

        // The base binding is released last, after this class's own fields and listener are
        // cleared.
        super.unbind();
    }
}
