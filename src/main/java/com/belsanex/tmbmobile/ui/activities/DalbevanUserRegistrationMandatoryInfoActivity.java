/*
 * Runs the first registration step: it loads document types, asks for the applicant category,
 * collects name, identity document and birthday, validates them and checks with the server whether
 * the user already exists. onCreate creates an empty request, which later steps fill: the category
 * choice sets its pica flag, the spinner sets its document type and fillRequestFromForm copies the
 * form fields. The server answer decides the next move: an email-link dialog, the additional-info
 * screen, the pending-account screen, the home screen or an error dialog. A TextWatcher on the
 * form tints the continue button as required fields fill.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.dalbevan.DocumentType;
import com.belsanex.tmbmobile.model.dalbevan.request.UserRegistrationRequest;
import com.belsanex.tmbmobile.model.dalbevan.response.UserRegistrationResponse;

import pickers.DatePickerHelper;

import java.util.ArrayList;
import java.util.List;

import utils.ActivityTransitions;
import utils.DateUtils2;
import utils.DialogUtils;
import utils.DocumentValidator;
import utils.FileOpener;
import utils.ManagedUserHelper;

public class DalbevanUserRegistrationMandatoryInfoActivity extends BaseToolbarBackActivity implements TextWatcher {

    /**
     * Display labels kept in the same order as documentTypes, so a spinner position indexes both.
     */
    private final ArrayList<String> documentTypeLabels = new ArrayList<>();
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
    /**
     * Stays null if loading the document types fails, in which case setupDocumentTypeSpinner
     * leaves the spinner empty.
     */
    private List<DocumentType> documentTypes;
    private UserRegistrationRequest request;

    public static Intent createIntent(Context context) {
        return new Intent(context, DalbevanUserRegistrationMandatoryInfoActivity.class);
    }

    /**
     * Any successful answer means a matching account exists: a dialog shows its email, accept
     * starts email verification and cancel returns home. Failures branch on errorId.
     */
    private void checkExistingUser() {
        DialogUtils.showProgressDialog(this);
        DalbeVanManager.checkDalbeVanUser(request, new ApiListener<UserRegistrationResponse>() {
            @Override
            public void onResponse(UserRegistrationResponse data) {
                DialogUtils.hideProgressDialog();
                View.OnClickListener acceptListener = view -> onExistingAccountAccepted(view);
                View.OnClickListener cancelListener = view -> onExistingAccountCancelled(view);
                DialogUtils.showConfirmDialog(
                        DalbevanUserRegistrationMandatoryInfoActivity.this,
                        getString(R.string.dalbevan_registration_dialog_existing_account_title),
                        getString(R.string.dalbevan_registration_user_found_email_link_message) + " " + data.getEmail(),
                        R.string.actions_accept,
                        acceptListener,
                        R.string.actions_cancel,
                        cancelListener,
                        null,
                        false
                );
            }

            @Override
            public void onFailed(String errorCode, int errorId) {
                DialogUtils.hideProgressDialog();

                // Codes 4000 and 4030 are treated as "no account yet" and continue to the
                // additional-info step with the current request.
                if (errorId == 4000 || errorId == 4030) {
                    openAdditionalInfoActivity();
                } else if (errorId == 4031) {
                    DialogUtils.showErrorDialog(DalbevanUserRegistrationMandatoryInfoActivity.this, getString(R.string.dalbevan_registration_unexisting_user_dalbevan_pica));
                } else if (errorId == 4013) {
                    DialogUtils.showErrorDialog(DalbevanUserRegistrationMandatoryInfoActivity.this, getString(R.string.dalbevan_registration_info_not_match_message));
                } else if (errorId == 4015) {
                    // Code 4015 opens the pending-account screen without finishing this one.
                    startActivity(DalbevanAccountPendingActivity.createIntent(DalbevanUserRegistrationMandatoryInfoActivity.this));
                    ActivityTransitions.applyForwardTransition(DalbevanUserRegistrationMandatoryInfoActivity.this);
                } else if (errorId == 4055) {
                    DialogUtils.showErrorDialog(DalbevanUserRegistrationMandatoryInfoActivity.this, getString(R.string.dalbevan_registration_unexisting_dni));
                } else if (errorId == 4043) {
                    // Code 4043 shows a dialog with only an accept button, which leads home.
                    View.OnClickListener listener = view -> onErrorDialogAccepted(view);
                    DialogUtils.showConfirmDialog(DalbevanUserRegistrationMandatoryInfoActivity.this, getString(R.string.dalbevan_registration_error_4043_title), getString(R.string.dalbevan_registration_error_4043_message), R.string.actions_accept, listener, null, null, null, false);
                } else if (errorId == 4500) {
                    DialogUtils.showErrorDialog(DalbevanUserRegistrationMandatoryInfoActivity.this, getString(R.string.dalbevan_registration_dalbevan_timeout_message));
                } else {
                    // Every errorId not listed above falls through to the generic error.
                    showGenericError(errorId);
                }
            }

            private void onErrorDialogAccepted(View view) {
                DialogUtils.hideProgressDialog();
                startHome();
            }

            private void onExistingAccountAccepted(View view) {
                DialogUtils.hideProgressDialog();
                // Handle accept action for existing account
                requestEmailVerification();
            }

            private void onExistingAccountCancelled(View view) {
                DialogUtils.hideProgressDialog();
                // Handle cancel action for existing account

                startHome();
            }
        });
    }

    /**
     * CLEAR_TOP brings the home screen forward and drops activities above it, and finish closes
     * this one.
     */
    private void startHome() {
        Intent intent = FileOpener.createHomeIntent(mPreferences, this);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        ActivityTransitions.applyBackTransition(this);
    }

    /**
     * Runs after every text change. The button turns red when name, identity document and birthday
     * are all non-blank and gray otherwise; the tint does not block clicks.
     */
    private void updateContinueButtonTint() {
        // Check if there are empty fields in the form
        boolean isFormValid = !hasEmptyRequiredFields();

        // Determine the color based on form validation result
        int color = isFormValid ? ContextCompat.getColor(this, R.color.color_red_tmb) : ContextCompat.getColor(this, R.color.color_gray);

        // Set the background tint of the button
        btContinue.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    /**
     * Runs once per category choice. For the pica category PASSPORT and OTHER are removed from
     * documentTypes itself, so they stay out on any later call.
     */
    private void setupDocumentTypeSpinner() {

        if (documentTypes != null && !documentTypes.isEmpty()) {
            // Clear existing labels in case this method is called multiple times
            documentTypeLabels.clear();
            if (request.isPica()) {
                // Remove passport and other document types
                documentTypes.remove(DocumentType.PASSPORT);
                documentTypes.remove(DocumentType.OTHER);
            }
            // Labels are added in documentTypes order, keeping position i of the spinner equal to
            // documentTypes.get(i).
            documentTypes.forEach(type -> addDocumentTypeLabel(type));

            ArrayAdapter<String> documentTypeAdapter = new ArrayAdapter<>(
                    this,
                    android.R.layout.simple_spinner_dropdown_item,
                    documentTypeLabels
            );

            // Set the adapter to the Spinner
            profileIdTypeSpinner.setAdapter(documentTypeAdapter);

            // Set an OnItemSelectedListener to handle user selection
            profileIdTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Update the request with the selected DocumentType
                    request.setDocumentType(documentTypes.get(position));

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Set custom AccessibilityDelegate to provide a label manually
            View.AccessibilityDelegate accessibilityDelegate = new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
                    // Only accessibility-focus events are initialised; all other event types skip
                    // super.
                    if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                        super.onInitializeAccessibilityEvent(host, event);
                    }
                }

                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    // Sets a fixed text for screen readers on the spinner.
                    info.setText(getString(R.string.t_mobilitat_registration_document_type));
                }
            };

            // Apply the AccessibilityDelegate to the Spinner (profileIdTypeSpinner)
            profileIdTypeSpinner.setAccessibilityDelegate(accessibilityDelegate);

        }
    }

    private void initViews() {
        setTitle(R.string.dalbevan_landing_action_bar_title);

        // Register for text change events
        etName.addTextChangedListener(this);
        etSurname.addTextChangedListener(this);
        etSecondSurname.addTextChangedListener(this);
        etIdentityDocument.addTextChangedListener(this);
        etBirthday.addTextChangedListener(this);
        // The birthday field opens the date picker on focus as well as by click.
        etBirthday.setOnFocusChangeListener((view, hasFocus) -> onBirthdayFocusChanged(view, hasFocus));
    }

    private void openAdditionalInfoActivity() {
        Intent intent = DalbevanUserRegistrationAdditionalInfoActivity.createIntent(this, request);
        startActivity(intent);
        ActivityTransitions.applyForwardTransition(this);
    }

    /**
     * Shown with a progress dialog. On success it opens the email-link screen; on failure it shows
     * the generic error for errorId.
     */
    private void requestEmailVerification() {
        DialogUtils.showProgressDialog(this);
        DalbeVanManager.verifyUserByEmail(new ApiListener<Void>() {
            @Override
            public void onResponse(Void data) {
                DialogUtils.hideProgressDialog();
                startActivity(DalbevanEmailLinkActivity.createIntent(DalbevanUserRegistrationMandatoryInfoActivity.this));
                ActivityTransitions.applyForwardTransition(DalbevanUserRegistrationMandatoryInfoActivity.this);
            }

            @Override
            public void onFailed(String errorCode, int errorId) {
                DialogUtils.hideProgressDialog();
                showGenericError(errorId);
            }
        });
    }

    /**
     * Surname and second surname are not part of this check. Values are trimmed, so a field of
     * spaces counts as empty.
     */
    private boolean hasEmptyRequiredFields() {
        EditText[] editTexts = new EditText[]{
                etName,
                etIdentityDocument,
                etBirthday
        };

        for (EditText editText : editTexts) {
            if (editText.getText().toString().trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private void addDocumentTypeLabel(DocumentType documentType) {
        documentTypeLabels.add(getString(documentType.getResourceIdDescription()));
    }

    /**
     * While the picker opened by focus is shown the field is disabled, and it is enabled again
     * once focus leaves.
     */
    private void onBirthdayFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            showBirthdayPicker();
            etBirthday.setEnabled(false);
        } else {
            etBirthday.setEnabled(true);
        }
    }

    /**
     * Both category callbacks set the flag before rebuilding the spinner, because
     * setupDocumentTypeSpinner reads isPica.
     */
    private void onPicaSelected(View view) {
        request.setPica(true);
        setupDocumentTypeSpinner();
    }

    private void onNonPicaSelected(View view) {
        request.setPica(false);
        setupDocumentTypeSpinner();
    }

    private void loadDocumentTypes() {
        DialogUtils.showProgressDialog(this);
        // NIF and FAMILY_BOOK are removed before storing. The category chooser opens on success
        // and failure alike; after a failure the spinner has no types.
        DalbeVanManager.getDocumentTypes(new ApiListener<List<DocumentType>>() {
            @Override
            public void onResponse(List<DocumentType> data) {
                DialogUtils.hideProgressDialog();
                // Filter out the NIF and family book types
                data.removeIf(type -> isNif(type));
                data.removeIf(type -> isFamilyBook(type));
                documentTypes = data;
                showImageSourceOptions();
            }

            @Override
            public void onFailed(String errorCode, int errorId) {
                DialogUtils.hideProgressDialog();
                showGenericError(errorId);
                showImageSourceOptions();
            }

            private static boolean isFamilyBook(DocumentType documentType) {
                return documentType == DocumentType.FAMILY_BOOK;
            }

            private static boolean isNif(DocumentType documentType) {
                return documentType == DocumentType.NIF;
            }
        });
    }

    @OnClick
    public void onBirthdayClicked() {
        showBirthdayPicker();
    }

    private void showBirthdayPicker() {
        // The field's current text is passed to the picker, and the chosen date is written back as
        // a string, which fires afterTextChanged.
        DatePickerHelper.showDatePicker(
                etBirthday.getText().toString(),
                this,
                new DatePickerHelper.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String string) {
                        etBirthday.setText(string);
                    }
                }
        );
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    private void showImageSourceOptions() {
        DialogUtils.showImageSourceChooser(
                this,
                view -> onPicaSelected(view),
                view -> onNonPicaSelected(view)
        );
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        updateContinueButtonTint();
    }

    @Override
    protected String getName() {
        return null;
    }

    @OnClick
    public void onContinueButtonClicked() {
        googleAnalyticsHelper.trackEvent("ContinuarRegistre_BenvingutDalbeVan", "BenvingutDalbeVan", "ContinuarRegistre_DalbeVan", null);
        // Error marks from the last attempt are cleared before this attempt is checked.
        documentLayout.setBackgroundResource(R.drawable.border_material_spinner);
        etBirthday.setError(null);
        if (hasEmptyRequiredFields()) {
            String errorMsg = getString(R.string.dalbevan_registration_wrong_fields_message);
            DialogUtils.showErrorDialog(this, errorMsg);
        } else {
            validateAndSubmit();
        }
    }

    /**
     * The request is only filled and sent to the server when the document number and birth date
     * both pass. Otherwise every failing check adds its own line under a common title in one error
     * dialog.
     */
    private void validateAndSubmit() {
        if (hasEmptyRequiredFields()) {
            DialogUtils.showErrorDialog(this, getString(R.string.dalbevan_registration_wrong_fields_message));
            return;
        }
        // Validate document number and birth date
        String docValidation = ManagedUserHelper.validateDocumentNumber(this, etIdentityDocument.getText().toString(), request.getDocumentType());
        // The birthday is parsed with the same "dd/MM/yyyy" pattern that fillRequestFromForm uses.
        boolean isBirthDateValid = DocumentValidator.isValidBirthDate(DateUtils2.parseDate(etBirthday.getText().toString(), "dd/MM/yyyy"));

        if (docValidation.isEmpty() && isBirthDateValid) {
            fillRequestFromForm();
            // Check if user already exists
            checkExistingUser();
        } else {
            StringBuilder errorMessage = new StringBuilder(getString(R.string.profile_error_message_title) + "\n\n");
            if (!docValidation.isEmpty()) {
                documentLayout.setBackgroundResource(R.drawable.error_edittext_background);
                errorMessage.append(docValidation).append("\n");
            }
            if (!isBirthDateValid) {
                etBirthday.setError(getString(R.string.profile_error_invalid_birthdate));
                errorMessage.append(getString(R.string.profile_error_invalid_birthdate)).append("\n");
            }
            DialogUtils.showErrorDialog(this, errorMessage.toString());
        }
    }

    private void fillRequestFromForm() {
        request.setName(etName.getText().toString());
        request.setLastName(etSurname.getText().toString());
        request.setSecondLastName(etSecondSurname.getText().toString());
        request.setDocumentNumber(etIdentityDocument.getText().toString());
        // The birthday is stored as a parsed date, not as the text in the field.
        request.setBirthday(DateUtils2.parseDate(etBirthday.getText().toString(), "dd/MM/yyyy"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalbevan_user_registration);
        ButterKnife.bind(this);
        TMBApp.getInstance().getAppComponent().inject(this);
        // A new request is created each time the screen starts; loadDocumentTypes then leads to
        // the category chooser.
        request = new UserRegistrationRequest();
        initViews();
        loadDocumentTypes();
    }
}
