/*
 * Assigns the start screen's summary text and two radio buttons to the activity's fields. Clicks
 * on the two surrounding layouts go to onDirectInitClick and onCustomInitClick; the radio buttons
 * themselves get no listener here. The layouts are held only in this binding so unbind can remove
 * their listeners before handing over to the base binding.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class ConfigurationStartScreenActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    private ConfigurationStartScreenActivity target;

    private View directInitLayout;
    private View customInitLayout;

    public ConfigurationStartScreenActivity_ViewBinding(ConfigurationStartScreenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConfigurationStartScreenActivity_ViewBinding(final ConfigurationStartScreenActivity target, View source) {
        super(target, source);

        this.target = target;

        target.customInitSummary = Utils.findRequiredViewAsType(source, R.id.tv_custom_init_summary, "field 'customInitSummary'", TextView.class);
        target.radioDirectInit = Utils.findRequiredViewAsType(source, R.id.radio_direct_init, "field 'radioDirectInit'", RadioButton.class);
        target.radioCustomInit = Utils.findRequiredViewAsType(source, R.id.radio_custom_init, "field 'radioCustomInit'", RadioButton.class);

        View view;
        // The layout is not stored on the activity; this binding keeps the reference only to
        // remove the listener later.
        view = Utils.findRequiredView(source, R.id.layout_direct_init, "method 'onDirectInitClick'");
        directInitLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDirectInitClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_custom_init, "method 'onCustomInitClick'");
        customInitLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCustomInitClick();
            }
        });
    }

    @Override
    public void unbind() {
        ConfigurationStartScreenActivity target = this.target;
        // Unbinding twice throws rather than clearing already-null fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customInitSummary = null;
        target.radioDirectInit = null;
        target.radioCustomInit = null;

        // Removing the listeners releases the references the anonymous listeners hold to the
        // activity.
        directInitLayout.setOnClickListener(null);
        directInitLayout = null;
        customInitLayout.setOnClickListener(null);
        customInitLayout = null;

        super.unbind();
    }
}
