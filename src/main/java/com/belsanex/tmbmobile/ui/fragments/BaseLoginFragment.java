/*
 * Shared base for the login and register screens: it holds the email and password fields, requires
 * the host context to implement LoginRegisterListener, and re-runs the subclass's validate after
 * each text change in either field. Subclasses call configureEditText once their views are bound,
 * so the watcher has fields to attach to.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.content.Context;
import com.google.android.material.textfield.TextInputEditText;
import android.text.Editable;
import android.text.TextWatcher;

import butterknife.BindView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.listeners.LoginRegisterListener;

public abstract class BaseLoginFragment extends BaseFragment {

    @BindView(R.id.et_email)
    TextInputEditText mEtEmail;
    @BindView(R.id.et_password)
    TextInputEditText mEtPassword;

    /**
     * Set in onAttach to the host context; subclasses forward login, register and navigation
     * actions through it.
     */
    protected LoginRegisterListener mListener;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Rethrowing with the host's name makes a host without the interface fail at attach time
        // rather than on the first click.
        try {
            mListener = (LoginRegisterListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement LoginRegisterListener");
        }
    }

    protected abstract boolean validate();

    /**
     * Must run after view binding, since mEtEmail and mEtPassword are null until then; one watcher
     * serves both fields.
     */
    protected void configureEditText() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The result is ignored; the call is made for its side effect of enabling or
                // disabling the submit card.
                validate();
            }
        };
        mEtEmail.addTextChangedListener(textWatcher);
        mEtPassword.addTextChangedListener(textWatcher);
    }

}
