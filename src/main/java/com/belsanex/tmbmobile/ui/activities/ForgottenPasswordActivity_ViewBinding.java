/*
 * ButterKnife binding for ForgottenPasswordActivity. It finds the email field and the recover card
 * under a root view, stores them on the activity, and sends card clicks to onViewClicked through a
 * debouncing listener. unbind undoes all of this and then lets the toolbar base binding clear its
 * own views.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import androidx.cardview.widget.CardView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class ForgottenPasswordActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    private ForgottenPasswordActivity target;

    private View viewRecoverPassword;

    @UiThread
    public ForgottenPasswordActivity_ViewBinding(ForgottenPasswordActivity target) {
        // Using the window's decor view as the root lets lookups reach every view in the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgottenPasswordActivity_ViewBinding(final ForgottenPasswordActivity target, View source) {
        // The base binding runs first, so the inherited toolbar views are bound before this class
        // adds its own.
        super(target, source);

        this.target = target;

        target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", TextInputEditText.class);
        View view;
        // The card is both a field and a click target, so it is looked up once, cast for the field
        // and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.card_recover_password, "field 'mCardRecoverPassword' and method 'onViewClicked'");
        target.mCardRecoverPassword = Utils.castView(view, R.id.card_recover_password, "field 'mCardRecoverPassword'", CardView.class);
        viewRecoverPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ForgottenPasswordActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtEmail = null;
        target.mCardRecoverPassword = null;

        // Removing the listener drops the view's reference to the activity through the anonymous
        // click handler.
        viewRecoverPassword.setOnClickListener(null);
        viewRecoverPassword = null;

        super.unbind();
    }
}
