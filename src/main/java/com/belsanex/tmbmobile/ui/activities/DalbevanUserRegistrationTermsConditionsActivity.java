/*
 * Final registration step: it shows a terms checkbox, enables the finish button only while the box
 * is checked, and submits the UserRegistrationRequest passed in the Intent. onCreate reads the
 * request and an optional list of document URIs. If documents are present, it reads each one into
 * the request on a background thread while a progress dialog is shown. On finish, a pica request
 * goes through registerWithPica and then reloads the user; any other request goes through
 * registerWithoutPica. Both success paths open the confirmation screen and close this one, and
 * failures turn error codes into dialog messages.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.api.managers.UserManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.LocaleManager;
import com.belsanex.tmbmobile.model.User;
import com.belsanex.tmbmobile.model.dalbevan.request.UserRegistrationRequest;
import com.belsanex.tmbmobile.model.dalbevan.response.AdultCostumerRequestResponse;

import java.io.Serializable;
import java.util.ArrayList;

import utils.AccessLandingNavigator;
import utils.ActivityTransitions;
import utils.DateFormatter;
import utils.DialogUtils;
import utils.DocumentUtils;
import utils.FileOpener;

public class DalbevanUserRegistrationTermsConditionsActivity extends BaseToolbarBackActivity {

    /**
     * Extra keys. The request travels as a Serializable and the documents as a Parcelable list of
     * Uris.
     */
    private static final String ARG_REGISTER_REQUEST = "user_registration_request_param";
    private static final String ARG_DOCUMENTS_REQUEST = "documents_uri_request_param";

    @BindView(R.id.cb_terms_conditions)
    CheckBox cbTermsConditions;

    @BindView(R.id.tv_check_text)
    TextView tvCheckText;

    @BindView(R.id.bt_end_process)
    Button btEndProcess;

    private ArrayList<Uri> documentUris;

    private UserRegistrationRequest request;

    /**
     * Without the documents extra, documentUris reads back as null, so onCreate starts no attach
     * thread.
     */
    public static Intent createIntent(Context context, UserRegistrationRequest request) {
        Intent intent = new Intent(context, DalbevanUserRegistrationTermsConditionsActivity.class);
        intent.putExtra(ARG_REGISTER_REQUEST, request);
        return intent;
    }

    public static Intent createIntentWithDocuments(Context context, UserRegistrationRequest request, ArrayList<Uri> documentUri) {
        Intent intent = new Intent(context, DalbevanUserRegistrationTermsConditionsActivity.class);
        intent.putExtra(ARG_REGISTER_REQUEST, request);
        intent.putParcelableArrayListExtra(ARG_DOCUMENTS_REQUEST, documentUri);
        return intent;
    }

    private void setupViews() {
        setTitle(R.string.dalbevan_terms_conditions_actionbar_title);

        // The finish button's enabled state follows the checkbox on every change.
        cbTermsConditions.setOnCheckedChangeListener((buttonView, isChecked) -> updateEndButton(buttonView, isChecked));

        String checkOne = getString(R.string.dalbevan_terms_conditions_check_text);
        // The underlined part is joined to the plain text with a space and parsed as HTML. A tap
        // anywhere on the text opens the terms URL for the current language.
        String checkDoc = DateFormatter.underline(getString(R.string.dalbevan_terms_conditions_check_underline_text));
        tvCheckText.setText(DateFormatter.fromHtml(checkOne + " " + checkDoc));
        tvCheckText.setOnClickListener(view -> openTermsLink(view));
    }

    private void openConfirmation(boolean isPica) {
        startActivity(DalbevanUserRegistrationConfirmedActivity.createIntent(this, isPica));
        ActivityTransitions.applyForwardTransition(this);
        finish();
    }

    /**
     * finish() does not stop onCreate, so setupViews and the document check still run after this
     * returns with a null request.
     */
    private void readArguments() {
        Serializable argsRequest = getIntent().getSerializableExtra(ARG_REGISTER_REQUEST);
        documentUris = getIntent().getParcelableArrayListExtra(ARG_DOCUMENTS_REQUEST);

        if (argsRequest != null) {
            this.request = (UserRegistrationRequest) argsRequest;
        } else {
            this.request = null;
        }

        if (request == null) {
            finish();
        }
    }
    @OnClick
    void onFinalizeButtonClicked() {
        googleAnalyticsHelper.sendEvent("FinalitarAltaDalbeVan_TermesCondicions", "TermesCondicions", "FinalitzarAlta_DalbeVan", null);
        // The dialog stays open until a register or loadUser callback hides it.
        DialogUtils.showProgressDialog(this);
        if (request.isPica()) {
            registerWithPica();
        } else {
            registerWithoutPica();
        }
    }

    private void updateEndButton(CompoundButton buttonView, boolean isChecked) {
        btEndProcess.setEnabled(isChecked);
    }

    private void openTermsLink(View view) {
        String lang = LocaleManager.getLanguage(this);
        String url = AccessLandingNavigator.getTermsUrl(firebaseRemoteConfig, lang);
        FileOpener.openUrl(this, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalbevan_user_registration_terms_conditions);
        ButterKnife.bind(this);
        TMBApp.getInstance().getAppComponent().inject(this);

        readArguments();
        setupViews();
        if (documentUris != null) {
            startDocumentAttach();
        }
    }

    /**
     * Images go through readImageDocument and other files through readFileDocument; the detected
     * type is passed along with the content.
     */
    private void attachDocument(Uri uri) {
        request.setDocument(DocumentUtils.isImage(this, uri) ?
                        DocumentUtils.readImageDocument(this, uri) : DocumentUtils.readFileDocument(this, uri),
                DocumentUtils.getDocumentType(this, uri));
    }

    private void attachAllDocuments() {
        // Runs on the worker thread; the progress dialog is hidden only after every Uri has been
        // read.
        documentUris.forEach(it -> attachDocument(it));
        DialogUtils.hideProgressDialog();
    }

    private void startDocumentAttach() {
        DialogUtils.showProgressDialog(this);

        // Reading the files off the main thread keeps the UI responsive while the dialog from the
        // line above stays visible.
        Thread mThread = new Thread(() -> attachAllDocuments());
        mThread.start();
    }

    /**
     * Maps server codes to messages. For example, code 4016 whose message contains "[El documento
     * no es correcto]" shows the wrong-document text, any other 4016 shows the general 4016 text,
     * and an unlisted code such as 500 shows the server message unchanged.
     */
    private void handleRegisterError(String errorMessage, int errorCode) {
        switch (errorCode) {
            case 4002:
                DialogUtils.showErrorDialog(this, getString(R.string.dalbevan_terms_conditions_error_message_user_exists_4002));
                break;
            case 4016:
                if (errorMessage.contains("[El documento no es correcto]")) {
                    DialogUtils.showErrorDialog(this, getString(R.string.dalbevan_terms_conditions_error_message_register_fail_4016_wrong_document));
                } else if (errorMessage.contains("[El identificador del documento ya existe]")) {
                    DialogUtils.showErrorDialog(this, getString(R.string.dalbevan_terms_conditions_error_message_register_fail_4016_existing_document));
                } else {
                    DialogUtils.showErrorDialog(this, getString(R.string.dalbevan_terms_conditions_error_message_register_fail_4016));
                }
                break;
            case 4032:
                DialogUtils.showErrorDialog(this, getString(R.string.dalbevan_pica_error_4032_message));
                break;
            default:
                DialogUtils.showErrorDialog(this, errorMessage);
                break;
        }
    }

    private void registerWithPica() {
        DalbeVanManager.setAdultCostumerWithPica(request, new ApiListener<AdultCostumerRequestResponse>() {
            @Override
            public void onResponse(AdultCostumerRequestResponse response) {
                // The progress dialog is not hidden here; it stays up through loadUser, which
                // hides it.
                loadUser();
            }

            @Override
            public void onFailed(String errorMessage, int errorCode) {
                DialogUtils.hideProgressDialog();
                handleRegisterError(errorMessage, errorCode);
            }
        });
    }

    private void registerWithoutPica() {
        DalbeVanManager.setAdultCostumer(request, new ApiListener<AdultCostumerRequestResponse>() {
            @Override
            public void onResponse(AdultCostumerRequestResponse response) {
                DialogUtils.hideProgressDialog();
                openConfirmation(false);
            }

            @Override
            public void onFailed(String errorMessage, int errorCode) {
                DialogUtils.hideProgressDialog();
                handleRegisterError(errorMessage, errorCode);
            }
        });
    }

    /**
     * Both outcomes hide the dialog and open the confirmation with true, so a failed user reload
     * never blocks the flow.
     */
    private void loadUser() {
        UserManager.getUser(new ApiListener<User>() {
            @Override
            public void onResponse(User user) {
                DialogUtils.hideProgressDialog();
                openConfirmation(true);
            }

            @Override
            public void onFailed(String errorMessage, int errorCode) {
                DialogUtils.hideProgressDialog();
                openConfirmation(true);
            }
        });
    }

    @Override
    protected String getName() {
        return null;
    }

}
