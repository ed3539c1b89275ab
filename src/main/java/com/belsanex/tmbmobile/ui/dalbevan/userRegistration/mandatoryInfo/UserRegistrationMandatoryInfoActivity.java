package com.belsanex.tmbmobile.ui.dalbevan.userRegistration.mandatoryInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.base.views.BaseActivity;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationRequestBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationRequestKt;

import java.util.Collections;
import java.util.List;

import app.resources.ResourceIds2;
import app.ui.util.DialogUtils;
import org.koin.java.KoinJavaComponent;
import registration.UserRegistrationViewModel;

/**
 * The registration's first step, opened from the unlinked-account onboarding and the card screen
 * of a user with no linked account: the mandatory data (name, both surnames, identity document and
 * birthday) in the registration layout. Continue checks that the mandatory fields are filled (the
 * request's own check); an incomplete form shows the registration error, a complete one registers
 * the user through UserRegistrationViewModel (without PICA); once registered it is handed back to
 * the caller as the result (EXTRA_REQUEST) and the screen closes, a refusal shows its message.
 */
public final class UserRegistrationMandatoryInfoActivity extends BaseActivity {
    public static final String EXTRA_REQUEST = "registration_request";
    public static final IntentFactory COMPANION = new IntentFactory();
    private UserRegistrationViewModel viewModel;
    private UserRegistrationRequestBO request;

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, UserRegistrationMandatoryInfoActivity.class);
        }
    }

    @Override
    public List<Object> getObservedModels() {
        return Collections.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalbevan_user_registration);
        findViewById(R.id.bt_continue).setOnClickListener(view -> onContinue());
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return modelClass.cast(KoinJavaComponent.get(UserRegistrationViewModel.class));
            }
        }).get(UserRegistrationViewModel.class);
        viewModel.getPicaState().observe(this, sent -> registered());
        viewModel.getNonPicaState().observe(this, sent -> registered());
        viewModel.getErrorState().observe(this, message -> DialogUtils.showErrorDialog(this, getString(message), null));
        viewModel.getLoadingState().observe(this, message -> DialogUtils.showErrorDialog(this, message, null));
        // The progress shows while the data is sent, and is hidden before its answer.
        viewModel.getSaving().observe(this, saving -> {
            if (Boolean.TRUE.equals(saving)) {
                utils.DialogUtils.showProgressDialog(this);
            } else {
                utils.DialogUtils.hideProgressDialog();
            }
        });
    }

    private void registered() {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_REQUEST, request));
        finish();
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    private void onContinue() {
        request = new UserRegistrationRequestBO();
        request.setName(text(R.id.et_name_name));
        request.setLastName(text(R.id.et_name_surname));
        request.setSecondLastName(text(R.id.et_name_second_surname));
        request.setDocumentNumber(text(R.id.et_identity_document));
        request.setBirthday(text(R.id.et_birthday));
        if (UserRegistrationRequestKt.hasMandatoryEmptyFields(request)) {
            DialogUtils.showErrorDialog(this, getString(ResourceIds2.registrationError), null);
            return;
        }
        viewModel.registerUser(request, this);
    }
}
