/*
 * Binds a billing form (name, identity document type and number, address, city, province, postal
 * code, country) to a view. It fills the form from stored BillingData or from a TicketsInvoice,
 * and writes it back into a TicketsInvoice. fromView creates one controller per view and caches it
 * in the view's tag. setValidityListener then loads the spinner and country adapters and registers
 * this object as text watcher on every text field. Each text edit recomputes completeness through
 * isFormComplete, and the listener is told only when that result flips. Country lookups rely on
 * the name and code resource arrays being index-aligned, and need setValidityListener to have run
 * first.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.BillingData;
import com.belsanex.tmbmobile.model.api.ticket.TicketsInvoice;
import com.belsanex.tmbmobile.model.api.ticket.TicketsInvoiceAddress;
import com.belsanex.tmbmobile.model.dalbevan.DocumentType;
import com.belsanex.tmbmobile.ui.custom.InstantAutoComplete;

import javax.inject.Inject;

import com.belsanex.tmbmobile.preferences.AppPreferences;
import utils.DocumentValidator;

public class BillingInfoController implements TextWatcher {

    @BindView(R.id.et_name_surname)
    EditText etNameSurname;
    @BindView(R.id.spinner_identity_document)
    Spinner spinnerIdentityDocument;
    @BindView(R.id.et_identity_document)
    EditText etIdentityDocument;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.et_state)
    EditText etState;
    @BindView(R.id.et_postal_code)
    EditText etPostalCode;
    @BindView(R.id.ac_country)
    InstantAutoComplete mAcCountry;

    @Inject
    AppPreferences dependency;

    /**
     * Country display names and codes, loaded together in setupCountryAutoComplete. Entry i of one
     * array belongs to entry i of the other, and both stay null until setValidityListener runs.
     */
    private String[] countryNames;
    private String[] countryCodes;
    /**
     * Last validity reported to the listener. Because it starts at false, the first complete form
     * produces a true notification, while a form that starts incomplete produces none.
     */
    private boolean valid = false;
    private ValidityListener validityListener;

    /**
     * Private so that controllers come only from fromView, which binds the views right after
     * construction. The constructor itself only injects dependencies through the application
     * component.
     */
    private BillingInfoController() {
        TMBApp.getInstance().getAppComponent().inject(BillingInfoController.this);
    }

    /**
     * Re-checks completeness without moving focus and calls the listener only when the result
     * changes. For example, filling the last missing field reports true once; further typing
     * reports nothing until some field is emptied again.
     */
    private void notifyValidityChanged() {
        boolean currentValidity = isFormComplete(false);
        if (valid != currentValidity) {
            valid = currentValidity;
            ValidityListener aValidityListener = validityListener;
            if (aValidityListener != null) {
                aValidityListener.onValidityChanged(currentValidity);
            }
        }
    }

    private void setupCountryAutoComplete() {
        countryNames = mAcCountry.getContext().getResources().getStringArray(R.array.country_names);
        countryCodes = mAcCountry.getContext().getResources().getStringArray(R.array.country_codes);
        // The autofill opt-out exists only on API 26 (O) and later, so older devices skip the
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mAcCountry.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        }
        // The dropdown offers the names only. The matching code is found later by comparing the
        // typed text in getCountryCode.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mAcCountry.getContext(), android.R.layout.simple_dropdown_item_1line, countryNames);
        mAcCountry.setAdapter(adapter);
    }

    private void setupIdentityDocumentSpinner() {
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(spinnerIdentityDocument.getContext(),
                R.array.billing_id_type, R.layout.view_dropdown_text);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        spinnerIdentityDocument.setAdapter(adapter);
    }

    /**
     * Every text field, including the country autocomplete, reports to this controller. The
     * spinner is not watched, which matches isFormComplete not reading it.
     */
    private void registerTextWatchers() {
        etNameSurname.addTextChangedListener(this);
        etIdentityDocument.addTextChangedListener(this);
        etAddress.addTextChangedListener(this);
        etCity.addTextChangedListener(this);
        etState.addTextChangedListener(this);
        etPostalCode.addTextChangedListener(this);
        mAcCountry.addTextChangedListener(this);
    }


    /**
     * Reuses the controller kept in the view's tag, so binding happens once per view. The tag must
     * be empty or hold a BillingInfoController, otherwise the cast throws ClassCastException.
     */
    public static BillingInfoController fromView(View view) {
        BillingInfoController billingInfoController = (BillingInfoController) view.getTag();
        if (billingInfoController == null) {
            billingInfoController = new BillingInfoController();
            ButterKnife.bind(billingInfoController, view);
            view.setTag(billingInfoController);
        }
        return billingInfoController;
    }

    /**
     * Compares the whole typed text against each name, ignoring case, and returns the code at the
     * same index. A listed name typed in all lower case still returns its code, while partial text
     * returns null. It also returns null when the codes array is shorter than the matched index.
     * countryNames must already be loaded.
     */
    private String getCountryCode() {
        String enteredCountryName = mAcCountry.getText().toString();

        for (int i = 0; i < countryNames.length; i++) {
            if (countryNames[i].toLowerCase().equals(enteredCountryName.toLowerCase())) {
                // We found the country name, get the corresponding code
                String[] countryCodes = mAcCountry.getContext().getResources().getStringArray(R.array.country_codes);
                if (countryCodes.length > i) {
                    return countryCodes[i];
                }
            }
        }

        // Country not found and/or countryCodes array is not within bounds
        // So we don't have code available
        return null;
    }

    /**
     * Reverse lookup: the first code equal ignoring case gives the name at that index, and an
     * unknown code gives an empty string. countryCode must not be null, since equalsIgnoreCase is
     * called on it.
     */
    private String getCountryName(String countryCode) {
        for (int i = 0; i < countryCodes.length; i++) {
            if (countryCode.equalsIgnoreCase(countryCodes[i])) {
                // We found the country code, get the corresponding country name
                return countryNames[i];
            }
        }

        return "";
    }


    /**
     * Province comes from etState. The country name is the raw untrimmed text, and the code may be
     * null when that text matches no listed name.
     */
    private TicketsInvoiceAddress buildInvoiceAddress() {
        TicketsInvoiceAddress fiscalAddress = new TicketsInvoiceAddress();
        fiscalAddress.setAddress(getTrimmedText(etAddress));
        fiscalAddress.setCityName(getTrimmedText(etCity));
        fiscalAddress.setProvinceName(getTrimmedText(etState));
        fiscalAddress.setZipCode(getTrimmedText(etPostalCode));
        fiscalAddress.setCountryCode(getCountryCode());
        fiscalAddress.setCountryName(mAcCountry.getText().toString());

        return fiscalAddress;
    }

    /**
     * A missing view yields an empty string instead of throwing.
     */
    private String getTrimmedText(EditText editText) {
        if (editText != null) {
            return editText.getText().toString().trim();
        }
        return "";
    }

    private void setupViews() {
        setupIdentityDocumentSpinner();
        setupCountryAutoComplete();
    }

    /**
     * Spinner position 0 accepts DNI or NIF, 1 accepts NIE, and 2 accepts any type other than
     * those three. Any other position, such as -1 with nothing selected, counts as a match.
     * Comparison is case-sensitive, and the stored type must not be null.
     */
    private boolean matchesDocumentType(BillingData billingData) {
        switch (spinnerIdentityDocument.getSelectedItemPosition()) {
            case 0:
                return billingData.getDocumentType().equals("DNI") || billingData.getDocumentType().equals("NIF");
            case 1:
                return billingData.getDocumentType().equals("NIE");
            case 2:
                return !billingData.getDocumentType().equals("DNI") &&
                        !billingData.getDocumentType().equals("NIF") &&
                        !billingData.getDocumentType().equals("NIE");
        }

        return true;
    }

    private void fillAddress(TicketsInvoiceAddress address) {
        if (address != null) {
            etAddress.setText(address.getAddress());
            etCity.setText(address.getCityName());
            etState.setText(address.getProvinceName());
            etPostalCode.setText(address.getZipCode());
            mAcCountry.setText(address.getCountryName());
        }
    }

    /**
     * A null billingData does nothing. The document type maps case-insensitively to spinner
     * position 0 (DNI, NIF), 1 (NIE) or 2 (any other non-empty type); an empty or null type leaves
     * the selection as it is.
     */
    public void fillFromBillingData(Context context, BillingData billingData) {
        if (billingData != null) {
            if ("DNI".equalsIgnoreCase(billingData.getDocumentType())
                    || "NIF".equalsIgnoreCase(billingData.getDocumentType())) {
                spinnerIdentityDocument.setSelection(0);
            } else if ("NIE".equalsIgnoreCase(billingData.getDocumentType())) {
                spinnerIdentityDocument.setSelection(1);
            } else if (!TextUtils.isEmpty(billingData.getDocumentType())) {
                spinnerIdentityDocument.setSelection(2);
            }

            etIdentityDocument.setText(billingData.getDocumentNumber());
            etNameSurname.setText(billingData.getBusinessName());
            etAddress.setText(billingData.getAddress());
            etCity.setText(billingData.getCity());
            etPostalCode.setText(billingData.getPostalCode());
            etState.setText(billingData.getProvince());

            // Show the country name matching the stored country code
            String[] countryNames = context.getResources().getStringArray(R.array.country_names);
            String[] countryCodes = context.getResources().getStringArray(R.array.country_codes);
            for (int i = 0; i < countryCodes.length; i++) {
                if (billingData.getCountryCode().equalsIgnoreCase(countryCodes[i])) {
                    mAcCountry.setText(countryNames[i]);
                    break;
                }
            }

            // Re-evaluates once all fields are set, so the listener sees the state of the whole
            // filled form.
            notifyValidityChanged();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // ignore
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Ignore
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit in any watched field, including the setText calls made by the fill methods,
        // re-evaluates validity.
        notifyValidityChanged();
    }

    /**
     * Unlike fillFromBillingData, types match case-sensitively, and only the exact values NIF, NIE
     * and ALTRES move the spinner; any other value leaves it. A null invoice does nothing, and a
     * null fiscal address leaves the address fields as they are.
     */
    public void fillFromInvoice(TicketsInvoice ticketsInvoice) {
        if (ticketsInvoice != null) {
            if ("NIF".equals(ticketsInvoice.getIdentificationType())) {
                spinnerIdentityDocument.setSelection(0);
            } else if ("NIE".equals(ticketsInvoice.getIdentificationType())) {
                spinnerIdentityDocument.setSelection(1);
            } else if ("ALTRES".equals(ticketsInvoice.getIdentificationType())) {
                spinnerIdentityDocument.setSelection(2);
            }

            etIdentityDocument.setText(ticketsInvoice.getIdentificationNumber());
            etNameSurname.setText(ticketsInvoice.getRegisteredName());

            fillAddress(ticketsInvoice.getFiscalAddress());

            notifyValidityChanged();
        }
    }

    /**
     * Besides storing the listener, this loads the spinner and country adapters and registers the
     * text watchers. It must therefore run before the form is used, since the country lookups
     * depend on the arrays it loads.
     */
    public void setValidityListener(ValidityListener validityListener) {
        this.validityListener = validityListener;
        setupViews();
        registerTextWatchers();
    }

    /**
     * Position 0 writes NIF, 1 writes NIE, and every other position, including 2, writes Other.
     * The name and document number are trimmed. fillFromInvoice maps NIF and NIE back to the same
     * positions.
     */
    public void writeToInvoice(TicketsInvoice ticketsInvoice) {
        if (spinnerIdentityDocument.getSelectedItemPosition() == 0) {
            ticketsInvoice.setTicketIdentificationType(TicketsInvoice.TicketsIdentificationType.TicketsIdentificationTypeNIF);
        } else if (spinnerIdentityDocument.getSelectedItemPosition() == 1) {
            ticketsInvoice.setTicketIdentificationType(TicketsInvoice.TicketsIdentificationType.TicketsIdentificationTypeNIE);
        } else {
            ticketsInvoice.setTicketIdentificationType(TicketsInvoice.TicketsIdentificationType.TicketsIdentificationTypeOther);
        }

        ticketsInvoice.setIdentificationNumber(getTrimmedText(etIdentityDocument));
        ticketsInvoice.setRegisteredName(getTrimmedText(etNameSurname));

        ticketsInvoice.setFiscalAddress(buildInvoiceAddress());
    }

    /**
     * Returns an empty string when all checks pass. Otherwise it returns the title line followed
     * by one line per message, each ending in a newline. Document checks run only for position 0
     * (checked as DNI) and position 1 (NIE). A bad format reports only the format message, because
     * the letter is checked only once the format passes. For example, an NIE with bad format plus
     * country ESP with an invalid postal code gives the title, the NIE format message, then the
     * postal message.
     */
    public String getValidationErrors(Context context) {
        StringBuilder errStringBuilder = new StringBuilder();
        String docId;
        // selectedItemPosition:
        // 0 - DNI
        // 1 - NIE
        DocumentType documentType;
        switch (spinnerIdentityDocument.getSelectedItemPosition()) {
            case 0:
                docId = etIdentityDocument.getText().toString();
                documentType = DocumentType.DNI;
                if (DocumentValidator.hasValidFormat(docId, documentType)) {
                    if (!DocumentValidator.hasValidLetter(docId, documentType)) {
                        errStringBuilder.append(context.getString(R.string.profile_error_invalid_NIF_Letter));
                        errStringBuilder.append("\n");
                    }
                } else {
                    errStringBuilder.append(context.getString(R.string.profile_error_invalid_NIF_bad_format));
                    errStringBuilder.append("\n");
                }
                break;
            case 1:
                docId = etIdentityDocument.getText().toString();
                documentType = DocumentType.NIE;
                if (DocumentValidator.hasValidFormat(docId, documentType)) {
                    if (!DocumentValidator.hasValidLetter(docId, documentType)) {
                        errStringBuilder.append(context.getString(R.string.profile_error_invalid_NIE_Letter));
                        errStringBuilder.append("\n");
                    }
                } else {
                    errStringBuilder.append(context.getString(R.string.profile_error_invalid_NIE_bad_format));
                    errStringBuilder.append("\n");
                }
                break;
        }

        // The postal code is checked only when the typed country resolves to the code ESP.
        // Unresolved countries and other countries skip the check.
        if (getCountryCode() != null) {
            if (getCountryCode().equals("ESP")) {
                if (!DocumentValidator.isValidPostalCode(etPostalCode.getText().toString())) {
                    errStringBuilder.append(context.getString(R.string.profile_error_invalid_postal_code));
                    errStringBuilder.append("\n");
                }
            }
        }

        if (errStringBuilder.length() > 0) {
            String errString = context.getString(R.string.profile_error_message_title) + "\n" + errStringBuilder.toString();
            return errString;
        }

        return errStringBuilder.toString();
    }

    /**
     * True only if every field equals its stored value. Text fields are trimmed, the document type
     * goes through matchesDocumentType, and the country text is compared with the name found for
     * the stored code. The stored document type and country code must be non-null, since those
     * paths dereference them; a null stored string elsewhere just makes equals return false.
     */
    public boolean matchesBillingData(BillingData billingData) {
        return getTrimmedText(etNameSurname).equals(billingData.getBusinessName()) &&
                matchesDocumentType(billingData) &&
                getTrimmedText(etIdentityDocument).equals(billingData.getDocumentNumber()) &&
                getTrimmedText(etAddress).equals(billingData.getAddress()) &&
                getTrimmedText(etCity).equals(billingData.getCity()) &&
                getTrimmedText(etState).equals(billingData.getProvince()) &&
                mAcCountry.getEditableText().toString().equals(getCountryName(billingData.getCountryCode())) &&
                getTrimmedText(etPostalCode).equals(billingData.getPostalCode());
    }

    /**
     * Checks the fields in the order listed and stops at the first blank one (whitespace-only
     * counts as blank), focusing it when setErrors is true. It then requires the country text to
     * resolve to a code. Validity updates call it with false, so typing never moves focus.
     */
    public boolean isFormComplete(boolean setErrors) {
        EditText[] inputs = {etNameSurname, etIdentityDocument, etAddress, etCity, etState, etPostalCode, mAcCountry};
        for (EditText input : inputs) {
            String inputText = input.getText().toString().trim();

            if (inputText.isEmpty()) {
                if (setErrors) {
                    input.requestFocus();
                }
                return false;
            }
        }

        if (getCountryCode() == null) {
            if (setErrors) {
                mAcCountry.requestFocus();
            }

            return false;
        }

        return true;
    }

    /**
     * Receives only changes of completeness, never the same value twice in a row.
     */
    public interface ValidityListener {
        void onValidityChanged(boolean isValid);
    }
}
