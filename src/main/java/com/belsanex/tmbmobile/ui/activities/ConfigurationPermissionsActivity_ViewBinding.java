/*
 * Finds the permissions RecyclerView inside the given root view and assigns it to the activity's
 * field, on top of the base toolbar bindings, then clears it again on unbind.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class ConfigurationPermissionsActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    private ConfigurationPermissionsActivity target;

    public ConfigurationPermissionsActivity_ViewBinding(ConfigurationPermissionsActivity target) {
        // Searches the window's decor view, so the view is found anywhere in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public ConfigurationPermissionsActivity_ViewBinding(ConfigurationPermissionsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rvPermissions = Utils.findRequiredViewAsType(source, R.id.rv_permissions, "field 'rvPermissions'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ConfigurationPermissionsActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPermissions = null;

        super.unbind();
    }
}
