package com.belsanex.tmbmobile.ui.fragments;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.model.UserDalbeVan;
import com.belsanex.tmbmobile.model.dalbevan.EditProfileUserType;
import com.belsanex.tmbmobile.model.dalbevan.Prefix;
import com.belsanex.tmbmobile.model.dalbevan.ShipmentNotificationType;
import com.belsanex.tmbmobile.model.dalbevan.UserEditAdditionalInfoRequest;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import utils.DateFormatter;
import utils.DialogUtils;

/**
 * Fragment for editing optional/additional contact information.
 * <p>
 * Allows users to update their address details, notification preferences
 * (email and SMS) and sensorial aid accessibility settings.
 * Performs local validation before sending changes to the DalbeVan API.
 *
 * @see UserDalbeVan
 * @see UserEditAdditionalInfoRequest
 * @see EditProfileUserType
 */
public class DalbevanUserEditOptionalInfoFragment extends BaseFragment {

    // --- UI Components ---

    /**
     * Title text view for "edit additional info" header.
     */
    @BindView(R.id.tv_additional_info_title)
    TextView tvAdditionalInfoTitle;

    /**
     * Blank separator view between UI sections.
     */
    @BindView(R.id.v_blank_separator)
    View vBlankSeparator;

    /**
     * City field.
     */
    @BindView(R.id.et_poblation)
    EditText etPoblation;

    /**
     * Province field.
     */
    @BindView(R.id.et_province)
    EditText etProvince;

    /**
     * Country field.
     */
    @BindView(R.id.et_country)
    EditText etCountry;

    /**
     * Email notification switch.
     */
    @BindView(R.id.sw_email)
    SwitchMaterial swEmail;

    /**
     * Subtitle for email switch.
     */
    @BindView(R.id.tv_email_subtitle)
    TextView tvEmailSubtitle;

    /**
     * Phone notification switch.
     */
    @BindView(R.id.sw_phone)
    SwitchMaterial cbPhone;

    /**
     * Subtitle for phone switch.
     */
    @BindView(R.id.tv_phone_subtitle)
    TextView tvPhoneSubtitle;

    /**
     * Row containing phone input fields (shown dynamically).
     */
    @BindView(R.id.row_phone)
    View rowPhone;

    /**
     * TextInputLayout wrapper for phone input.
     */
    @BindView(R.id.input_phone)
    TextInputLayout inputPhone;

    /**
     * Email address input field.
     */
    @BindView(R.id.et_email)
    EditText etEmail;

    /**
     * Phone prefix input field (e.g. +34).
     */
    @BindView(R.id.et_prefix)
    EditText etPrefix;

    /**
     * TextInputLayout wrapper for email input field.
     */
    @BindView(R.id.input_email)
    TextInputLayout inputEmail;

    /**
     * Phone number input field.
     */
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;

    /**
     * Checkbox for visual impairment.
     */
    @BindView(R.id.cb_visual)
    CheckBox cbVisual;

    /**
     * Checkbox for hearing impairment.
     */
    @BindView(R.id.cb_auditiva)
    CheckBox cbHearing;

    /**
     * Checkbox for mobility impairment.
     */
    @BindView(R.id.cb_motriu)
    CheckBox cbMobility;

    /**
     * Continue button in the footer.
     */
    @BindView(R.id.bt_continue)
    Button btContinue;

    // --- Data Fields ---

    /**
     * User object received as fragment argument (required).
     */
    UserDalbeVan userDalbeVan;

    /**
     * Request object sent to backend for additional profile updates.
     */
    private final UserEditAdditionalInfoRequest request = new UserEditAdditionalInfoRequest();

    /**
     * Available phone prefixes fetched from backend.
     */
    List<Prefix> prefixes;

    /**
     * Currently selected phone prefix (defaults to +34).
     */
    private String phonePrefix = "+34";

    /**
     * Flag indicating whether the current validation has failed.
     */
    private boolean validationFailed = false;

    /**
     * Editing mode: managed or not-managed profile.
     */
    EditProfileUserType editProfileUserType;

// --- Lifecycle Methods ---

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of DalbevanUserEditOptionalInfoFragment.
     */
    public static DalbevanUserEditOptionalInfoFragment newInstance() {
        return new DalbevanUserEditOptionalInfoFragment();
    }

