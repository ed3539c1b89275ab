/*
 * Hosts one of two profile-editing fragments, chosen by the data type passed in the intent.
 * newIntent and readExtras use the same three extra keys. showFragment forwards the user and user
 * type to the chosen fragment in a Bundle and places it in frame_container. A ResultListener can
 * be registered to receive the activity results that arrive here.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.UserDalbeVan;
import com.belsanex.tmbmobile.model.dalbevan.EditProfileDataType;
import com.belsanex.tmbmobile.model.dalbevan.EditProfileUserType;
import com.belsanex.tmbmobile.ui.fragments.DalbevanUserEditMandatoryInfoFragment;
import com.belsanex.tmbmobile.ui.fragments.DalbevanUserEditOptionalInfoFragment;

public class DalbevanUserEditActivity extends BaseToolbarBackActivity {

    /**
     * Only one listener is held, so setting a new one replaces the previous one, and null stops
     * forwarding.
     */
    public interface ResultListener {
        void onResult(int requestCode, int resultCode, Intent data);
    }

    UserDalbeVan user;
    private EditProfileDataType dataType;

    DalbevanUserEditMandatoryInfoFragment mandatoryFragment;

    DalbevanUserEditOptionalInfoFragment optionalFragment;
    EditProfileUserType userType;

    private ResultListener resultListener;

    public static Intent newIntent(final Context context, UserDalbeVan user, EditProfileDataType dataType, EditProfileUserType userType) {
        Intent intent = new Intent(context, DalbevanUserEditActivity.class);
        intent.putExtra("user_dalbevan_request_param", user);
        intent.putExtra("data_type_request_param", dataType);
        intent.putExtra("data_user_request_param", userType);
        return intent;
    }

    @Override
    protected String getName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dalbevan_direct_init);

        TMBApp.getInstance().getComponent().inject(this);

        readExtras();

        showFragment();
    }

    private void readExtras() {
        user = (UserDalbeVan) getIntent().getSerializableExtra("user_dalbevan_request_param");
        dataType = (EditProfileDataType) getIntent().getSerializableExtra("data_type_request_param");
        this.userType = (EditProfileUserType) getIntent().getSerializableExtra("data_user_request_param");

        // Any missing extra calls finish(), but onCreate still continues into showFragment
        // afterwards.
        if (user == null || dataType == null || userType == null) {
            finish();
        }
    }

    private void showFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Bundle extras = new Bundle();
        extras.putSerializable("user_dalbevan_request_param", user);
        extras.putSerializable("data_user_request_param", userType);

        // MANDATORY_FIELDS selects the mandatory-info fragment, and every other
        // EditProfileDataType value selects the optional-info fragment.
        if (dataType == EditProfileDataType.MANDATORY_FIELDS) {
            mandatoryFragment = DalbevanUserEditMandatoryInfoFragment.newInstance();
            mandatoryFragment.setArguments(extras);
            // commitAllowingStateLoss also commits after state has been saved, at the cost that
            // the change may be lost if the activity is later restored.
            ft.replace(R.id.frame_container, mandatoryFragment).commitAllowingStateLoss();
        } else {
            optionalFragment = DalbevanUserEditOptionalInfoFragment.newInstance();
            optionalFragment.setArguments(extras);
            ft.replace(R.id.frame_container, optionalFragment).commitAllowingStateLoss();
        }
    }


    @Override
    public void onBackPressed() {
        FragmentManager fm = getFragmentManager();
        // While the back stack has entries, back pops one of them instead of leaving the screen.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded after the default handling, and only when a listener has been set.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultListener != null) {
            resultListener.onResult(requestCode, resultCode, data);
        }
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

}
