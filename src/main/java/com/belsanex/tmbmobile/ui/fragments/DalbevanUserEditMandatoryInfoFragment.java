/*
 * Collects and checks a user's mandatory identity data (names, document type and number, birth
 * date), prefilled from a UserDalbeVan passed in the arguments, then either submits a data update
 * or moves on to a documents screen. onCreateView reads the arguments, fills the fields and starts
 * loading document types, and the response builds the spinner. The spinner's selection writes the
 * document type into the shared registrationRequest and enables or clears the PICA checkbox. Text
 * edits recolour the continue button. Pressing it validates the fields and copies them into
 * registrationRequest, then sends the request if PICA is checked or otherwise opens
 * DalbevanUserEditDocumentsFragment with it.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.model.UserDalbeVan;
import com.belsanex.tmbmobile.model.dalbevan.DocumentType;
import com.belsanex.tmbmobile.model.dalbevan.request.UserRegistrationRequest;
import com.belsanex.tmbmobile.model.dalbevan.response.AdultCostumerRequestResponse;
import com.belsanex.tmbmobile.ui.activities.DalbevanUserEditSuccessActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import pickers.DatePickerHelper;
import utils.ActivityTransitions;
import utils.DateUtils2;
import utils.DialogUtils;
import utils.DocumentValidator;
import utils.ManagedUserHelper;

/**
 * Registers itself as TextWatcher on the five text fields, so any edit reaches afterTextChanged.
 */
public class DalbevanUserEditMandatoryInfoFragment extends BaseFragment implements TextWatcher {

    public static DalbevanUserEditMandatoryInfoFragment newInstance() {
        return new DalbevanUserEditMandatoryInfoFragment();
    }

    @BindView(R.id.et_name_name)
    EditText etName;
    @BindView(R.id.et_name_surname)
    EditText etSurname;
    @BindView(R.id.et_name_second_surname)
    EditText etSecondSurname;
    @BindView(R.id.et_identity_document)
    EditText etIdentityDocument;
    @BindView(R.id.et_birthday)
    EditText etBirthday;
    @BindView(R.id.spinner_identity_document)
    Spinner profileIdTypeSpinner;
    @BindView(R.id.bt_continue)
    Button btContinue;
    @BindView(R.id.document_layout)
    View documentLayout;
    @BindView(R.id.layout_pica)
    LinearLayout layoutPica;

    @BindView(R.id.check_picaInfo)
    CheckBox checkPicaInfo;

    /**
     * Set only from the arguments; when it is null, onCreateView returns an unfilled view and the
     * activity is finished.
     */
    UserDalbeVan userDalbeVan;
    /**
     * A single request shared by the spinner listener, the PICA checkbox, fillRegistrationRequest
     * and the documents handoff, so every path writes to the same instance.
     */
    private final UserRegistrationRequest registrationRequest = new UserRegistrationRequest();
    /**
     * Server types after filtering; entry i matches documentDescriptions entry i and spinner
     * position i.
     */
    private List<DocumentType> documentTypes;
    private final ArrayList<String> documentDescriptions = new ArrayList<>();
    @BindView(R.id.iv_pica_info)
    ImageView ivPicaInfo;

    @Override
    protected String getName() {
        return null;
    }

    @OnClick(R.id.et_birthday)
    public void onBirthdayClicked() {
        showBirthdayPicker();
    }

    @OnClick(R.id.bt_continue)
    public void onContinueButtonClicked() {

        // Clears the error styling left by a previous attempt, so only errors found this time stay
        // visible.
        documentLayout.setBackgroundResource(R.drawable.border_material_spinner);
        etBirthday.setError(null);

        if (hasEmptyRequiredFields()) {
            DialogUtils.showErrorDialog(requireContext(), getString(R.string.dalbevan_registration_wrong_fields_message));
        } else {
            validateAndSubmit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dalbevan_user_edit_mandatory_info, container, false);

        bindView(view);

        // Must run first, because populateFields and the spinner matching both read
        // userDalbeVan.
        readArguments();
        // Without a user, no fields are filled and no document types are requested, since
        // readArguments has already finished the activity.
        if (userDalbeVan == null) return view;
        populateFields();
        loadDocumentTypes();
        // Sets the starting colour from the prefilled text, before any edit reaches
        // afterTextChanged.
        updateContinueButtonTint();

        return view;
    }