    /**
     * Inflates the fragment layout, binds views, reads arguments
     * and populates input fields from existing user data.
     *
     * @param inflater  The layout inflater.
     * @param container The parent container.
     * @param bundle    The saved instance state.
     * @return The root view of the fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Views are bound first because populateFields writes to them. Arguments are read before
        // populateFields because it dereferences userDalbeVan.
        View view = inflater.inflate(R.layout.activity_dalbevan_user_registration_additional_info_content, container, false);
        bindView(view);
        readArguments();
        if (userDalbeVan == null || editProfileUserType == null) {
            return view;
        }
        populateFields();
        return view;
    }

    /**
     * @return {@code null}.
     */
    @Override
    protected String getName() {
        return null;
    }

// --- Click Handlers ---

    /**
     * Handles click on the "Continue" button.
     * Triggers form validation and, if successful, sends the update request.
     */
    @OnClick
    public void onContinueButtonClicked() {
        googleAnalyticsHelper.trackEvent("ConfModDadesAdicionals_DetPerfVinculat", "DetPerfVinculat", "Confirmar modificar dades adicionals", null);
        // Clear earlier error text and the failure flag so each Continue attempt is judged afresh.
        inputEmail.setError("");
        inputPhone.setError("");
        validationFailed = false;
        // Email is checked first, and validateEmail chains to the phone check itself. The phone
        // branch here therefore only runs when email is off. With both switches off nothing is
        // validated and the request is built at once.
        if (swEmail.isChecked()) {
            validateEmail();
        } else if (cbPhone.isChecked()) {
            validatePhoneNumber();
        } else {
            buildRequest();
        }
    }

// --- Validation Logic ---

    /**
     * Validates the email field if email notifications are enabled.
     * If invalid, sets an error message.
     * Continues to phone or request building stage.
     */
    private void validateEmail() {
        // An empty or malformed email marks failure but does not stop the flow. The phone check
        // still runs, so both errors can show together.
        if (etEmail.getText().toString().isEmpty() || !DateFormatter.isValidEmail(etEmail.getText().toString())) {
            inputEmail.setError(getString(R.string.dalbevan_user_fields_wrong_email_error));
            validationFailed = true;
        }

        if (cbPhone.isChecked()) {
            validatePhoneNumber();
        } else {
            submitOrShowError();
        }
    }

    /**
     * Checks whether the form is fully valid based on
     * the current switch selections and input values.
     *
     * @return True if the form can be submitted.
     */
    private boolean isFormValid() {
        // Used only to color the Continue button; it does not gate submission. Each channel adds
        // one when it is off or filled in, so the form counts as valid only at 2. The phone side
        // needs only non-empty text here, without the 9-character minimum or prefix check applied
        // on Continue. Error text left from a previous Continue is cleared once a field becomes
        // acceptable.
        int valid = 0;

        if (!cbPhone.isChecked()) {
            valid++;
            inputPhone.setError("");
        } else if (cbPhone.isChecked() && !etPhoneNumber.getText().toString().isEmpty()) {
            valid++;
            inputPhone.setError("");
        }

        if (!swEmail.isChecked()) {
            valid++;
            inputEmail.setError("");
        } else if (swEmail.isChecked() && !etEmail.getText().toString().isEmpty() && DateFormatter.isValidEmail(etEmail.getText().toString())) {
            valid++;
            inputEmail.setError("");
        }

        return valid == 2;
    }

    /**
     * Validates the phone number field if enabled.
     * If invalid, sets an error and calls submitOrShowError().
     * If valid, continues with the prefix check.
     */
    private void validatePhoneNumber() {
        // Empty and short numbers each set their own error and go straight to submitOrShowError,
        // which shows the alert. Length counts characters: "12345678" (8) fails, "123456789" (9)
        // passes.
        if (etPhoneNumber.getText().toString().isEmpty()) {
            validationFailed = true;
            inputPhone.setError(getString(R.string.dalbevan_user_fields_wrong_phone_error));
            submitOrShowError();
        } else if (etPhoneNumber.getText().length() < 9) {
            validationFailed = true;
            inputPhone.setError(getString(R.string.dalbevan_user_fields_digit_phone_error));
            submitOrShowError();
        } else {
            validatePhoneAndPrefix();
        }
    }

