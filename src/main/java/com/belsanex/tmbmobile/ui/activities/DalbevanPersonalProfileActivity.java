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
import utils.ManagedUserHelper;

/**
 * Profile data view.
 */
public class DalbevanPersonalProfileActivity extends BaseAppActivity {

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

    UserDalbeVan user;

    /**
     * Build create activity intent.
     *
     * @param context activity context.
     * @return create intent.
     */
    public static Intent createIntent(Activity context) {
        return new Intent(context, DalbevanPersonalProfileActivity.class);
    }

    @Override
    protected String getName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalbevan_personal_profile);
        TMBApp.getInstance().getAppComponent().inject(this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.bt_edit)
    void onEditInfoClick() {
        googleAnalyticsHelper.trackEvent("SolModDadesAdicionals_DetPerfVinculat", "DetPerfVinculat", "Sol·licitar modificar dades adicionals",  null);
        if (this.user.isManagedUser()) {
            ManagedUserHelper.showManagedUserMessage(this);
        } else {
            startActivity(DalbevanUserEditActivity.createIntent(this, user, EditProfileDataType.OPTIONAL_FIELDS, EditProfileUserType.NOT_MANAGED));
            ActivityTransitions.applyOpenTransition(this);
        }
    }

    @OnClick(R.id.bt_request_change)
    void onRequestChangeClick() {
        googleAnalyticsHelper.trackEvent("SolModDadesObligatories_DetPerfVinculat", "DetPerfVinculat", "Sol·licitar modificar dades obligatories",  null);
        if (this.user.isManagedUser()) {
            ManagedUserHelper.showManagedUserMessage(this);
        } else {
            startActivityForResult(DalbevanUserEditActivity.createIntent(this, user, EditProfileDataType.MANDATORY_FIELDS, EditProfileUserType.NOT_MANAGED),
                    1111);
            ActivityTransitions.applyOpenTransition(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadUserProfile();
    }

    @SuppressLint("SetTextI18n")
    private void populateViews() {
        setTitle(getString(R.string.t_mobilitat_profile_account_title) + " (" + user.getName() + " " + user.getLastName() + ")");
        tvProfileName.setText(user.getName());
        tvProfileFirstSurname.setText(user.getLastName());
        tvProfileSecondSurname.setText(user.getSecondLastName());
        tvProfileBirthdate.setText(DateUtils2.formatDate(user.getBirthday()));
        tvLabelNif.setText(user.getDocumentType());
        tvProfileNif.setText(user.getDocumentNumber());
        tvCity.setText(user.getCity());
        tvProvince.setText(user.getProvince());
        tvCountry.setText(user.getCountry());

        if(user.getSensorialAidType() != null) {
            tvSensorialAidsValue.setText("");
            user.getSensorialAidType().forEach(this::appendSensorialAid);
        }

        tvPhone.setText(user.getPhone());
        tvEmail.setText(user.getEmail());
    }

    private void loadUserProfile() {
        if (isUserLoggedIn()) {
            DialogUtils.showProgress(this);

            DalbeVanManager.getUserDalbeVan(new ApiListener<UserDalbeVan>() {
                @Override
                @SuppressLint("SetTextI18n")
                public void onResponse(UserDalbeVan response) {
                    DialogUtils.hideProgress();
                    user = response;
                    populateViews();
                }

                @Override
                @SuppressLint("SetTextI18n")
                public void onFailed(String error, int errorCode) {
                    DialogUtils.hideProgress();
                    DialogUtils.showMessageDialog(DalbevanPersonalProfileActivity.this, R.string.t_mobilitat_edit_request_document_types_error, R.string.actions_accept, this::finishScreen, null, null);
                }

                private void finishScreen(View view) {
                    finish();
                }
            });
        } else {
            DialogUtils.showMessageDialog(this, R.string.t_mobilitat_edit_request_document_types_error, R.string.actions_accept, this::finishActivity, null, null);
        }
    }

    private void appendSensorialAid(String sensorialAid) {
        if (!tvSensorialAidsValue.getText().toString().isEmpty()) {
            tvSensorialAidsValue.setText(tvSensorialAidsValue.getText() + "\n");
        }
        tvSensorialAidsValue.setText(tvSensorialAidsValue.getText() + DalbevanMapper.toSensorialAidTxt(this, sensorialAid));
    }

    private void finishActivity(View view) {
        finish();
    }
}
