/*
 * Connects the password-change activity's fields to views found under a root view, and releases
 * them again when unbinding. The one-argument constructor searches the window's decor view. The
 * two-argument constructor fills eleven fields on the activity by resource id. Calling unbind
 * clears those same fields, and a second call throws IllegalStateException because the target has
 * already been dropped.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;
import com.google.android.material.textfield.TextInputLayout;

public class ConfigurationChangePasswordActivity_ViewBinding implements Unbinder {

    private ConfigurationChangePasswordActivity target;

    public ConfigurationChangePasswordActivity_ViewBinding(ConfigurationChangePasswordActivity target) {
        // Searches the decor view, so the activity's content view must already be set or the ids
        // below will not be present.
        this(target, target.getWindow().getDecorView());
    }

    public ConfigurationChangePasswordActivity_ViewBinding(ConfigurationChangePasswordActivity target, View source) {
        this.target = target;

        // Only the toolbar uses the optional lookup; the other ten fields use the required
        // variants.
        target.mToolbar = ViewFinder.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.tilPassword = ViewFinder.findRequiredViewAsType(source, R.id.til_new_password, "field 'tilPassword'", TextInputLayout.class);
        target.tilPaswordRepeat = ViewFinder.findRequiredViewAsType(source, R.id.til_password_repeat, "field 'tilPaswordRepeat'", TextInputLayout.class);
        target.etPassword = ViewFinder.findRequiredViewAsType(source, R.id.et_new_password, "field 'etPassword'", EditText.class);
        target.etPasswordRepeat = ViewFinder.findRequiredViewAsType(source, R.id.et_password_repeat, "field 'etPasswordRepeat'", EditText.class);
        // The four progress views are stored as plain View, so no type is passed to the lookup.
        target.viewProgressPassword1 = ViewFinder.findRequiredView(source, R.id.view_progress_password_1, "field 'viewProgressPassword1'");
        target.viewProgressPassword2 = ViewFinder.findRequiredView(source, R.id.view_progress_password_2, "field 'viewProgressPassword2'");
        target.viewProgressPassword3 = ViewFinder.findRequiredView(source, R.id.view_progress_password_3, "field 'viewProgressPassword3'");
        target.viewProgressPassword4 = ViewFinder.findRequiredView(source, R.id.view_progress_password_4, "field 'viewProgressPassword4'");
        target.tvViewProgressMessageError = ViewFinder.findRequiredViewAsType(source, R.id.tv_view_progress_message_error, "field 'tvViewProgressMessageError'", TextView.class);
        target.tvViewProgressMessage = ViewFinder.findRequiredViewAsType(source, R.id.tv_view_progress_message, "field 'tvViewProgressMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local before nulling the field, so the activity's fields can
        // still be cleared after the binding forgets it.
        ConfigurationChangePasswordActivity target = this.target;
        // The null target marks a binding that was already unbound, which makes repeated unbind
        // calls fail instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, so the activity keeps no view
        // references after unbinding.
        target.mToolbar = null;
        target.tilPassword = null;
        target.tilPaswordRepeat = null;
        target.etPassword = null;
        target.etPasswordRepeat = null;
        target.viewProgressPassword1 = null;
        target.viewProgressPassword2 = null;
        target.viewProgressPassword3 = null;
        target.viewProgressPassword4 = null;
        target.tvViewProgressMessageError = null;
        target.tvViewProgressMessage = null;
    }
}
