/*
 * Binds the terms screen's checkbox, check text and finish button into the activity, and sends
 * clicks on the button to onFinalizeButtonClicked. unbind clears those fields and the listener,
 * and throws if it is called a second time.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import binding.ClickListener;
import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

public class DalbevanUserRegistrationTermsConditionsActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    private DalbevanUserRegistrationTermsConditionsActivity activity;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View sendButtonView;

    public DalbevanUserRegistrationTermsConditionsActivity_ViewBinding(DalbevanUserRegistrationTermsConditionsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public DalbevanUserRegistrationTermsConditionsActivity_ViewBinding(final DalbevanUserRegistrationTermsConditionsActivity activity, View source) {
        super(activity, source);
        this.activity = activity;

        activity.cbTermsConditions = ViewFinder.findRequiredViewAsType(source, R.id.cb_terms_conditions, "field 'cbTermsConditions'", CheckBox.class);
        activity.tvCheckText = ViewFinder.findRequiredViewAsType(source, R.id.tv_check_text, "field 'tvCheckText'", TextView.class);

        // A single lookup as a plain View serves both the cast into btEndProcess and the listener
        // registration.
        View sendButtonView = ViewFinder.findRequiredView(source, R.id.bt_end_process, "field 'btEndProcess' and method 'onFinalizeButtonClicked'");
        activity.btEndProcess = ViewFinder.castView(sendButtonView, R.id.bt_end_process, "field 'btEndProcess'", Button.class);
        this.sendButtonView = sendButtonView;

        sendButtonView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View w) {

                activity.onFinalizeButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        final DalbevanUserRegistrationTermsConditionsActivity target = activity;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields, so a repeated unbind throws instead of running again.
        activity = null;

        target.cbTermsConditions = null;
        target.tvCheckText = null;
        target.btEndProcess = null;

        // Detaching the listener releases the anonymous ClickListener's hold on the activity.
        sendButtonView.setOnClickListener(null);
        sendButtonView = null;

        super.unbind();
    }
}
