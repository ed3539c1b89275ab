/*
 * Connects AddNewRouteActivity's views to its fields and forwards their events. Debounced clicks
 * on the origin field, the destination field and the save button call the matching activity
 * handlers, and each completed change of the alias text calls afterAliasInput. The views that
 * carry listeners are stored so unbind can detach every listener, clear the activity's view fields
 * and then clear the base bindings; calling unbind twice throws.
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

public class AddNewRouteActivity_ViewBinding extends
		BaseToolbarBackActivity_ViewBinding {
	private AddNewRouteActivity activity;

	private View fromAddressView;

	private View toAddressView;

	private View aliasView;

	private TextWatcher aliasTextWatcher;

	private View saveButtonView;

	public AddNewRouteActivity_ViewBinding(final AddNewRouteActivity activity) {
		// The window's decor view is the root in which views are searched.
		this(activity, activity.getWindow().getDecorView());
	}

	public AddNewRouteActivity_ViewBinding(final AddNewRouteActivity activity,
										   View source) {
		// The base binding binds the toolbar activity's own views first.
		super(activity, source);

		this.activity = activity;

		View view;
		// The description appears in the exception if the id is missing; the view found is then
		// cast to EditText for the field.
		view = Utils.findRequiredView(source, R.id.et_input_from_address,
				"field 'etInputFromAddress' and method 'onClickAddressFromEditText'");
		activity.etInputFromAddress = Utils.castView(view,
				R.id.et_input_from_address, "field 'etInputFromAddress'",
				EditText.class);

		// Kept so unbind can detach this click listener; toAddressView and saveButtonView serve
		// the same purpose.
		fromAddressView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onClickAddressFromEditText();
			}
		});

		activity.tilInputFromAddress = Utils.findRequiredViewAsType(source,
				R.id.til_input_from_address, "field 'tilInputFromAddress'",
				TextInputLayout.class);

		view = Utils.findRequiredView(source, R.id.et_input_to_address,
				"field 'etInputToAddress' and method 'onClickAddressToEditText'");
		activity.etInputToAddress = Utils.castView(view,
				R.id.et_input_to_address, "field 'etInputToAddress'",
				EditText.class);

		toAddressView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onClickAddressToEditText();
			}
		});

		activity.tilInputToAddress = Utils.findRequiredViewAsType(source,
				R.id.til_input_to_address, "field 'tilInputToAddress'",
				TextInputLayout.class);

		view = Utils
				.findRequiredView(source, R.id.et_input_alias,
						"field 'etInputAlias' and method 'afterAliasInput'");
		activity.etInputAlias = Utils.castView(view, R.id.et_input_alias,
				"field 'etInputAlias'", EditText.class);

		aliasView = view;

		// Only afterTextChanged forwards to the activity, matching its AFTER_TEXT_CHANGED
		// callback.
		aliasTextWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {

				activity.afterAliasInput();
			}
		};

		((TextView) view).addTextChangedListener(aliasTextWatcher);

		activity.tilInputAlias = Utils.findRequiredViewAsType(source, R.id.til_input_alias,
				"field 'tilInputAlias'", TextInputLayout.class);

		view = Utils.findRequiredView(source, R.id.btn_save,
				"field 'btnSave' and method 'onClickSaveButton'");
		activity.btnSave = Utils
				.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);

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
		AddNewRouteActivity activity = this.activity;
		// this.activity is nulled first, so a repeated unbind reaches this check and throws.
		if (activity == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.activity = null;
			activity.etInputFromAddress = null;
			activity.tilInputFromAddress = null;
			activity.etInputToAddress = null;
			activity.tilInputToAddress = null;
			activity.etInputAlias = null;
			activity.tilInputAlias = null;
			activity.btnSave = null;
			// Each listener is removed before its view reference is dropped, so the views no
			// longer call into the activity.
			fromAddressView.setOnClickListener(null);

			fromAddressView = null;
			toAddressView.setOnClickListener(null);

			toAddressView = null;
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
