/*
 * Shows the profile of a managed user whose id arrives as an intent extra, and opens the edit
 * screens for it. onCreate binds the views and reads the id. Every onResume fetches the user
 * through DalbeVanManager behind a progress dialog, keeps it in dalbeVanUser and copies its fields
 * into the text views. The edit button opens the optional-fields editor. The request-change button
 * opens the mandatory-fields editor for result 1111, and a RESULT_OK back from that closes this
 * screen. Any other return resumes the activity and reloads the user.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.UserDalbeVan;
import com.belsanex.tmbmobile.model.mappers.DalbevanMapper;
import com.belsanex.tmbmobile.model.dalbevan.EditProfileDataType;
import com.belsanex.tmbmobile.model.dalbevan.EditProfileUserType;

import utils.ActivityTransitions;
import utils.DateUtils2;
import utils.DialogUtils;

public class DalbevanDependentProfileActivity extends BaseAppActivity {

    @BindView(R.id.tv_profile_name_linked)
    TextView tvProfileName;
    @BindView(R.id.tv_profile_first_surname_linked)
    TextView tvProfileFirstSurname;
    @BindView(R.id.tv_profile_second_surname_linked)
    TextView tvProfileSecondSurname;
    @BindView(R.id.tv_profile_birthdate_linked)
    TextView tvProfileBirthdate;
    @BindView(R.id.tv_profile_nif_linked)
    TextView tvProfileNif;
    @BindView(R.id.tv_label_nif_linked)
    TextView tvLabelNif;
    @BindView(R.id.tv_city_value)
    TextView tvCity;
    @BindView(R.id.tv_province_value)
    TextView tvProvince;
    @BindView(R.id.tv_country_value)
    TextView tvCountry;
    @BindView(R.id.tv_sensorial_aids_value)
    TextView tvSensorialAidsValue;
    @BindView(R.id.tv_phone_value)
    TextView tvPhone;
    @BindView(R.id.tv_email_value)
    TextView tvEmail;

    /**
     * Read from the "dalbevan_managed_user_id" extra. When the extra is absent, the activity
     * finishes during onCreate.
     */
    private String managedUserId;


    /**
     * Last user returned by loadDependentUser, replaced on each successful load. Both edit buttons
     * hand this object to DalbevanUserEditActivity as it stands at the moment of the tap.
     */
    UserDalbeVan dalbeVanUser;

    @Override
    protected String getName() {
        return null;
    }

    /**
     * Only request code 1111, which is started by onRequestChangeClick, combined with RESULT_OK
     * closes the screen. A cancelled return, or a return from the optional editor (started without
     * a result), leaves the activity open, and onResume then refetches the user.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The mandatory data change request was sent from the edit screen
            if (requestCode== 1111) {
                finish();
            }
        }
    }


    /**
     * The extra key must match the one read in readManagedUserId, or the new activity finishes as
     * soon as it is created.
     */
    public static Intent createIntent(Activity activity, String managedUserId) {
        Intent intent = new Intent(activity, DalbevanDependentProfileActivity.class);
        intent.putExtra("dalbevan_managed_user_id", managedUserId);
        return intent;
    }

    /**
     * Called only after a successful load, so dalbeVanUser is set here. The title joins the screen
     * title with name and first surname, for example "Title (Anna Puig)".
     */
    @SuppressLint("SetTextI18n")
    private void fillProfileFields() {

        setTitle(getString(R.string.t_mobilitat_profile_account_title) + " ("+dalbeVanUser.getName()+ " "+dalbeVanUser.getLastName()+")");

        tvProfileName.setText(dalbeVanUser.getName());
        tvProfileFirstSurname.setText(dalbeVanUser.getLastName());
        tvProfileSecondSurname.setText(dalbeVanUser.getSecondLastName());
        // The raw birthday value is converted for display by DateUtils2.formatDate.
        tvProfileBirthdate.setText(DateUtils2.formatDate(dalbeVanUser.getBirthday()));
        // The label shows the user's document type instead of a fixed caption, and the value view
        // next to it shows that document's number.
        tvLabelNif.setText(dalbeVanUser.getDocumentType());
        tvProfileNif.setText(dalbeVanUser.getDocumentNumber());
        tvCity.setText(dalbeVanUser.getCity());
        tvProvince.setText(dalbeVanUser.getProvince());
        tvCountry.setText(dalbeVanUser.getCountry());
        // The view is cleared before appending, so a reload on each onResume rebuilds the list
        // instead of adding to the previous text. When the list is null, neither step runs and the
        // old text stays.
        if (dalbeVanUser.getSensorialAidType() != null) {
            tvSensorialAidsValue.setText("");
            dalbeVanUser.getSensorialAidType().forEach(this::appendSensorialAid);
        }
        tvPhone.setText(dalbeVanUser.getPhone());
        tvEmail.setText(dalbeVanUser.getEmail());
    }

    /**
     * A missing extra leaves managedUserId null and finishes the activity. A present id is later
     * passed unchanged to the dependent-user request.
     */
    private void readManagedUserId() {
        managedUserId = getIntent().getStringExtra("dalbevan_managed_user_id");
        if (managedUserId == null) {
            finish();
        }
    }

    /**
     * The progress dialog is shown before the request, and each of the two callbacks hides it
     * before doing anything else.
     */
    private void loadDependentUser() {
        DialogUtils.showProgressDialog(DalbevanDependentProfileActivity.this);
         DalbeVanManager.getDependentUserDalbeVan(managedUserId, new ApiListener<UserDalbeVan>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onResponse(UserDalbeVan response) {
                DialogUtils.hideProgressDialog();
                dalbeVanUser = response;
                fillProfileFields();
            }
            @SuppressLint("SetTextI18n")
            @Override
            public void onFailed(String errorMessage, int errorCode) {
                DialogUtils.hideProgressDialog();
                // The dialog's accept action runs onRetryClick, which closes this activity and
                // does not repeat the request.
                DialogUtils.showMessageDialog(DalbevanDependentProfileActivity.this, R.string.t_mobilitat_edit_request_document_types_error, R.string.actions_accept, v -> onRetryClick(v), null, null);
            }
            private void onRetryClick(View v) {
                DalbevanDependentProfileActivity.this.finish();
            }
        });
    }

    /**
     * Entries are separated by newlines, with no separator before the first one. For example, aids
     * A then B give "" → "A" → "A\nB", each translated to display text by
     * DalbevanMapper.toSensorialAidTxt.
     */
    private void appendSensorialAid(String sensorialAid) {
        if (!tvSensorialAidsValue.getText().toString().isEmpty()) {
            tvSensorialAidsValue.setText(tvSensorialAidsValue.getText() + "\n");
        }
        tvSensorialAidsValue.setText(tvSensorialAidsValue.getText() + (DalbevanMapper.toSensorialAidTxt(this, sensorialAid)));
    }

    /**
     * setContentView must come before ButterKnife.bind, because binding looks the views up in the
     * inflated layout. Loading is left to onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalbevan_personal_profile);
        TMBApp.getInstance().getAppComponent().inject(this);
        ButterKnife.bind(this);
        readManagedUserId();
    }

    /**
     * This handler is attached to bt_edit by the generated binding class. The optional-fields
     * editor is not started for a result, so coming back simply triggers the reload in onResume.
     */
    @OnClick
    void onEditInfoClick() {
        startActivity(DalbevanUserEditActivity.newIntent(this, dalbeVanUser, EditProfileDataType.OPTIONAL_FIELDS, EditProfileUserType.MANAGED));
        ActivityTransitions.applyOpenTransition(this);
    }

    /**
     * Request code 1111 is the value onActivityResult checks to close this screen after the
     * mandatory-data change is sent.
     */
    @OnClick
    void onRequestChangeClick() {
        startActivityForResult(DalbevanUserEditActivity.newIntent(this, dalbeVanUser, EditProfileDataType.MANDATORY_FIELDS, EditProfileUserType.MANAGED), 1111);
        ActivityTransitions.applyOpenTransition(this);
    }

    /**
     * Refetching on every resume keeps the shown data current after returning from either edit
     * screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadDependentUser();
    }
}
