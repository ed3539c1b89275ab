/*
 * Finds the points screen's two text views and two separators and assigns them to the activity's
 * fields. It sends clicks on the terms text to onTermsConditionsClick and clicks on the
 * change-subscription text to onChangeSuscriptionClick. The two clickable views are also kept in
 * this binding so unbind can remove their listeners. unbind clears every field and hands over to
 * the base binding, and a second call throws.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class ConfigurationPointsActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    private ConfigurationPointsActivity target;

    private View termsView;
    private View changeSubscriptionView;

    public ConfigurationPointsActivity_ViewBinding(ConfigurationPointsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConfigurationPointsActivity_ViewBinding(final ConfigurationPointsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // One lookup serves both the field and the click handler; the description names both so a
        // missing view produces a clear error.
        view = Utils.findRequiredView(source, R.id.tv_terms_conditions, "field 'tvTermsSubscription' and method 'onTermsConditionsClick'");
        target.tvTermsSubscription = Utils.castView(view, R.id.tv_terms_conditions, "field 'tvTermsSubscription'", TextView.class);
        termsView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTermsConditionsClick();
            }
        });
        // The separators are plain Views, so no cast is needed.
        target.separator1 = Utils.findRequiredView(source, R.id.separator_1, "field 'separator1'");
        view = Utils.findRequiredView(source, R.id.tv_change_subscription, "field 'tvChangeSubscription' and method 'onChangeSuscriptionClick'");
        target.tvChangeSubscription = Utils.castView(view, R.id.tv_change_subscription, "field 'tvChangeSubscription'", TextView.class);
        changeSubscriptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChangeSuscriptionClick();
            }
        });
        target.separator2 = Utils.findRequiredView(source, R.id.separator_2, "field 'separator2'");
    }

    @Override
    public void unbind() {
        ConfigurationPointsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTermsSubscription = null;
        target.separator1 = null;
        target.tvChangeSubscription = null;
        target.separator2 = null;

        // Removing the listeners drops the references the anonymous listeners hold to the
        // activity.
        termsView.setOnClickListener(null);
        termsView = null;
        changeSubscriptionView.setOnClickListener(null);
        changeSubscriptionView = null;

        super.unbind();
    }
}