    private void populateFields() {
        etName.setText(userDalbeVan.getName());
        etSurname.setText(userDalbeVan.getLastName());
        etSecondSurname.setText(userDalbeVan.getSecondLastName());
        // The birth date text is later parsed with the dd/MM/yyyy pattern, so the displayed value
        // has to follow it.
        etBirthday.setText(DateUtils2.formatDate(userDalbeVan.getBirthday()));
        etIdentityDocument.setText(userDalbeVan.getDocumentNumber());


        // The watchers are added after setText, so prefilling does not fire afterTextChanged once
        // per field.
        etName.addTextChangedListener(this);
        etSurname.addTextChangedListener(this);
        etSecondSurname.addTextChangedListener(this);
        etIdentityDocument.addTextChangedListener(this);
        etBirthday.addTextChangedListener(this);

        // The picker opens both on a tap (onBirthdayClicked) and when the field gains focus.
        etBirthday.setOnFocusChangeListener((v, hasFocus) -> onBirthdayFocusChanged(v, hasFocus));

        // Show PICA section
        layoutPica.setVisibility(View.VISIBLE);

        // The checkbox state goes straight into registrationRequest, which later decides between
        // submitting and opening documents.
        checkPicaInfo.setOnCheckedChangeListener(this::onPicaCheckedChanged);

        ivPicaInfo.setOnClickListener(this::showPicaInfoDialog);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Not used
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Not used
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after an edit to any of the five watched fields.
        updateContinueButtonTint();
    }

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(getString(R.string.t_mobilitat_mandatory_info_profile_title));
    }

    private void showBirthdayPicker() {
        // The current text is the picker's starting date; the chosen date replaces the text, which
        // in turn fires afterTextChanged and recolours the button.
        DatePickerHelper.showDatePicker(etBirthday.getText().toString(), requireActivity(), date -> etBirthday.setText(date));
    }

    private void validateAndSubmit() {
        if (hasEmptyRequiredFields()) {
            DialogUtils.showErrorDialog(requireContext(), getString(R.string.dalbevan_registration_wrong_fields_message));
            return;
        }

        // An empty string means the number is accepted for the selected type; any other text is
        // the error message shown to the user.
        String idError = ManagedUserHelper.validateDocumentNumber(requireContext(), etIdentityDocument.getText().toString(), registrationRequest.getDocumentType());
        boolean isBirthdayValid = DocumentValidator.isValidBirthday(DateUtils2.parseDate(etBirthday.getText().toString(), "dd/MM/yyyy"));

        // If both checks fail, the dialog shows the title, a blank line, then one line per error
        // in the order number, then birth date.
        if (!idError.isEmpty() || !isBirthdayValid) {
            String message = getString(R.string.profile_error_message_title) + "\n\n";

            if (!idError.isEmpty()) {
                documentLayout.setBackgroundResource(R.drawable.error_edittext_background);
                message += idError + "\n";
            }

            if (!isBirthdayValid) {
                etBirthday.setError(getString(R.string.profile_error_invalid_birthdate));
                message += getString(R.string.profile_error_invalid_birthdate) + "\n";
            }

            DialogUtils.showErrorDialog(requireContext(), message);
            return;
        }

        // Runs only after validation passes; the document type and PICA flag are already in the
        // request from the spinner and checkbox listeners.
        fillRegistrationRequest();

        if (registrationRequest.isPica()){
            // tramitar solicitud de dades si hi ha PICA
            submitRegistration();
        }else{
            // continuar al document si no hi ha PICA
            openDocumentsFragment();
        }

    }

    private boolean hasEmptyRequiredFields() {
        // Only the name, document number and birth date are required, so both surnames may be
        // empty. For example, a name of "  " trims to empty and returns true.
        EditText[] requiredFields = {etName, etIdentityDocument, etBirthday};
        for (EditText field : requiredFields) {
            if (field.getText().toString().trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private void fillRegistrationRequest() {
        registrationRequest.setName(etName.getText().toString());
        registrationRequest.setLastName(etSurname.getText().toString());
        registrationRequest.setSecondLastName(etSecondSurname.getText().toString());
        registrationRequest.setDocumentNumber(etIdentityDocument.getText().toString());
        registrationRequest.setBirthday(DateUtils2.parseDate(etBirthday.getText().toString(), "dd/MM/yyyy"));
    }

    private void submitRegistration() {

        // Both callbacks hide this dialog before doing anything else.
        DialogUtils.showProgressDialog(requireContext());

        DalbeVanManager.requestDataUpdate(registrationRequest, new ApiListener<AdultCostumerRequestResponse>() {

            @Override
            public void onResponse(AdultCostumerRequestResponse response) {

                DialogUtils.hideProgressDialog();
                startActivity(DalbevanUserEditSuccessActivity.newIntent(requireActivity()));
                ActivityTransitions.applyOpenTransition(requireActivity());
                // The result is set before finish so the calling activity receives RESULT_OK.
                requireActivity().setResult(Activity.RESULT_OK);
                requireActivity().finish();
            }


            @Override
            public void onFailed(String mensaje, int codError) {

                DialogUtils.hideProgressDialog();

                // Each code gets its own dialog: 4054 offers to continue to the documents screen
                // with the same request, cancel runs onCancelClicked, which does nothing, and any
                // other code shows the generic error.
                switch (codError) {
                    case 4003:
                        DialogUtils.showErrorDialog(requireContext(), getString(R.string.dalbevan_terms_conditions_error_message_user_exists_4002));
                        break;
                    case 4054:
                        DialogUtils.showConfirmDialog(requireContext(),
                                getString(R.string.dalbevan_user_edit_pica_error_dialog_title),
                                getString(R.string.dalbevan_user_edit_pica_error_dialog_text),
                                R.string.dalbevan_user_edit_pica_error_dialog_button,
                                DalbevanUserEditMandatoryInfoFragment.this::continueToDocuments,
                                R.string.actions_cancel,
                                DalbevanUserEditMandatoryInfoFragment::onCancelClicked,
                                null, true);
                        break;
                    default:
                        DialogUtils.showErrorDialog(requireContext(), getString(R.string.t_mobilitat_edit_request_error_generic));
                }
            }

        });
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The Serializable is cast without a type check, so a value of another class under
            // this key throws ClassCastException.
            userDalbeVan = (UserDalbeVan) arguments.getSerializable("user_dalbevan_request_param");
            // The customer id is copied into the request here, because no field on the form holds
            // it.
            if (userDalbeVan != null) registrationRequest.setCustomerId(userDalbeVan.getCustomerId());
        }

        // Finishing does not stop onCreateView; the method still returns, and the null check there
        // skips the rest.
        if (arguments == null || userDalbeVan == null) {
            requireActivity().finish();
        }
    }

    private void openDocumentsFragment() {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        Fragment fragment = DalbevanUserEditDocumentsFragment.newInstance();
        Bundle bundle = new Bundle();
        // The filled request is handed over under a different key from the one readArguments
        // reads.
        bundle.putSerializable("user_edit_request_param", registrationRequest);
        fragment.setArguments(bundle);

        fragmentTransaction.replace(R.id.frame_container, fragment);
        // Put on the back stack so back returns to this form with its fields intact.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
    private void continueToDocuments(View view) {
        openDocumentsFragment();
    }
    private static void onCancelClicked(View view) {
        // Not implemented
    }
    private void loadDocumentTypes() {

        // Hidden in both callbacks, on failure before the error dialog and on success before the
        // spinner is built.
        DialogUtils.showProgressDialog(requireContext());

        DalbeVanManager.getDocumentTypes(new ApiListener<List<DocumentType>>() {

            @Override
            public void onFailed(String error, int errorCode) {

                DialogUtils.hideProgressDialog();

                // Accepting finishes the activity; no retry is offered.
                DialogUtils.showDialogWithAction(
                        requireContext(),
                        R.string.t_mobilitat_edit_request_document_types_error,
                        R.string.actions_accept,
                        DalbevanUserEditMandatoryInfoFragment.this::finishActivity,
                        null,
                        null
                );

            }

            @Override
            public void onResponse(List<DocumentType> documents) {

                DialogUtils.hideProgressDialog();

                // removeIf edits the server list in place, so the list must be modifiable.
                // Example: [NIF, A, FAMILY_BOOK, B] becomes [A, B].
                documents.removeIf(DalbevanUserEditMandatoryInfoFragment::isNif);
                documents.removeIf(DalbevanUserEditMandatoryInfoFragment::isFamilyBook);

                documentTypes = documents;

                setupDocumentSpinner();
            }
        });
    }

    private static boolean isFamilyBook(DocumentType doc) {
        return doc == DocumentType.FAMILY_BOOK;
    }

    private static boolean isNif(DocumentType doc) {
        return doc == DocumentType.NIF;
    }

    private void finishActivity(View view) {
        requireActivity().finish();
    }

    private void setupDocumentSpinner() {
        // The response can arrive after the fragment is detached, when getString and
        // requireContext would throw. An empty list leaves the spinner without an adapter.
        if (documentTypes.isEmpty() || !isAdded()) {
            return;
        }

        documentDescriptions.clear();

        // Serves as a mutable holder the lambda below can update, since captured locals must be
        // effectively final; it stays 0 when no type matches.
        AtomicInteger defaultIndex = new AtomicInteger();
        defaultIndex.set(0);

        documentTypes.forEach(doc->addDocumentDescription(doc));
        // Compares each type's description with the user's stored document type string. With [A,
        // B] and the user's type equal to B's description, defaultIndex becomes 1.
        documentTypes.stream()
                .filter(doc->matchesSelectedDocumentType(doc))
                .findFirst()
                .ifPresent(doc->storeSelectedIndex(defaultIndex, doc));

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                documentDescriptions
        );

        profileIdTypeSpinner.setAdapter(adapter);
        profileIdTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // I guardem el tipus de document triat
                registrationRequest.setDocumentType(documentTypes.get(position));

                // Si triem el primer tipus de document activem el checkbox del PICA, sino l'esborrem.
                if (position == 0){
                    checkPicaInfo.setEnabled(true);
                    layoutPica.setContentDescription("");
                }else{
                    // Choosing any type but the first also unchecks the box and clears the flag,
                    // so a PICA choice made earlier cannot be submitted with a disabled box.
                    checkPicaInfo.setEnabled(false);
                    checkPicaInfo.setChecked(false);
                    registrationRequest.setPica(false);
                }

                // L'accessibilitat tambe s'ha d'activar
                checkPicaInfo.setImportantForAccessibility(checkPicaInfo.isEnabled() ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Not used
            }
        });

        // Applied after the listener is set, so the listener stores the default type into
        // registrationRequest.
        profileIdTypeSpinner.setSelection(defaultIndex.get());
    }

    private void addDocumentDescription(DocumentType doc) {
        String description = getString(doc.getResourceIdDescription());
        documentDescriptions.add(description);
    }

    private boolean matchesSelectedDocumentType(DocumentType doc) {
        // userDalbeVan is non-null here, because onCreateView returns before loading types when it
        // is null.
        return doc.getDescription().equals(userDalbeVan.getDocumentType());
    }

    private void storeSelectedIndex(AtomicInteger defaultIndex, DocumentType doc) {
        defaultIndex.set(documentTypes.indexOf(doc));
    }

    private void updateContinueButtonTint() {
        // Only colours the button; clicks are still accepted, which is why onContinueButtonClicked
        // repeats the empty-field check.
        boolean isEnabled = !hasEmptyRequiredFields();
        int colorRes = isEnabled ? R.color.color_red_tmb : R.color.color_gray;

        btContinue.setBackgroundTintList(
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), colorRes))
        );
    }

    private void onBirthdayFocusChanged(View v, boolean hasFocus) {
        // The field is disabled while the picker is shown, so the date is not typed in directly;
        // losing focus enables it again.
        if (hasFocus) {
            showBirthdayPicker();
            etBirthday.setEnabled(false);
        } else {
            etBirthday.setEnabled(true);
        }
    }

    private void onPicaCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        registrationRequest.setPica(isChecked);
    }

    private void showPicaInfoDialog(View view) {
        DialogUtils.showInfoDialog(requireContext(),
                R.string.dalbevan_user_edit_pica_info_title,
                R.string.dalbevan_user_edit_pica_info_text);
    }



}
