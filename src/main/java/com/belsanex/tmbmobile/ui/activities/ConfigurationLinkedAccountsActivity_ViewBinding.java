/*
 * Extends the base toolbar binding with click handling for two views. The superclass constructor
 * runs first. Each view is then looked up and given a listener that calls the matching activity
 * method. The views are kept in fields so unbind can detach the listeners before delegating to the
 * superclass.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import binding.ClickListener;
import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

public class ConfigurationLinkedAccountsActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {

    private ConfigurationLinkedAccountsActivity target;

    /**
     * These references exist only so unbind can remove the listeners.
     */
    private View tvDalbeVan;
    private View tvPointsProgram;

    public ConfigurationLinkedAccountsActivity_ViewBinding(ConfigurationLinkedAccountsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConfigurationLinkedAccountsActivity_ViewBinding(final ConfigurationLinkedAccountsActivity target, View source) {
        super(target, source);

        this.target = target;

        // A single local is reused for both lookups, and each result is copied into its own field.
        View viewDalbeVan;

        // The DalbeVan action is attached to the view with id tv_t_mobilitat.
        viewDalbeVan = ViewFinder.findRequiredView(source, R.id.tv_t_mobilitat, "method 'openDalbevanConfig'");
        tvDalbeVan = viewDalbeVan;
        viewDalbeVan.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.openDalbevanConfig();
            }
        });
        viewDalbeVan = ViewFinder.findRequiredView(source, R.id.tv_points_program, "method 'openPointsConfig'");
        tvPointsProgram = viewDalbeVan;
        viewDalbeVan.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.openPointsConfig();
            }
        });
    }

    @Override
    public void unbind() {
        // Checks its own target before the superclass runs, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvDalbeVan.setOnClickListener(null);
        tvDalbeVan = null;
        tvPointsProgram.setOnClickListener(null);
        tvPointsProgram = null;

        // Runs after the listeners are detached, so the superclass clears its bindings last.
        super.unbind();
    }
}