    /**
     * Checks the entered phone prefix against the prefixes returned
     * by the backend. If the prefix list is not available,
     * shows the prefix error dialog.
     */
    private void validatePhoneAndPrefix() {
        // Reached only after validatePhoneNumber accepted the number, so in practice the
        // empty-prefix test decides this branch.
        if (etPhoneNumber.getText().toString().isEmpty() || etPrefix.getText().toString().isEmpty() || !cbPhone.isChecked()) {
            // without phone number or prefix, submit or show the pending errors directly
            submitOrShowError();
        } else if (prefixes == null || prefixes.isEmpty()) {
            // Prefixes are loaded once in populateFields. If that produced nothing, the phone
            // channel is dropped through showPrefixError.
            showPrefixError();
        } else {
            applyPhonePrefix();
        }
    }

    /**
     * Finalizes the phone + prefix processing.
     * Sets the phone number and locates the matching {@link Prefix}
     * object in the list returned by the backend.
     * If no matching prefix exists, marks validation as failed.
     * Proceeds to submit or show validation errors.
     */
    private void applyPhonePrefix() {
        // buildRequest sets the telephone again from the same field.
        request.setTelephone(etPhoneNumber.getText().toString());

        // Check if the current prefix value exists in the list of fetched prefixes.
        // If it does, locate the corresponding Prefix object and assign it to the request.
        if (prefixes.stream().anyMatch(this::matchesCurrentPrefix)) {
            prefixes.stream()
                    .filter(this::isCurrentPrefix) // Filter the single matching prefix from the list.
                    .findFirst()
                    .ifPresent(this::setRequestPrefix); // Assign the matching prefix code to the request.
        } else {
            validationFailed = true; // If no matching prefix is found, mark validation as failed.
        }

        submitOrShowError(); // Continue the flow: show error if invalid, or build/send the request otherwise.
    }



    /**
     * Prefix Matching Method
     * Predicate test: check if the prefix's value matches the trimmed phonePrefix string
     * This is used with prefixes.stream().anyMatch(...) to see if we have any matching prefix
     */
    private boolean matchesCurrentPrefix(Prefix prefix) {
        // Must stay the same test as isCurrentPrefix. If they differ, anyMatch can pass while the
        // filter finds nothing and no prefix is set.
        return prefix.getValue().equals(phonePrefix.trim());
    }

    /**
     * Use the same condition as above to find the single matching prefix in the list.
     * This is used with .filter(this::isCurrentPrefix) in the Stream API.
     */
    private boolean isCurrentPrefix(Prefix prefix) {
        return prefix.getValue().equals(phonePrefix.trim());
    }

    /**
     * Set the selected prefix in the request object, only called if a matching prefix is found.
     * Used with .ifPresent(this::setRequestPrefix).
     */
    private void setRequestPrefix(Prefix prefix) {
        // request is one instance reused across Continue attempts, so a prefix set here stays
        // unless a later match replaces it.
        request.setPrefix(prefix.getCode());
    }


    // These methods are used with .anyMatch (does at least one element satisfy the boolean condition?)
    /**
     * Check if the accessibility option equals "VISUAL_AID".
     * Used with getSensorialAidType().stream().anyMatch(DalbevanUserEditOptionalInfoFragment::isVisualAid)
     */
    private static boolean isVisualAid(String s) {
        // These strings must match those written in buildRequest, or a stored aid will not
        // re-check its box.
        return s.equals("VISUAL_AID");
    }

    /**
     * Check if the accessibility option equals "HEARING_AID".
     * Used with getSensorialAidType().stream().anyMatch(DalbevanUserEditOptionalInfoFragment::isHearingAid)
     */
    private static boolean isHearingAid(String s) {
        return s.equals("HEARING_AID");
    }

    /**
     * Check if the accessibility option equals "MOBILITY_AID".
     * Used with getSensorialAidType().stream().anyMatch(DalbevanUserEditOptionalInfoFragment::isMobilityAid)
     */
    private static boolean isMobilityAid(String s) {
        return s.equals("MOBILITY_AID");
    }



    /**
     * Unchecks the phone switch and displays an alert
     * when the list of valid phone prefixes could not be retrieved
     * or is empty.
     * After the user dismisses the alert, the flow continues.
     */
    private void showPrefixError() {
        // Unchecking removes SMS from the notification choice. Once the change listener is
        // attached, this also clears and hides the phone number.
        cbPhone.setChecked(false);
        DialogUtils.showDialog(requireContext(),
                getString(R.string.dalbevan_registration_prefix_backend_error_message),
                (dialog, which) -> onPrefixErrorDismissed(dialog, which),
                false);
    }


