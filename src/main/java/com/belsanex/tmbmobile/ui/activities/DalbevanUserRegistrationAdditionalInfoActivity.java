/*
 * Collects the remaining registration details (town, province, country, notification channels, a
 * phone number with its dialing prefix and accessibility aids) and forwards the request to the
 * next screen. onCreate reads the UserRegistrationRequest passed by createIntent, wires the views
 * and fetches the signed-in user's email into a read-only field. The continue button runs a chain
 * of checks that share the hasErrors flag: email, then phone length, then a prefix lookup whose
 * list is fetched from the server once and cached. Validation ends, directly or after a dialog is
 * dismissed, in showValidationErrorOrSave, which shows one error dialog or saves and moves on.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.api.managers.UserManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.User;
import com.belsanex.tmbmobile.model.dalbevan.Prefix;
import com.belsanex.tmbmobile.model.dalbevan.ShipmentNotificationType;
import com.belsanex.tmbmobile.model.dalbevan.request.UserRegistrationRequest;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import utils.ActivityTransitions;
import utils.DateFormatter;
import utils.DialogUtils;

public class DalbevanUserRegistrationAdditionalInfoActivity extends BaseToolbarBackActivity {

    @BindView(R.id.et_poblation)
    EditText etPoblation;
    @BindView(R.id.et_province)
    EditText etProvince;
    @BindView(R.id.et_country)
    EditText etCountry;
    @BindView(R.id.sw_email)
    SwitchMaterial swEmail;
    @BindView(R.id.tv_email_subtitle)
    TextView tvEmailSubtitle;
    @BindView(R.id.sw_phone)
    SwitchMaterial cbPhone;
    @BindView(R.id.tv_phone_subtitle)
    TextView tvPhoneSubtitle;
    @BindView(R.id.row_phone)
    View rowPhone;
    @BindView(R.id.input_phone)
    TextInputLayout inputPhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_prefix)
    EditText etPrefix;
    @BindView(R.id.input_email)
    TextInputLayout inputEmail;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.cb_visual)
    CheckBox cbVisual;
    @BindView(R.id.cb_auditiva)
    CheckBox cbHearing;
    @BindView(R.id.cb_motriu)
    CheckBox cbMobility;
    @BindView(R.id.tv_phone_error)
    TextView tvPhoneError;

    /**
     * Request carried through the registration steps; this screen fills its remaining fields and
     * hands the same object to the next activity.
     */
    private UserRegistrationRequest registrationRequest;
    /**
     * Dialing prefix matched against the server list; it starts as +34 and is rebuilt as "+" plus
     * the prefix field's text on every edit, so typing 351 gives +351.
     */
    private String phonePrefix = "+34";
    /**
     * Set by any failed check during one continue click and reset at the start of the next; only
     * showValidationErrorOrSave reads it.
     */
    private boolean hasErrors = false;
    /**
     * Prefix list cached after the first fetch so later clicks skip the network call; it stays
     * null until then.
     */
    List<Prefix> prefixes;

    /**
     * The request is stored under the same key readRequestExtra reads back, so both strings must
     * change together.
     */
    public static Intent createIntent(Context context, UserRegistrationRequest request) {
        Intent intent = new Intent(context, DalbevanUserRegistrationAdditionalInfoActivity.class);
        intent.putExtra("user_registration_request_param", request);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalbevan_user_registration_additional_info);
        ButterKnife.bind(this);
        TMBApp.getInstance().getComponent().inject(this);
        readRequestExtra();
        setupViews();
        loadUserEmail();
    }

    @Override
    protected String getName() {
        return null;
    }

    @OnClick(R.id.bt_continue)
    public void onContinueButtonClicked() {
        inputEmail.setError("");
        tvPhoneError.setVisibility(View.INVISIBLE);
        hasErrors = false;
        // Email checks come first and chain into the phone check; with neither switch on, nothing
        // is validated and the form is saved at once.
        if (swEmail.isChecked()) {

            validateFields();

        } else if (cbPhone.isChecked()) {

            validatePhone();

        } else {

            saveRegistrationData();
        }
    }

    private void validateFields() {
        // The email field is filled only by the user fetch, so if that fetch failed the field is
        // empty and this check fails whenever the email switch is on.
        if (etEmail.getText().toString().isEmpty() || !DateFormatter.isValidEmail(etEmail.getText().toString())) {
            inputEmail.setError(getString(R.string.dalbevan_user_fields_wrong_email_error));
            hasErrors = true;
        }
        // When the phone check follows, it reports the combined result, so one click shows at most
        // one dialog.
        if (cbPhone.isChecked()) {
            validatePhone();
        } else {
            showValidationErrorOrSave();
        }
    }

    private void validatePhone() {
        // Any number shorter than nine characters fails, including an empty one; an eight-digit
        // 61234567 shows the phone error.
        if (etPhoneNumber.getText().toString().isEmpty()) {
            hasErrors = true;
            tvPhoneError.setVisibility(View.VISIBLE);
            showValidationErrorOrSave();
        } else if (etPhoneNumber.getText().length() < 9) {
            hasErrors = true;
            tvPhoneError.setVisibility(View.VISIBLE);
            showValidationErrorOrSave();
        } else {
            // Only a long enough number reaches the prefix check, which may wait for a network
            // call before reporting.
            checkPhoneAndLoadPrefixes();
        }
    }

    /**
     * Runs once prefixes is non-empty. The typed number is stored even when the prefix fails; the
     * request prefix becomes the code of the first entry whose value equals phonePrefix, and no
     * match counts as an error.
     */
    private void applyPhonePrefix() {
        registrationRequest.setTelephone(etPhoneNumber.getText().toString());
        if (prefixes.stream().anyMatch(this::hasPrefixMatch)) {
            prefixes.stream().filter(this::isSelectedPrefix).findFirst().ifPresent(this::selectPrefixCode);
        } else {
            hasErrors = true;
        }
        showValidationErrorOrSave();
    }

    private void setupViews() {
        setTitle(R.string.dalbevan_landing_action_bar_title);
        // The email comes from the user account and cannot be edited here; the phone row stays
        // hidden until the phone switch is turned on.
        etEmail.setEnabled(false);
        rowPhone.setVisibility(View.GONE);
        cbPhone.setOnCheckedChangeListener(this::onPhoneToggled);
        swEmail.setOnCheckedChangeListener(this::onEmailToggled);
        etPrefix.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The field holds digits without the plus sign, so it is added here; an empty
                // field gives just "+", but checkPhoneAndLoadPrefixes rejects an empty field
                // before matching.
                String value = "+" + editable.toString();
                phonePrefix = value;
            }
        });
    }

    private void readRequestExtra() {
        registrationRequest = (UserRegistrationRequest) getIntent().getSerializableExtra("user_registration_request_param");
        if (registrationRequest == null) {
            finish();
        }
    }

    private boolean hasPrefixMatch(Prefix it) {
        return it.getValue().equals(phonePrefix.trim());
    }

    private boolean isSelectedPrefix(Prefix it) {
        return it.getValue().equals(phonePrefix.trim());
    }

    private void selectPrefixCode(Prefix it) {
        registrationRequest.setPrefix(it.getCode());
    }

    private void onPhoneToggled(CompoundButton compoundButton, boolean checked) {
        // Turning the phone off erases the typed number and hides its error so stale input does
        // not carry into a later attempt.
        if (!checked) {
            etPhoneNumber.setText("");
            tvPhoneError.setVisibility(View.INVISIBLE);
        }
        tvPhoneSubtitle.setVisibility(checked ? View.VISIBLE : View.GONE);
        rowPhone.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    private void onEmailToggled(CompoundButton compoundButton, boolean checked) {
        tvEmailSubtitle.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    private void onPrefixErrorDismissed(DialogInterface dialogInterface, int i) {
        // The flow resumes with the phone switch already turned off by showPrefixBackendError, so
        // a save records no telephone; a dialog still appears if another check failed.
        showValidationErrorOrSave();
    }

    private void loadUserEmail() {
        DialogUtils.showLoading(this);
        UserManager.getUser(new ApiListener<User>() {
            @Override
            public void onResponse(User user) {
                DialogUtils.hideLoading();
                etEmail.setText(user.getEmail());
            }

            @Override
            public void onFailed(String errorMsg, int errorCode) {
                DialogUtils.hideLoading();
            }
        });
    }

    private void checkPhoneAndLoadPrefixes() {
        // An empty number, an empty prefix or phone switched off skips the prefix lookup; with
        // phone on, this counts as a validation error.
        if (etPhoneNumber.getText().toString().isEmpty() || etPrefix.getText().toString().isEmpty() || !cbPhone.isChecked()) {
            if (cbPhone.isChecked()) {
                hasErrors = true;
            }
            showValidationErrorOrSave();
        } else {
            // A cached non-empty list is reused; otherwise the list is fetched and stored, even
            // when empty, before matching.
            if (prefixes != null && !prefixes.isEmpty()) {
                applyPhonePrefix();
            } else {
                DialogUtils.showLoading(this);
                DalbeVanManager.getPrefixes(new ApiListener<List<Prefix>>() {
                    @Override
                    public void onResponse(List<Prefix> prefixes) {
                        DialogUtils.hideLoading();
                        // Written to the activity field, not the callback parameter of the same
                        // name, so later clicks can reuse it.
                        DalbevanUserRegistrationAdditionalInfoActivity.this.prefixes = prefixes;
                        if (prefixes == null || prefixes.isEmpty()) {
                            // An empty or failed fetch shows the backend error instead of
                            // matching, which also switches the phone off.
                            showPrefixBackendError();
                        } else {
                            applyPhonePrefix();
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg, int errorCode) {
                        DialogUtils.hideLoading();
                        showPrefixBackendError();
                    }
                });
            }
        }
    }

    private void goToNextStep() {
        // When isPica is true the documents step is skipped and terms and conditions open next.
        if (registrationRequest.isPica()) {
            startActivity(DalbevanUserRegistrationTermsConditionsActivity.createIntent(this, registrationRequest));
        } else {
            startActivity(DalbevanUserRegistrationDocumentsActivity.createIntent(this, registrationRequest));
        }
        ActivityTransitions.applyForwardTransition(this);
    }

    private void showPrefixBackendError() {
        String error = getString(R.string.dalbevan_registration_prefix_backend_error_message);
        cbPhone.setChecked(false);
        DialogUtils.showDialog(this, error, this::onPrefixErrorDismissed, false);
    }

    private void showValidationErrorOrSave() {
        if (hasErrors) {
            String error = getString(R.string.dalbevan_registration_validation_error_message);
            DialogUtils.showDialog(this, error, null, true);
        } else {
            saveRegistrationData();
        }
    }

    private void saveRegistrationData() {
        registrationRequest.setCountry(etCountry.getText().toString());
        registrationRequest.setProvince(etProvince.getText().toString());
        registrationRequest.setCity(etPoblation.getText().toString());
        // An empty email, such as after a failed user fetch, leaves whatever email the request
        // already held.
        if (!etEmail.getText().toString().isEmpty()) {
            registrationRequest.setEmail(etEmail.getText().toString());
        }

        // Both switches on gives SMS_AND_EMAIL, phone only gives ONLY_SMS, email only gives
        // ONLY_EMAIL and neither gives NO_NOTIFICATIONS.
        if (cbPhone.isChecked() && swEmail.isChecked()) {
            registrationRequest.setShipmentNotification(ShipmentNotificationType.SMS_AND_EMAIL);
        } else if (cbPhone.isChecked() || swEmail.isChecked()) {
            if (cbPhone.isChecked() && !swEmail.isChecked()) {
                registrationRequest.setShipmentNotification(ShipmentNotificationType.ONLY_SMS);
            } else if (!cbPhone.isChecked() && swEmail.isChecked()) {
                registrationRequest.setShipmentNotification(ShipmentNotificationType.ONLY_EMAIL);
            }
        } else {
            registrationRequest.setShipmentNotification(ShipmentNotificationType.NO_NOTIFICATIONS);
        }

        // applyPhonePrefix may have stored a number on an earlier click; with phone off it is
        // blanked so no stale number is sent.
        if (!cbPhone.isChecked()) {
            registrationRequest.setTelephone("");
        }

        // Aid codes follow checkbox order, so checking visual and mobility yields [VISUAL_AID,
        // MOBILITY_AID]; with none checked the request's list is left untouched rather than set
        // empty.
        List<String> sensorialAidTypes = new ArrayList<>();
        if (cbVisual.isChecked()) {
            sensorialAidTypes.add("VISUAL_AID");
        }
        if (cbHearing.isChecked()) {
            sensorialAidTypes.add("HEARING_AID");
        }
        if (cbMobility.isChecked()) {
            sensorialAidTypes.add("MOBILITY_AID");
        }
        if (!sensorialAidTypes.isEmpty()) {
            registrationRequest.setSensorialAidType(sensorialAidTypes);
        }

        goToNextStep();
    }
}
