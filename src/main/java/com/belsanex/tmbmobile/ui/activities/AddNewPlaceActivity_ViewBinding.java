/*
 * Wires AddNewPlaceActivity's views from a source view into its fields and connects their events.
 * Clicks on the address field and the save button go through debouncing listeners to
 * onClickAddressEditText and onClickSaveButton, and each finished edit of the alias field calls
 * afterAliasInput. The views that carry listeners are kept so unbind can detach each listener,
 * null the activity's view fields and then let the base binding clean up; a second unbind throws.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.google.android.material.textfield.TextInputLayout;

public class AddNewPlaceActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    private AddNewPlaceActivity activity;

    private View addressClickListenerView;

    private View aliasView;

    private TextWatcher aliasTextWatcher;

    private View saveButtonView;

    public AddNewPlaceActivity_ViewBinding(final AddNewPlaceActivity activity) {
        // Uses the window's decor view as the root in which views are searched.
        this(activity, activity.getWindow().getDecorView());
    }

    public AddNewPlaceActivity_ViewBinding(final AddNewPlaceActivity activity, View source) {
        // The base binding binds the toolbar activity's own views first.
        super(activity, source);

        this.activity = activity;

        View view;
        // findRequiredView throws with this description if the id is absent; the same view is then
        // cast to EditText for the field.
        view = Utils.findRequiredView(source, R.id.et_input_address, "field 'etInputAddress' and method 'onClickAddressEditText'");
        activity.etInputAddress = Utils.castView(view, R.id.et_input_address, "field 'etInputAddress'", EditText.class);

        // Kept so unbind can remove the click listener.
        addressClickListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClickAddressEditText();
            }
        });

        activity.tilInputAddress = Utils.findRequiredViewAsType(source, R.id.til_input_address, "field 'tilInputAddress'", TextInputLayout.class);

        view = Utils.findRequiredView(source, R.id.et_input_alias, "field 'etInputAlias' and method 'afterAliasInput'");
        activity.etInputAlias = Utils.castView(view, R.id.et_input_alias, "field 'etInputAlias'", EditText.class);

        aliasView = view;

        // Only afterTextChanged forwards to the activity, matching its AFTER_TEXT_CHANGED
        // callback.
        aliasTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                activity.afterAliasInput();
            }
        };

        ((TextView) view).addTextChangedListener(aliasTextWatcher);

        activity.tilInputAlias = Utils.findRequiredViewAsType(source, R.id.til_input_alias, "field 'tilInputAlias'", TextInputLayout.class);

        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClickSaveButton'");
        activity.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);

        saveButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClickSaveButton();
            }
        });
    }

    @Override
    public void unbind() {
        AddNewPlaceActivity activity = this.activity;
        // this.activity is nulled first, so any later unbind call takes this branch and throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.etInputAddress = null;
            activity.tilInputAddress = null;
            activity.etInputAlias = null;
            activity.tilInputAlias = null;
            activity.btnSave = null;
            // Each listener is removed before its view reference is dropped, so the views no
            // longer call into the activity.
            addressClickListenerView.setOnClickListener(null);

            addressClickListenerView = null;
            ((TextView) aliasView).removeTextChangedListener(aliasTextWatcher);
            aliasTextWatcher = null;
            aliasView = null;
            saveButtonView.setOnClickListener(null);

            saveButtonView = null;
            // Base bindings are cleared last.
            super.unbind();
        }
    }
}