    /**
     * Called when the user closes the prefix error dialog.
     * Delegates back to the main submit flow.
     */
    // --- Submit Logic ---
    private void onPrefixErrorDismissed(DialogInterface dialog, int which) {
        // Runs after the prefix error shown during Continue when the list is empty.
        submitOrShowError();
    }

    /**
     * Shows a validation alert if the form contains errors,
     * otherwise assembles the request object and begins the API call.
     */
    private void submitOrShowError() {
        if (validationFailed) {
            // The input layouts already show which field failed; this alert only reports that
            // something did.
            DialogUtils.showDialog(requireContext(), getString(R.string.dalbevan_registration_validation_error_message), null, true);
        } else {
            buildRequest();
        }
    }

    // --- API Request Handling ---

    /**
     * Builds an {@link UserEditAdditionalInfoRequest} based on the
     * input fields and switch options selected by the user.
     * Then sends the request to the DalbeVan API.
     */
    private void buildRequest() {
        // Every call rewrites address, contact and notification fields from the current view
        // state.
        request.setCountry(etCountry.getText().toString());
        request.setProvince(etProvince.getText().toString());
        request.setCity(etPoblation.getText().toString());
        // Disabled channels send empty strings rather than the text still in the field.
        request.setTelephone(cbPhone.isChecked() ? etPhoneNumber.getText().toString() : "");
        request.setEmail(swEmail.isChecked() ? etEmail.getText().toString() : "");

        // Maps the two switches to one ShipmentNotificationType; the four branches cover every
        // combination.
        if (cbPhone.isChecked() && swEmail.isChecked()) {
            request.setShipmentNotification(ShipmentNotificationType.SMS_AND_EMAIL);
        } else if (!cbPhone.isChecked() && !swEmail.isChecked()) {
            request.setShipmentNotification(ShipmentNotificationType.NO_NOTIFICATIONS);
        } else if (swEmail.isChecked()) {
            request.setShipmentNotification(ShipmentNotificationType.ONLY_EMAIL);
        } else if (cbPhone.isChecked()) {
            request.setShipmentNotification(ShipmentNotificationType.ONLY_SMS);
        }

        List<String> list = new ArrayList<>();
        if (cbVisual.isChecked()) {
            list.add("VISUAL_AID");
        }
        if (cbHearing.isChecked()) {
            list.add("HEARING_AID");
        }
        if (cbMobility.isChecked()) {
            list.add("MOBILITY_AID");
        }
        // The aid list is set only when at least one box is checked. With none checked, the
        // request keeps whatever it held before.
        if (!list.isEmpty()) {
            request.setSensorialAidType(list);
        }

        sendUpdateRequest();
    }

    /**
     * Sends the additional information update request:
     * - Not managed profile → edits the customer's own info.
     * - Managed (dependent) profile → uses the customer ID.
     */
    private void sendUpdateRequest() {
        // Each callback hides this progress dialog before doing anything else.
        DialogUtils.showProgress(requireContext());

        // NOT_MANAGED calls the own-info endpoint without an id; MANAGED passes userDalbeVan's
        // customer id.
        switch (editProfileUserType) {
            case NOT_MANAGED:
                DalbeVanManager.editAdditionalCustomerInfo(request, new ApiListener<Void>() {
                    @Override
                    public void onResponse(Void response) {
                        DialogUtils.hideProgress();
                        // Success closes the whole host activity, not just this fragment.
                        requireActivity().finish();
                    }

                    @Override
                    public void onFailed(String message, int errorCode) {
                        DialogUtils.hideProgress();
                        // Codes 4002 and 4016 get their own messages; any other code shows the
                        // generic edit error. Keep in step with the MANAGED branch.
                        switch (errorCode) {
                            case 4002:
                                DialogUtils.showMessage(requireContext(), getString(R.string.dalbevan_terms_conditions_error_message_user_exists_4002));
                                break;
                            case 4016:
                                DialogUtils.showMessage(requireContext(), getString(R.string.dalbevan_terms_conditions_error_message_register_fail_4016));
                                break;
                            default:
                                DialogUtils.showMessage(requireContext(), getString(R.string.t_mobilitat_edit_request_error_generic));
                                break;
                        }
                    }
                });
                break;
            case MANAGED:
                DalbeVanManager.editAdditionalDependentsCustomerInfo(userDalbeVan.getCustomerId(), request, new ApiListener<Void>() {
                    @Override
                    public void onResponse(Void response) {
                        DialogUtils.hideProgress();
                        requireActivity().finish();
                    }

                    @Override
                    public void onFailed(String message, int errorCode) {
                        DialogUtils.hideProgress();
                        switch (errorCode) {
                            case 4002:
                                DialogUtils.showMessage(requireContext(), getString(R.string.dalbevan_terms_conditions_error_message_user_exists_4002));
                                break;
                            case 4016:
                                DialogUtils.showMessage(requireContext(), getString(R.string.dalbevan_terms_conditions_error_message_register_fail_4016));
                                break;
                            default:
                                DialogUtils.showMessage(requireContext(), getString(R.string.t_mobilitat_edit_request_error_generic));
                                break;
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Argument Parsing Method
     * Reads required fragment arguments:
     * - user_dalbevan_request_param
     * - data_user_request_param
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Both values are read as Serializable under these fixed keys, so the caller must use
            // the same keys.
            userDalbeVan = (UserDalbeVan) bundle.getSerializable("user_dalbevan_request_param");
            editProfileUserType = (EditProfileUserType) bundle.getSerializable("data_user_request_param");
        }
        // A missing bundle or either missing value finishes the host activity.
        if (bundle == null || userDalbeVan == null || editProfileUserType == null) {
            requireActivity().finish();
        }
    }

    /**
     * Fills all input fields and UI elements from the existing
     * {@link UserDalbeVan} data.
     * Also initializes event listeners for text change and switch toggles.
     */
    private void populateFields() {
        requireActivity().setTitle(R.string.t_mobilitat_edit_additional_info_title);
        // The layout's own header is hidden in favour of the activity title, and the separator is
        // shown in its place.
        tvAdditionalInfoTitle.setVisibility(View.GONE);
        vBlankSeparator.setVisibility(View.VISIBLE);

        etPoblation.setText(userDalbeVan.getCity());
        etProvince.setText(userDalbeVan.getProvince());
        etCountry.setText(userDalbeVan.getCountry());

        etEmail.setText(userDalbeVan.getEmail());
        etPhoneNumber.setText(userDalbeVan.getPhone());
        // getPhone() must not be null here. The number row starts visible only when a phone is
        // stored, regardless of the SMS switch.
        rowPhone.setVisibility(!userDalbeVan.getPhone().isEmpty() ? View.VISIBLE : View.GONE);

        // With no stored notification type, both switches keep their layout defaults.
        if (userDalbeVan.getShipmentNotification() != null) {
            boolean emailEnabled = userDalbeVan.getShipmentNotification() == ShipmentNotificationType.ONLY_EMAIL ||
                    userDalbeVan.getShipmentNotification() == ShipmentNotificationType.SMS_AND_EMAIL;
            swEmail.setChecked(emailEnabled);
            tvEmailSubtitle.setVisibility(emailEnabled ? View.VISIBLE : View.GONE);

            boolean phoneEnabled = userDalbeVan.getShipmentNotification() == ShipmentNotificationType.ONLY_SMS ||
                    userDalbeVan.getShipmentNotification() == ShipmentNotificationType.SMS_AND_EMAIL;
            cbPhone.setChecked(phoneEnabled);
            tvPhoneSubtitle.setVisibility(phoneEnabled ? View.VISIBLE : View.GONE);
        }

        // The boxes are set only when a non-empty list exists; otherwise they keep their layout
        // defaults.
        if (userDalbeVan.getSensorialAidType() != null && !userDalbeVan.getSensorialAidType().isEmpty()) {
            cbVisual.setChecked(userDalbeVan.getSensorialAidType().stream().anyMatch(DalbevanUserEditOptionalInfoFragment::isVisualAid));
            cbHearing.setChecked(userDalbeVan.getSensorialAidType().stream().anyMatch(DalbevanUserEditOptionalInfoFragment::isHearingAid));
            cbMobility.setChecked(userDalbeVan.getSensorialAidType().stream().anyMatch(DalbevanUserEditOptionalInfoFragment::isMobilityAid));
        }

        // Shows a progress dialog until the prefix result arrives.
        loadPrefixes();

        // Listeners are attached after the stored state is applied, so those setChecked calls do
        // not clear the email or phone text. Any setChecked after this point does.
        cbPhone.setOnCheckedChangeListener((button, isChecked) -> onPhoneSwitchChanged(button, isChecked));
        swEmail.setOnCheckedChangeListener((buttonView, isChecked) -> onEmailSwitchChanged(buttonView, isChecked));

        etPrefix.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The field holds digits without '+': text "34" gives phonePrefix "+34". Until the
                // field changes, phonePrefix keeps its "+34" default.
                phonePrefix = "+" + editable.toString();
            }
        });

        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only recolors the button; no validation errors are shown while typing.
                updateContinueButtonColor();
            }
        });

        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateContinueButtonColor();
            }
        });
    }

    /**
     * Fetches the list of available phone prefixes from the backend.
     * Once fetched, tries to match the user's existing prefix and select it.
     * Shows an error dialog and disables the SMS option if it fails or the list is empty.
     */
    private void loadPrefixes() {
        DialogUtils.showProgress(requireContext());
        DalbeVanManager.getPrefixes(new ApiListener<List<Prefix>>() {
            @Override
            public void onResponse(List<Prefix> result) {
                DialogUtils.hideProgress();
                prefixes = result;

                if (prefixes == null || prefixes.isEmpty()) {
                    cbPhone.setChecked(false);
                    DialogUtils.showDialog(requireContext(), getString(R.string.dalbevan_registration_prefix_backend_error_message), null, false);
                } else {
                    // getPrefix() must not be null. The stored prefix is matched by code, then
                    // shown by value.
                    if (!userDalbeVan.getPrefix().isEmpty()) {

                        prefixes.stream()
                                .filter(this::matchesUserPrefix) // Stream API: find matching prefix in the list
                                .findFirst()                    // Stream API: get the first match
                                .ifPresent(this::applySelectedPrefix); // Stream API: if found, apply it to the EditText
                    }
                }
            }

            @Override
            public void onFailed(String message, int errorCode) {
                DialogUtils.hideProgress();
                cbPhone.setChecked(false);
                DialogUtils.showDialog(requireContext(), getString(R.string.dalbevan_registration_prefix_backend_error_message), null, false);
            }

            /**
             * Prefix Matching Method
             * Predicate test: check if the prefix's code matches the user's stored prefix.
             * This is used with prefixes.stream().filter(...) to find the user's prefix.
             */
            private boolean matchesUserPrefix(Prefix prefix) {
                return prefix.getCode().equals(userDalbeVan.getPrefix());
            }

            /**
             * Action Method
             * Select the first matching prefix and store its value in the text field.
             * This is used with .ifPresent(this::applySelectedPrefix) in the stream chain.
             */
            private void applySelectedPrefix(Prefix prefix) {
                // The '+' is stripped for display and the etPrefix watcher adds it back. For
                // example, value "+34" shows "34" and sets phonePrefix to "+34".
                etPrefix.setText(prefix.getValue().replace("+", ""));
            }
        });
    }


    /**
     * Handles toggle changes for the phone notifications switch.
     * Clears or keeps the phone field and adjusts visibility.
     */
    private void onPhoneSwitchChanged(CompoundButton button, boolean isChecked) {
        if (!isChecked) {
            // Turning a channel off discards its text, so turning it back on starts empty.
            etPhoneNumber.setText("");
        }

        rowPhone.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        tvPhoneSubtitle.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        updateContinueButtonColor();
    }

    /**
     * Handles toggle changes for the email notifications switch.
     * Clears or keeps the email field and adjusts visibility.
     */
    private void onEmailSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            etEmail.setText("");
        }

        tvEmailSubtitle.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        updateContinueButtonColor();
    }

    /**
     * Changes the continue button background tint to red if
     * the form is valid, or gray if it is not.
     */
    private void updateContinueButtonColor() {
        // Red when isFormValid passes, gray otherwise; the button stays clickable either way.
        btContinue.setBackgroundTintList(ColorStateList.valueOf(
                isFormValid() ? ContextCompat.getColor(requireContext(), R.color.color_red_tmb) : ContextCompat.getColor(requireContext(), R.color.color_gray)
        ));
    }
}
